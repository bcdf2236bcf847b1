package event;

/**
 * The one event posted on the EventBus: an action name and an optional payload.
 */
public class EventMessage<T> {
    private final String action;
    private final T data;

    public EventMessage(String action) {
        this(action, null);
    }

    public EventMessage(String action, T data) {
        this.action = action;
        this.data = data;
    }

    public String getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
