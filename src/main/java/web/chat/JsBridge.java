/*
 * Receives calls from page JavaScript through methods marked @JavascriptInterface. It forwards
 * each one to a single method of the listener given at construction and adds no logic of its own.
 */
package web.chat;

import android.webkit.JavascriptInterface;

/**
 * android于js通信桥 注入到webview中
 */
public class JsBridge {
    public static final String JS_INTERFACE_NAME = "JsInterface";

    /**
     * Must be non-null, because every bridge method calls it without a check.
     */
    public JsBridgeListener listener;

    public JsBridge(JsBridgeListener l) {
        this.listener = l;
    }

    /**
     * 首次加载成功时 调用
     */
    @JavascriptInterface
    public void onLoad() {
        listener.onPluginLoad();
    }

    /**
     * 未读消息事件
     *
     * @param num 未读消息数量
     */
    @JavascriptInterface
    public void unReadMessageCount(int num) {
        // The count comes from the obj.num value that the page passes to its onUnRead handler.
        listener.onUnReadMessageCount(num);
    }

    /**
     * 关闭对话框事件
     */
    @JavascriptInterface
    public void closeWindows() {
        listener.onCloseWindows();
    }

    /**
     * 打开对话框事件
     */
    @JavascriptInterface
    public void openWindows() {
        listener.onOpenWindows();
    }

    /**
     * 插件加载完成事件
     */
    @JavascriptInterface
    public void onReady() {
        listener.onReady();
    }

    public interface JsBridgeListener {

        void onPluginLoad();

        void onUnReadMessageCount(int num);

        void onCloseWindows();

        void onOpenWindows();

        void onReady();
    }
}
