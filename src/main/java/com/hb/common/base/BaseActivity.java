/*
 * Base for screens that inflate a ViewBinding, wire an optional title bar and immersive status
 * bar, and optionally receive EventBus messages. onCreate fixes the order: binding and content
 * view, router injection, EventBus registration, then the BaseView hooks initParams,
 * initViewModelAndObservers, initImmersionBar, initView, initListeners and initData. Disposables
 * collected through accept and pending handler callbacks are both cleared in onDestroy. Subclasses
 * change behaviour by overriding the boolean hooks isImmersionEnabled, isStatusBarDarkFont and
 * isEventBusEnabled.
 */
package com.hb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.hb.common.R;
import com.hjq.bar.TitleBar;

import event.EventMessage;

import language.LanguageManager;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import router.Router;

import core.BaseView;

import titlebar.TitleBarClickListener;

import io.reactivex.rxjava3.functions.Consumer;

/*
 * 基类 Activity
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity implements BaseView, Consumer<Disposable>, TitleBarClickListener {

    /**
     * Main-thread handler shared by postOnUi and postDelayedOnUi; onDestroy removes everything
     * still queued on it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public VB binding;  // ViewBinding 对象
    /**
     * Filled through accept and cleared in onDestroy, so subscriptions added here end with the
     * activity.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Cached result of the search in getTitleBar; while it stays null the search repeats on every
     * call.
     */
    public TitleBar titleBar = null;
    /**
     * Created lazily by getImmersionBar and then reused for the life of the activity.
     */
    public ImmersionBar immersionBar = null;

    public void startActivity(Class<?> clazz) {
        startActivity(clazz,null);
    }

    public void startActivity(Class<?> clazz, int requestCode) {
        startActivity(clazz,requestCode,null);
    }

    public void startActivity(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Launching for a result sends the outcome to onActivityResult with this requestCode.
        startActivityForResult(intent, requestCode);
    }
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(this,clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public TitleBar getTitleBar() {
        if (titleBar == null) {
            // Before setContentView the content frame has no children, so the search returns null
            // and nothing is cached.
            titleBar = findTitleBar((ViewGroup) findViewById(android.R.id.content));
        }
        return titleBar;
    }

    /**
     * 创建具体的 ViewBinding
     */
    public abstract VB createBinding();

    /**
     * 初始化沉浸状态栏
     */
    public final void initImmersionBar() {
        TitleBar titleBar = getTitleBar();
        if (titleBar != null) {
            // The click listener is attached whether or not immersion is enabled.
            titleBar.setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            getImmersionBar().init(); // 初始化沉浸式

            if (titleBar != null) {
                // The title bar goes to ImmersionBar only when immersion is on.
                ImmersionBar.setTitleBar(this, titleBar);
            }
        }
    }

    /**
     * 状态栏字体是否使用深色
     */
    public boolean isStatusBarDarkFont() {
        return true;
    }

    /**
     * 是否可以实现沉浸式，默认为true
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    /**
     * 查找 TitleBar
     */
    public final TitleBar findTitleBar(ViewGroup view) {
        // Depth-first search in child order that returns the first TitleBar found, or null for a
        // null root or when none exists.
        if (view == null) {
            return null;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            if (child instanceof TitleBar) {
                return (TitleBar) child;
            } else if (child instanceof ViewGroup) {
                TitleBar result = findTitleBar((ViewGroup) child);
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    // 在主线程中执行 Runnable
    public void postOnUi(Runnable runnable) {
        handler.post(runnable);
    }

    // 在主线程中延迟执行 Runnable
    public void postDelayedOnUi(Runnable runnable, long delay) {
        // Rebuilds the handler if a subclass set it to null; postOnUi has no such check.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.postDelayed(runnable, delay);
    }

    /**
     * 子类可以重写此方法以启用 EventBus
     */
    public boolean isEventBusEnabled() {
        return false; // 默认不启用
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Does nothing when the layout has no TitleBar.
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * 标题栏左边的按钮被点击了 默认关闭页面
     */
    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // The context is wrapped before super so the resources this activity uses follow the
        // chosen language; applyLanguage then receives the unwrapped base.
        super.attachBaseContext(LanguageManager.wrap(newBase));
        LanguageManager.getInstance().applyLanguage(newBase);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createBinding must return an inflated binding, because its root becomes the content view
        // right away.
        binding = createBinding();
        setContentView(binding.getRoot());

        //注册路由
        Router.getInstance().inject(this);

        // isEventBusEnabled must give the same answer here and in onDestroy, so that every
        // registration has a matching unregister.
        if (isEventBusEnabled()){ //判断注册总线
            // 注册 EventBus
            EventBus.getDefault().register(this);
        }

        // 初始化参数
        initParams();
        // 初始化 ViewModel 和观察者
        initViewModelAndObservers();
        // 初始化沉浸状态栏
        initImmersionBar();
        // 初始化View
        initView();
        // 初始化监听器
        initListeners();
        // 初始化数据
        initData();
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Runs after super so no queued runnable or subscription outlives the destroyed activity;
        // CompositeDisposable.clear disposes every entry it holds.
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
    }

    // 使用 EventBus 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (isEventBusEnabled()) {
            // Delivered on the main thread because of ThreadMode.MAIN; subclasses override onEvent
            // rather than this subscriber method.
            onEvent(event);
        }
    }

    @Override
    public void accept(Disposable disposable) throws Throwable {
        // Lets the activity be passed wherever RxJava expects a Consumer<Disposable>, such as
        // doOnSubscribe, so that each subscription joins the set disposed in onDestroy.
        disposables.add(disposable);
    }

    public final ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())//状态栏字体深色
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true, 0.2f);
    }

    public ImmersionBar getImmersionBar() {
        // Built once, so isStatusBarDarkFont is read only on the first call.
        if (immersionBar == null) {
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    // 处理 EventBus 消息（子类可以重写以处理特定事件）
    public void onEvent(EventMessage event) {
        //子类实现
    }
}
