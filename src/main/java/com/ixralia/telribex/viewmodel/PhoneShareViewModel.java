/*
 * Binds a new PhoneShareService as the model for this screen; it exposes no requests or LiveData
 * of its own.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import service.PhoneShareService;

public class PhoneShareViewModel extends BaseViewModel<PhoneShareService> {

    public PhoneShareViewModel(@NonNull Application application) {
        super(application);
        model = new PhoneShareService();
    }

}
