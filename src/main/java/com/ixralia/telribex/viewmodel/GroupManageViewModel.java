/*
 * Holds a GroupManageApi as its model for the group management screen; it declares no requests or
 * live data itself.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import api.GroupManageApi;

/**
 * 分组管理的ViewModel
 */

public class GroupManageViewModel extends BaseViewModel<GroupManageApi> {
    public GroupManageViewModel(@NonNull Application application) {
        super(application);
        model = new GroupManageApi();
    }
}
