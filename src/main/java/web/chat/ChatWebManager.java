/*
 * Hosts a chat widget in one process-wide WebView and relays its events to app listeners, with all
 * state held in static fields. Callers first run getInstance, which stores the context and script
 * URL and builds the JsBridge. They then run initWebView, which loads a local asset page; when
 * that page finishes, a script tag for scriptUrl is appended, and its onload calls back through
 * the bridge, which posts injectScripts to the main thread to register ssq callbacks. Those
 * callbacks call the bridge again, which forwards to the open, close, unread and ready listeners,
 * while file picks flow from onShowFileChooser through the activity result into
 * onFileChooserResult.
 */
package web.chat;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import listener.CloseListener;
import listener.OpenListener;
import listener.ReadyListener;
import listener.UnReadListener;

@SuppressLint("SetJavaScriptEnabled")
public class ChatWebManager {
    public static final String TAG = "SaleSmartyInit";
    /**
     * The one WebView shared by every caller; initWebView creates it and it is null before that,
     * so attachWebView, openChat and closeChat need that call first.
     */
    public static WebView webView;
    /**
     * Set only by the first getInstance call and used by initWebView to construct the WebView.
     */
    public static Context context;
    public static Handler mainHandler;
    public static JsBridge jsBridge;
    public static String scriptUrl;
    public static OpenListener openListener;
    public static CloseListener closeListener;
    public static UnReadListener unReadListener;
    public static ReadyListener readyListener;
    /**
     * Holds the pending callback from onShowFileChooser until onFileChooserResult delivers the
     * picked URIs and clears it.
     */
    public static ValueCallback<Uri[]> fileChooserCallback;

    public static ChatWebManager instance;

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static UnReadListener getUnReadListener() {
        return unReadListener;
    }

    public static CloseListener getCloseListener() {
        return closeListener;
    }

    public static OpenListener getOpenListener() {
        return openListener;
    }

    public static ReadyListener getReadyListener() {
        return readyListener;
    }

    /**
     * Moves the shared WebView into parent, filling it. A view can belong to only one parent, so
     * if it already has one, every child of that old parent is removed first.
     */
    public static WebView attachWebView(ViewGroup parent) {
        ViewParent webParentView = webView.getParent();

        if (webParentView != null) {
            ((ViewGroup) webParentView).removeAllViews();
        }
        LinearLayout.LayoutParams lpWebviewFill = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        webView.setLayoutParams(lpWebviewFill);
        parent.addView(webView);
        return webView;

    }

    public static void openChat() {
        // Pushes the 'chatOpen' command onto the page's ssq object through a javascript: URL;
        // closeChat does the same with 'chatClose'.
        webView.loadUrl("javascript: ssq.push('chatOpen');");
    }

    public static void closeChat() {
        webView.loadUrl("javascript: ssq.push('chatClose');");
    }


    /**
     * Joins each string as a double-quoted escaped literal, e.g. {"a", "b"} gives ["a", "b"] and
     * an empty array gives [].
     */
    public static String toJsArray(String[] strings) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            builder.append("\"");
            builder.append(escapeJs(strings[i]));
            builder.append("\"");
            if (i < strings.length - 1) {
                builder.append(", ");
            }
        }
        return "[" + builder.toString() + "]";
    }

    /**
     * 转义字符串，使其可安全放入 javascript: 链接中的 js 字符串字面量
     */
    private static String escapeJs(String value) {
        // A null value becomes the text null, which setLoginInfo and toJsArray then wrap in
        // quotes, so JavaScript receives the string 'null' rather than a null value.
        if (value == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder();
        // Each character is copied unchanged except the cases below; for example it's 5% becomes
        // it\'s 5\x25.
        for (char ch : value.toCharArray()) {
            switch (ch) {
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                // loadUrl 会对 javascript: 链接做百分号解码
                case '%': builder.append("\\x25"); break;
                default: builder.append(ch);
            }
        }
        return builder.toString();
    }

    /**
     * Only the first call stores context and scriptUrl and builds the bridge; later calls return
     * the same instance and ignore both arguments. The method lock and the inner class lock both
     * serialise creation.
     */
    public synchronized static ChatWebManager getInstance(Context context, String scriptUrl) {
        if (instance == null) {
            synchronized (ChatWebManager.class) {
                ChatWebManager.context = context;
                instance = new ChatWebManager();
                ChatWebManager.scriptUrl = scriptUrl;
                mainHandler = new Handler(Looper.getMainLooper());
                jsBridge = new JsBridge(new JsBridge.JsBridgeListener() {
                    @Override
                    public void onPluginLoad() {
                        // Bridge methods are called on a WebView background thread, so script
                        // injection is posted to the main looper before webView is touched.
                        getMainHandler().post(this::injectScripts);
                    }

                    @Override
                    public void onUnReadMessageCount(int num) {
                        // Unlike onPluginLoad, the listener calls here are not posted, so
                        // listeners run on the bridge's thread and must switch to the main thread
                        // themselves before touching views.
                        if (null != getUnReadListener()) {
                            getUnReadListener().onUnRead(num);
                        }
                    }

                    @Override
                    public void onCloseWindows() {
                        if (null != getCloseListener()) {
                            getCloseListener().onClose();
                        }
                    }

                    @Override
                    public void onOpenWindows() {
                        if (null != getOpenListener()) {
                            getOpenListener().onOpen();
                        }
                    }

                    @Override
                    public void onReady() {
                        if (null != getReadyListener()) {
                            getReadyListener().onReady();
                        }

                    }

                    private void injectScripts() {
                        // Makes sure window.__ssc.setting exists and sets hideIcon to true without
                        // dropping settings already there.
                        webView.loadUrl("javascript: window.__ssc = window.__ssc || {};window.__ssc.setting=window.__ssc.setting||{};window.__ssc.setting.hideIcon= true;");
                        // Registers an onReady handler that hides the element with id box if
                        // present, opens the chat, and calls the bridge's onReady, which reaches
                        // the ready listener.
                        webView.loadUrl("javascript: ssq.push('onReady', function() {var box=document.getElementById('box');if(box){box.style.display='none';};ssq.push('chatOpen');" + ChatJsScripts.ON_READY_SCRIPT + "});");
                        // The page passes an object whose num field becomes the int argument that
                        // the bridge hands to the unread listener.
                        webView.loadUrl("javascript: ssq.push('onUnRead', function(obj) {" + ChatJsScripts.UN_READ_MESSAGE_COUNT_SCRIPT + "})");
                        webView.loadUrl("javascript: ssq.push('onOpenChat', function() {" + ChatJsScripts.OPEN_WINDOWS_SCRIPT + "});");
                        webView.loadUrl("javascript: ssq.push('onCloseChat', function() {" + ChatJsScripts.CLOSE_WINDOWS_SCRIPT + "});");
                    }

                });
            }
        }
        return instance;
    }

    /**
     * Requires getInstance first, since it builds the WebView from the stored context and
     * registers the stored jsBridge. The activity is captured by the clients for opening external
     * links and the file chooser.
     */
    public static void initWebView(Activity activity) {
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        // Exposes the bridge to page scripts as window.android_javascript_plugin, matching the
        // prefix used in every script string in ChatJsScripts.
        webView.addJavascriptInterface(jsBridge, ChatJsScripts.PLUGIN_NAME);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every page finish, so __ssc is reset to a fresh object with hideIcon
                // true before the widget script is added.
                webView.loadUrl("javascript: window.__ssc = { setting: {hideIcon: true}};");
                // The widget script's onload calls the bridge's onLoad, which is what triggers
                // injectScripts; if the script fails to load, no ssq callbacks get registered.
                String onLoadSc = "var _script = document.createElement(\"script\");_script.src = " +
                        "\"" + ChatWebManager.scriptUrl + "\";_script.onload = function() {" + ChatJsScripts.ON_LOAD_SCRIPT + "};document" +
                        ".body.appendChild(_script);";
                webView.loadUrl("javascript: " + onLoadSc);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Asset pages stay in this WebView. Any other URL is handed to an ACTION_VIEW
                // intent, and a missing handler is silently ignored. Returning true keeps the
                // WebView from navigating by itself.
                if (url != null && url.startsWith("file:///android_asset/")) {
                    view.loadUrl(url);
                    return true;
                }
                if (url != null) {
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException ignored) {
                    }
                }
                return true;
            }


        });
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // The callback is kept until the activity's result is passed to
                // onFileChooserResult. The intent is widened to any openable file type with single
                // selection.
                fileChooserCallback = filePathCallback;
                Intent i = fileChooserParams.createIntent();
                i.setType("*/*");
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                // The hosting activity has to forward its onActivityResult to onFileChooserResult
                // with this request code, or the page's file input never gets an answer.
                activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), ChatJsScripts.FILE_CHOOSER_REQUEST_CODE);
                return true;
            }

        });
        webView.loadUrl("file:///android_asset/salesmarty_plugin1.html");

    }

    /**
     * Null is ignored here and in setOpenListener, so those two listeners cannot be cleared, while
     * setReadyListener and setUnReadListener accept null.
     */
    public static void setCloseListener(CloseListener closeListener) {
        if (closeListener != null) {
            ChatWebManager.closeListener = closeListener;
        }

    }

    public static void setOpenListener(OpenListener openListener) {
        if (openListener != null) {
            ChatWebManager.openListener = openListener;
        }
    }

    public static void setReadyListener(ReadyListener readyListener) {
        ChatWebManager.readyListener = readyListener;
    }

    public static void setUnReadListener(UnReadListener unReadListener) {
        ChatWebManager.unReadListener = unReadListener;
    }

    public static void onFileChooserResult(int requestCode, Intent intent) {
        // Results for other request codes are left alone. A null intent yields a null array, which
        // the WebView takes as a cancelled pick.
        if (requestCode != ChatJsScripts.FILE_CHOOSER_REQUEST_CODE) return;
        Uri[] result = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }
            // When both are present, the single data URI replaces the ClipData array, so one pick
            // always gives a one-element array.
            if (dataString != null)
                result = new Uri[]{Uri.parse(dataString)};
        }
        fileChooserCallback.onReceiveValue(result);
        // Cleared after delivery because a WebView file callback accepts a single value.
        fileChooserCallback = null;
    }


    public static void setLoginInfo(String userId, String userName, String language,
                                    String phone, String email, String address,
                                    String[] labelNames) {
        // Does nothing until the WebView exists, or when userId or userName is empty. The other
        // fields may be null and then arrive as 'null' strings.
        if (null == webView) return;
        if (TextUtils.isEmpty(userId)
                || TextUtils.isEmpty(userName)) return;
        // address is sent under the description key and labelNames as a JavaScript array, e.g.
        // userId u1 with labels {"vip"} gives
        // ssq.push('setLoginInfo',{user_id:'u1',...,label_names:["vip"]}).
        String bootSc = "ssq.push('setLoginInfo',{user_id:'" + escapeJs(userId) + "',user_name:'" + escapeJs(userName) + "',language:'" + escapeJs(language)
                + "',phone:'" + escapeJs(phone) + "',email:'" + escapeJs(email) + "',description:'" + escapeJs(address) + "',label_names:" + toJsArray(labelNames) + "});";
        webView.loadUrl("javascript: " + bootSc);
    }


}
