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
    /**
     * The parameter is named config but its type is StatsListener.
     */
    void setConfig(@LoadMoreModule StatsListener config);

    void setListener(@LoadMoreModule StreamListener streamListener);

    void setOrientation(int orientation);

    void sendCommand(@LoadMoreModule ActionCommand command);

    void setContainer(@LoadMoreModule ViewGroup container);

    /**
     * All three arguments are annotated with the same annotation, LoadMoreModule.
     */
    void onEvent(@LoadMoreModule ActionCommandEventType event, @LoadMoreModule ActionCommandEventValue value, @LoadMoreModule String data);

    void dispose();

    /**
     * show and setVisible are separate calls on this interface.
     */
    void show();

    void setVisible(boolean visible);
}
