package listener;

public interface CloseListener {
    void onClose();
}
