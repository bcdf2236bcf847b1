/*
 * Sets an IpRepository as the model held by the base class and defines no requests of its own.
 */
package com.ixralia.ip.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import ipdata.IpRepository;

import com.hb.common.viewmodel.BaseViewModel;

public class IpViewModel extends BaseViewModel<IpRepository> {
    public IpViewModel(@NonNull Application application) {
        super(application);
        model = new IpRepository();
    }
}
