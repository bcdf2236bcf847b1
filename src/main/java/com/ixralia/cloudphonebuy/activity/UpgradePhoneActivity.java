/*
 * A routable upgrade screen that only inflates its layout and obtains a PhoneVipViewModel. Its
 * observer, view and data hooks are empty.
 */
package com.ixralia.cloudphonebuy.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.cloudphonebuy.databinding.ActivityUpgradePhoneBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

@Route(path = "/cloudphonebuy/activity/UpgradePhoneActivity")
public class UpgradePhoneActivity extends BaseMVVMActivity<ActivityUpgradePhoneBinding, PhoneVipViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider provider) {
        // The same PhoneVipViewModel type that SelectUpgradedActivity uses, scoped to this
        // activity.
        return provider.get(PhoneVipViewModel.class);
    }

    @Override
    public ActivityUpgradePhoneBinding createBinding() {
        return ActivityUpgradePhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }
}
