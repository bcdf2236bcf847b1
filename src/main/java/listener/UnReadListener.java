package listener;

public interface UnReadListener {
    void onUnRead(int count);
}
