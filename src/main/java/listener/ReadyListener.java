package listener;

public interface ReadyListener {
    void onReady();
}
