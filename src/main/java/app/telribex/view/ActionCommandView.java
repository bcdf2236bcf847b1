/*
 * Declares the contract for a view that takes stats and stream listeners, an orientation and a
 * host container. It sends ActionCommand objects and receives typed events with a value and string
 * data. Its visibility and release are controlled through show, setVisible and dispose.
 */
package app.telribex.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.cscast.infrastructure.ActionCommand;
import com.android.cscast.infrastructure.ActionCommandEventType;
import com.android.cscast.infrastructure.ActionCommandEventValue;

import stream.events.StatsListener;
import stream.events.StreamListener;

/**
 * 控件接口
 */
public interface ActionCommandView {
    void setConfig(@NonNull StatsListener config);

    void setListener(@NonNull StreamListener streamListener);

    void setOrientation(int orientation);

    void sendCommand(@NonNull ActionCommand command);

    void setContainer(@NonNull ViewGroup container);

    /**
     * All three arguments are annotated with the same annotation, NonNull.
     */
    void onEvent(@NonNull ActionCommandEventType event, @NonNull ActionCommandEventValue value, @NonNull String data);

    void dispose();

    void show();

    void setVisible(boolean visible);
}
