package web.chat;

/**
 * js脚本类
 */
public class ChatJsScripts {
    /**
     * js与andriod通信时，js捕获系统对象的名称
     */
    public static final String PLUGIN_NAME = "android_javascript_plugin";
    /**
     * 首次加载完成 调用
     */
    public static final String ON_LOAD_SCRIPT = PLUGIN_NAME + ".onLoad();";

    /**
     * 打开窗口时 调用
     */
    public static final String OPEN_WINDOWS_SCRIPT = PLUGIN_NAME + ".openWindows();";
    /**
     * 关闭窗口时 调用
     */
    public static final String CLOSE_WINDOWS_SCRIPT = PLUGIN_NAME + ".closeWindows();";
    /**
     * 收到未读消息 调用
     */
    public static final String UN_READ_MESSAGE_COUNT_SCRIPT = PLUGIN_NAME + ".unReadMessageCount(obj.num);";
    /**
     *  准备就绪 调用
     */
    public static final String ON_READY_SCRIPT = PLUGIN_NAME + ".onReady();";
    /**
     * 打开文件选择的请求码
     */
    public static final int FILE_CHOOSER_REQUEST_CODE = 99999;
}
