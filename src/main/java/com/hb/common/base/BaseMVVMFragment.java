/*
 * Makes BaseFragment's initViewModelAndObservers step create a fragment-scoped ViewModel and then
 * register observers. This runs from onViewCreated, and only for a freshly created view.
 */
package com.hb.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.hb.common.viewmodel.BaseViewModel;

/**
 * 基类 MVVM Fragment
 */
public abstract class BaseMVVMFragment<VB extends ViewBinding,VM extends BaseViewModel<?>> extends BaseFragment<VB> {
    public VM viewModel;

    @Override
    public void initViewModelAndObservers() {
        // 初始化 ViewModel
        initViewModel();
        // 初始化所有观察者
        initObservers();
    }

    public abstract VM createViewModel(ViewModelProvider viewModelProvider);

    public void initViewModel() {
        // 初始化 ViewModel
        viewModel = createViewModel(new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(attachedActivity.getApplication())));
    }

    /**
     * 初始化所有观察者
     */
    public abstract void initObservers();

}
