/*
 * Holds a CreateApi as its model for screens such as PhoneSelectVipFragment; it defines no
 * requests or live data of its own.
 */
package com.ixralia.telribex.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import api.CreateApi;

/**
 * Create的ViewModel
 */

public class CreateViewModel extends BaseViewModel<CreateApi> {
    public CreateViewModel(@NonNull Application application) {
        super(application);
        model = new CreateApi();
    }
}
