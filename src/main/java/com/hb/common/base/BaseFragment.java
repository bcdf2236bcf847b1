/*
 * Base fragment that keeps its bound view when the view is recreated, and by default holds back
 * setup until the first resume. onCreateView reuses rootView, detaching it from any old parent,
 * and onViewCreated runs initViewModelAndObservers only for a fresh view. It then either does the
 * full setup at once (when isLazyLoad is false) or leaves it to onResume. dataLoaded and
 * firstResume make that setup run once per instance, and onVisibleAgain fires on every later
 * resume. EventBus registers together with the setup and unregisters in onDestroy.
 */
package com.hb.common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import event.EventMessage;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import core.BaseView;

import io.reactivex.rxjava3.functions.Consumer;

/*
 * 基类 Fragment
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements BaseView,Consumer<Disposable> {

    public VB binding;
    public Handler handler = new Handler(Looper.getMainLooper());
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Becomes true once initParams, initView, initListeners and initData have run, which blocks a
     * second setup.
     */
    public boolean dataLoaded = false;
    /**
     * Stays true until the first onResume finishes; later resumes call onVisibleAgain.
     */
    public boolean firstResume = true;
    public boolean isViewReused = false;
    public View rootView;
    /**
     * Set in onAttach and used for intents and by BaseMVVMFragment's ViewModel factory, so it is
     * null before attachment.
     */
    public Activity attachedActivity;

    public void startActivity(Class<?> clazz) {
        startActivity(clazz,null);
    }
    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent();
        // The intent is built against attachedActivity, so the fragment must be attached.
        intent.setClass(attachedActivity,clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
    public void startActivity(Class<?> clazz, int requestCode) {
        startActivity(clazz,requestCode,null);
    }
    public void startActivity(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(attachedActivity,clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Using the fragment's own startActivityForResult sends the result to this fragment's
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A non-null rootView means the view from an earlier onCreateView is being reused, along
        // with its binding.
        isViewReused = rootView != null;
        if (isViewReused) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                // A view can have only one parent, so the kept root is removed from its old
                // container before the framework adds it again.
                parent.removeView(rootView);
            }
        } else {
            // 使用 ViewBinding 创建视图
            binding = createBinding();
            rootView = binding.getRoot();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On reuse every init step is skipped, because the kept views already carry their
        // observers, listeners and data.
        if (!isViewReused) {
            // 初始化 ViewModel 和观察者
            initViewModelAndObservers();
            if (!isLazyLoad()) {
                if (isEventBusEnabled()){
                    EventBus.getDefault().register(this); // 注册 EventBus
                }
                initParams();
                initView();
                initListeners();
                initData();
                dataLoaded = true;
            }
        }
    }

    // 使用 EventBus 接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (isEventBusEnabled()) {
            onEvent(event);
        }
    }

    // 处理 EventBus 消息（子类可以重写以处理特定事件）
    public void onEvent(EventMessage event) {
        // 子类实现
    }

    @Override
    public void accept(Disposable disposable) throws Throwable {
        disposables.add(disposable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 懒加载时在首次可见时初始化
        if (!dataLoaded) {
            // For example, a lazy fragment does its setup on its first resume and calls
            // onVisibleAgain on its second; a non-lazy fragment did its setup in onViewCreated, so
            // its first resume does nothing here.
            if (isLazyLoad() && firstResume) {
                if (isEventBusEnabled()) {
                    EventBus.getDefault().register(this); // 注册 EventBus
                }
                initParams();
                initView();
                initListeners();
                initData();
                dataLoaded = true;
            }
        }
        if (!firstResume) {
            // Also fires when returning from another activity or from the background, not only on
            // tab switches.
            onVisibleAgain();
        }
        firstResume = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (isEventBusEnabled()) {
            // isEventBusEnabled must return the same value it did when the setup registered.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // Clears the disposables added through accept, disposing each one.
        disposables.clear();
    }

    /**
     * 创建具体的 ViewBinding
     */
    public abstract VB createBinding();

    // 在主线程中执行 Runnable
    public void postOnUi(Runnable runnable) {
        handler.post(runnable);
    }

    // 在主线程中延迟执行 Runnable
    public void postDelayedOnUi(Runnable runnable, long delay){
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
     * 是否懒加载（在首次 onResume 时初始化）
     */
    public boolean isLazyLoad() {
        // Lazy by default, so initParams through initData wait for the first onResume.
        return true;
    }

    /**
     * Hook for refreshing data; called on every resume after the first.
     */
    public void onVisibleAgain() {}
}
