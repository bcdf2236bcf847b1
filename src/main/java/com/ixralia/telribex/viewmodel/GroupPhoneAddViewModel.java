/*
 * Holds a GroupPhoneAddApi as its model for adding phones to a group; it declares no requests or
 * live data itself.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import api.GroupPhoneAddApi;

/**
 * 添加手机到分组的ViewModel
 */

public class GroupPhoneAddViewModel extends BaseViewModel<GroupPhoneAddApi> {
    public GroupPhoneAddViewModel(@NonNull Application application) {
        super(application);
        model = new GroupPhoneAddApi();
    }
}
