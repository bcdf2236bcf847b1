/*
 * A routable waiting-payment detail screen that inflates its binding and obtains a
 * PayOrderViewModel. It registers no observers and loads no data.
 */
package com.ixralia.cloudphonebuy.activity;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.ixralia.cloudphonebuy.databinding.ActivityWaitingPaymentDetailBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

@Route(path = "/cloudphonebuy/activity/WaitingPaymentDetailActivity")
public class WaitingPaymentDetailActivity extends BaseMVVMActivity<ActivityWaitingPaymentDetailBinding, PayOrderViewModel> {
    @Override
    public void initObservers() {

    }

    @Override
    public PayOrderViewModel createViewModel(ViewModelProvider provider) {
        // Scoped to this activity, so it is not shared with PayOrderViewModel instances held by
        // other screens.
        return provider.get(PayOrderViewModel.class);
    }

    @Override
    public ActivityWaitingPaymentDetailBinding createBinding() {
        return ActivityWaitingPaymentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
