/*
 * Sets up process-wide libraries when the app starts, applies the chosen language when the context
 * is attached and on configuration changes, and can open a server-sent event stream whose
 * callbacks are re-posted as EventBus messages. onCreate stores the static instance and then
 * initializes key-value storage, toasts, dialogs, routing, the chat web manager and the Lanlatia
 * SDK, in that order. connectSse opens a stream only when the shared client reports no connection,
 * and onTerminate disconnects it.
 */
package com.hb.common.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.lanlatia.android.card.CardComponent;
import com.lanlatia.android.core.Lanlatia;
import com.lanlatia.android.core.LanlatiaConfiguration;
import com.lanlatia.android.core.Environment;
import com.lanlatia.android.googlepay.GooglePayComponent;
import com.lanlatia.android.redirect.RedirectComponent;
import com.lanlatia.android.wechat.WeChatComponent;
import com.bumptech.glide.Glide;
import com.kongzue.dialogx.DialogX;
import com.tencent.mmkv.MMKV;

import app.network.ApiClient;
import app.network2.EventStreamClient;
import app.ui.view.ToastViewFactory;

import language.LanguageManager;

import toast.ToastUtils;

import util.Logger;

import org.greenrobot.eventbus.EventBus;

import router.Router;

import web.chat.ChatWebManager;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class CommonApplication extends Application {

    /**
     * Assigned at the start of onCreate, so it is null before the application has been created.
     */
    public static CommonApplication instance;
    /**
     * Replaced by a new listener each time connectSse finds the client disconnected; while a
     * connection is up, repeated calls keep the current listener.
     */
    public EventStreamClient.EventListener sseListener;

    /**
     * Registers the card, WeChat, redirect and Google Pay component providers with Lanlatia.
     * Logging and local log saving are both off, and the SDK runs in the DEMO environment.
     */
    public final void initLanlatia() {
        List providers = new ArrayList<>();
        providers.add(CardComponent.Companion.getPROVIDER());// 银行卡
        providers.add(WeChatComponent.Companion.getPROVIDER());// 微信支付
        providers.add(RedirectComponent.Companion.getPROVIDER());
        providers.add(GooglePayComponent.Companion.getPROVIDER());// 谷歌支付
        LanlatiaConfiguration lanlatiaConfiguration = new LanlatiaConfiguration.Builder()
                .enableLogging(false)
                .setEnvironment(Environment.DEMO)
                .setSupportComponentProviders(providers)
                .saveLogToLocal(false).build();
        Lanlatia.Companion.initialize(this, lanlatiaConfiguration);
    }

    /**
     * LanguageManager is set up from the raw base context because nothing else exists yet.
     * applyLanguage must run after super and is given this application, since its resources go
     * through the base context that super sets.
     */
    @Override
    public void attachBaseContext(Context base) {
       // 语言国际化
        LanguageManager.getInstance().init(base);
        super.attachBaseContext(base);
        LanguageManager.getInstance().applyLanguage(this);
    }

    /**
     * Each stream callback becomes one EventMessage key: "sse_on_open", "sse_on_event_received"
     * with the data, "sse_on_closed" or "sse_on_error", so subscribers react through EventBus
     * rather than holding the listener.
     */
    public void connectSse() {
        if (!EventStreamClient.getInstance().isConnected()) {
            sseListener = new EventStreamClient.EventListener() {
                @Override
                public void onOpen() {
                    Logger.debug("cccccc", "sse-连接成功--------------->");
                    EventBus.getDefault().post(new EventMessage<>("sse_on_open"));
                }

                @Override
                public void onMessage(String event, String data) {
                    Logger.debug("cccccc", "sse-数据处理--------------->" + event + "--data--" + data);
                    // Only the data string is forwarded; the event name reaches the log but not
                    // subscribers, so events are told apart only by their payload.
                    EventBus.getDefault().post(new EventMessage<>("sse_on_event_received", data));
                }

                @Override
                public void onComplete() {
                    // sse连接关闭
                    Logger.debug("cccccc", "sse-连接关闭--------------->");
                    EventBus.getDefault().post(new EventMessage<>("sse_on_closed"));
                }

                @Override
                public void onError(Throwable t) {
                    Logger.debug("cccccc", "sse-连接错误--------------->");
                    EventBus.getDefault().post(new EventMessage<>("sse_on_error"));
                }
            };
            // The subscribe URL is ApiClient.BASE_URL with "app-api/zw/async/subscribe" appended,
            // so BASE_URL must end with a slash.
            EventStreamClient.getInstance().connect(ApiClient.BASE_URL + "app-api/zw/async/subscribe", sseListener);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applied on every configuration change so a system locale change does not override the
        // app's chosen language.
        LanguageManager.getInstance().applyLanguage(getApplicationContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before any initializer runs, so code invoked during the steps below can already read
        // instance.
        instance = this;

        // 初始化SDK
        MMKV.initialize(this);

        ToastUtils.init(this);
        ToastUtils.setViewFactory(new ToastViewFactory());

        DialogX.init(this);

        // 路由初始化
        Router.enableLog();
        Router.enableDebug();
        Router.init(this);

        ChatWebManager.getInstance(this, "https://plugin-code.salesmartly.com/js/project_YOUR_PROJECT_ID.js");
        // Runs last, after storage, UI helpers and routing are ready.
        initLanlatia();//初始化SDK
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Releases Glide's in-memory image cache under memory pressure; images on disk stay
        // cached.
        Glide.get(this).clearMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Closes the shared event stream so its listener stops posting EventBus messages.
        EventStreamClient.getInstance().disconnect();
        Glide.get(this).clearMemory();
    }
}
