/*
 * Routed screen that inflates ActivityEditIpBinding and gets a ChangeParametersViewModel. Its
 * observer, view and data hooks are all empty, so it shows the layout with no behaviour attached.
 */
package com.ixralia.telribex.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.telribex.databinding.ActivityEditIpBinding;
import com.ixralia.telribex.viewmodel.ChangeParametersViewModel;

/**
 * 编辑ip
 */
@Route(path = "/telribex/activity/EditIpActivity")
public class EditIpActivity extends BaseMVVMActivity<ActivityEditIpBinding, ChangeParametersViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public ChangeParametersViewModel createViewModel(ViewModelProvider provider) {
        // This is the same view model class that ChangeParametersActivity uses, fetched from this
        // activity's provider.
        return provider.get(ChangeParametersViewModel.class);
    }

    @Override
    public ActivityEditIpBinding createBinding() {
        return ActivityEditIpBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

}
