package listener;

public interface OpenListener {
    void onOpen();
}
