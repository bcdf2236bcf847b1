package com.ixralia.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.hb.common.viewmodel.BaseViewModel;

import repository.MineRepository;

/**
 * ViewModel of the customer-service screen; it holds no state of its own.
 */
public class MineViewModel extends BaseViewModel<MineRepository> {
    public MineViewModel(@NonNull Application application) {
        super(application);
    }
}
