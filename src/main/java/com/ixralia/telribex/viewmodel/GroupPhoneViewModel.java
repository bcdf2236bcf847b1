/*
 * Holds a GroupPhoneApi as its model for managing a group's phones; it declares no requests or
 * live data itself.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import api.GroupPhoneApi;

/**
 * 分组手机管理的ViewModel
 */

public class GroupPhoneViewModel extends BaseViewModel<GroupPhoneApi> {
    public GroupPhoneViewModel(@NonNull Application application) {
        super(application);
        model = new GroupPhoneApi();
    }
}
