/*
 * Sets a RenewUpdateRepository as the model held by the base class and adds no requests or
 * observable fields of its own.
 */
package com.ixralia.cloudphonebuy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import cloudphonebuydata.RenewUpdateRepository;

public class RenewUpdateViewModel extends BaseViewModel<RenewUpdateRepository> {
    public RenewUpdateViewModel(@NonNull Application application) {
        super(application);
        model = new RenewUpdateRepository();
    }
}
