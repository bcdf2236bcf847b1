/*
 * Keeps one server-sent event stream open through OkHttp and passes its events to a single
 * EventListener. Connect builds a request carrying the stored access token, replaces any earlier
 * stream and installs a handler for open, event, close and failure. Disconnect cancels the stream.
 * Shared state is the current EventSource, the autoReconnect flag and a retry counter: the first
 * failure of the current stream schedules one reconnect after 3 seconds, and a second failure
 * before any successful open is reported through onError.
 */
package app.network2;

import app.network.ApiClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import util.ThreadHelper;

public class EventStreamClient {
    /**
     * Created lazily by getInstance(), and the retry path reconnects through the same instance.
     */
    public static EventStreamClient instance;
    /**
     * The current stream, or null after disconnect() or a server close. It is set as soon as
     * connect() runs, before the stream actually opens.
     */
    public EventSource eventSource;
    /**
     * Replaced on each connect(); the callbacks read this field at the moment they fire.
     */
    public EventListener listener;

    /**
     * disconnect() clears this flag, so the next failure is neither retried nor reported. The
     * failure handler and connect() set it back to true.
     */
    public boolean autoReconnect = true;
    /**
     * Failures of the current stream since its last successful open. It is reset to 0 on open and
     * after an error is reported.
     */
    public int retryCount;

    /**
     * onComplete follows a close by the server, and onError follows the second failure in a row.
     */
    public interface EventListener {
        void onOpen();

        void onMessage(String event, String data);

        void onComplete();

        void onError(Throwable t);
    }

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized EventStreamClient getInstance() {
        if (instance == null) {
            instance = new EventStreamClient();
        }
        return instance;
    }

    /**
     * The zero timeouts below turn off OkHttp's read, connect and write limits, so an idle stream
     * is never dropped by a read timeout. A new OkHttpClient is built on every call.
     */
    public void connect(String url, EventListener listener) {
        this.listener = listener;
        // Cancelling the old stream keeps only one live. Its later failure no longer matches the
        // field, so it is ignored.
        if (eventSource != null) {
            eventSource.cancel();
        }
        // Set again here so that a connect after disconnect() can retry on failure.
        autoReconnect = true;
        // The token comes from UserSession and is an empty string when none is stored.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-Token", UserSession.getInstance().getAccessToken())
                .header("Accept", "text/event-stream")
                .header("Cache-Control", "no-cache")
                .build();

        // 创建客户端
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.SECONDS)
                .connectTimeout(0, TimeUnit.SECONDS)
                .writeTimeout(0, TimeUnit.SECONDS)
                .build();

        // 开始连接
        eventSource = EventSources.createFactory(client).newEventSource(request, new EventSourceListener() {
            @Override
            public void onClosed(EventSource eventSource) {
                // stream closed by the server
                disconnect();
                // disconnect() has already cleared the field, so isConnected() reads false inside
                // onComplete.
                if (EventStreamClient.this.listener != null) {
                    EventStreamClient.this.listener.onComplete();
                }
            }

            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                if (EventStreamClient.this.listener != null) {
                    // The SSE event type is passed as event and the id is dropped. The type may be
                    // null for an event without an event: line.
                    EventStreamClient.this.listener.onMessage(type, data);
                }
            }

            @Override
            public void onOpen(EventSource eventSource, Response response) {
                // A successful open clears the failure count, so each fresh stream gets its own
                // retry.
                retryCount = 0;
                if (EventStreamClient.this.listener != null) {
                    EventStreamClient.this.listener.onOpen();
                }
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // failures after disconnect() are ignored; otherwise retry once after 3 s before reporting
                if (autoReconnect && eventSource == EventStreamClient.this.eventSource) {
                    retryCount++;
                    // Example: the first failure makes retryCount 1 and schedules a reconnect. If
                    // that stream also fails before opening, the count reaches 2, is reset to 0
                    // and the error goes to the listener.
                    if (retryCount < 2) {
                        ThreadHelper.postDelayed(() -> {
                            // The flag is checked again when the delay ends, so a disconnect()
                            // during the 3000 ms wait cancels the retry.
                            if (autoReconnect) {
                                // The retry always targets the subscribe path under
                                // ApiClient.BASE_URL, using the listener passed to this connect
                                // call.
                                EventStreamClient.getInstance().connect(ApiClient.BASE_URL + "app-api/zw/async/subscribe", listener);
                            }
                        }, 3000);
                    } else {
                        retryCount = 0;
                        eventSource = null;
                        if (EventStreamClient.this.listener != null) {
                            EventStreamClient.this.listener.onError(t);
                        }
                    }
                }
                autoReconnect = true;
            }
        });
    }

    /**
     * The flag is cleared before cancel, so the failure callback that cancel may trigger is
     * skipped.
     */
    public void disconnect() {
        autoReconnect = false;
        if (eventSource != null) {
            eventSource.cancel();
            eventSource = null;
        }
    }

    /**
     * True from the start of connect(), before onOpen, until disconnect() or a server close, so it
     * does not confirm that the stream is open.
     */
    public boolean isConnected() {
        return eventSource != null;
    }
}
