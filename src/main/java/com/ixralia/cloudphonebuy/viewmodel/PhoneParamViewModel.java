package com.ixralia.cloudphonebuy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import h4.BaseModel;

/**
 * The SKU parameter screen shows what it is handed and sends no requests.
 */
public class PhoneParamViewModel extends BaseViewModel<BaseModel> {
    public PhoneParamViewModel(@NonNull Application application) {
        super(application);
    }
}
