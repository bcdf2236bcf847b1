package app.telribex.view;

import android.view.ViewGroup;

import cd.k_2;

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
    void setConfig(@k_2 StatsListener config);

    void setListener(@k_2 StreamListener streamListener);

    void setOrientation(int orientation);

    void sendCommand(@k_2 ActionCommand command);

    void setContainer(@k_2 ViewGroup container);

    /**
     * All three arguments are annotated with the same annotation, k_2.
     */
    void onEvent(@k_2 ActionCommandEventType event, @k_2 ActionCommandEventValue value, @k_2 String data);

    void dispose();

    /**
     * show and setVisible are separate calls on this interface.
     */
    void show();

    void setVisible(boolean visible);
}
