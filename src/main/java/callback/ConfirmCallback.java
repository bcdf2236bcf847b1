package callback;

/**
 * The confirm button of a yes/no dialog.
 */
public interface ConfirmCallback {
    void onConfirm();
}
