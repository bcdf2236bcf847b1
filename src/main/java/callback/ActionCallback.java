package callback;

/**
 * Result of a dialog action: a type code and a value; the second method adds a flag.
 */
public interface ActionCallback {
    void onAction(int type, String value);

    default void onCheckedAction(int type, String value, boolean flag) {
    }
}
