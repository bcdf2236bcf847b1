/*
 * Makes the initViewModelAndObservers step of BaseActivity.onCreate build an activity-scoped
 * ViewModel through an application-backed factory and then call initObservers. Both run before
 * initImmersionBar, initView and initData.
 */
package com.hb.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

/**
 * 基类 MVVM Activity
 */
public abstract class BaseMVVMActivity<VB extends ViewBinding,VM extends BaseViewModel<?>> extends BaseActivity<VB> {
    public VM viewModel;

    private void initViewModel() {
        // 初始化 ViewModel
        viewModel = createViewModel(new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())));
    }

    public abstract VM createViewModel(ViewModelProvider viewModelProvider);

    @Override
    public void initViewModelAndObservers() {
        initViewModel();//初始化ViewModel
        initObservers();//初始化ViewModel视图数据
    }

    /**
     * 初始化所有观察者
     */
    public abstract void initObservers();
}
