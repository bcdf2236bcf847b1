/*
 * Polls the order detail for the order number from the intent and shows the payment result.
 * startPolling fires requests on a timer, and each response reaches onPayResult through
 * orderDetailLiveData, which stops the timer on success or error and shows a "no result found"
 * state once the last tick has fired without success. requestNumber is the state shared between
 * the timer and the result handler, and onDestroy disposes the timer.
 */
package com.ixralia.cloudphonebuy.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.cloudphonebuy.GetOrderDetailBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.databinding.ActivityPaymentDetailBinding;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import event.EventMessage;

import util.DebouncedClickListener;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.functions.Consumer;

@Route(path = "/cloudphonebuy/activity/PaymentDetailActivity")
public class PaymentDetailActivity extends BaseMVVMActivity<ActivityPaymentDetailBinding, PayOrderViewModel> {
    /**
     * Read from the "orderNo" extra; when it is empty the page shows the in-progress status and
     * never polls.
     */
    public String orderNo;
    /**
     * Kept so stopPolling can cancel the timer on success, on error or when the page is destroyed.
     */
    public Disposable timerDisposable;
    /**
     * Index of the latest tick fired, from 0 to maxRequests - 1.
     */
    public long requestNumber = 0;
    public int maxRequests = 5;

    private void goHome(@NonNull View view) {
        ARouter.getInstance().build("/app/MainActivity").navigation();
        finish();
    }

    private void openOrderDetail(@NonNull View view) {
        ARouter.getInstance().build("/cloudphonebuy/activity/OrderDetailActivity").withString("orderNo", orderNo).navigation();
    }

    @Override
    public void initObservers() {
        viewModel.orderDetailLiveData.observe(this, this::onPayResult);
    }

    @NonNull
    @Override
    public PayOrderViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PayOrderViewModel.class);
    }

    // 每2秒，请求一次，接口请求最多5次，未拿到支付成功信息，提示没有查到支付成功的返回，
    public final void startPolling() {
        // The first tick comes after 200 ms and then one every 2000 ms, and take(maxRequests) ends
        // the stream, so requests go out at about 200, 2200, 4200, 6200 and 8200 ms as ticks 0 to
        // 4. Ticks are moved to the main thread before they touch requestNumber and the view
        // model.
        timerDisposable = Observable.interval(200, 2000, TimeUnit.MILLISECONDS)
                .take(maxRequests)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Throwable {
                                requestNumber = aLong;
                                Log.e("getPayResult", "requestNumber =" + requestNumber);
                                viewModel.getOrderDetail(orderNo);
                            }
                        }
                );
    }

    /**
     * The status is shown for every response. requestNumber is read when the response arrives, so
     * if the answer that comes after tick 4 (maxRequests - 1) still has status 1, the in-progress
     * text is shown and then replaced by state 5.
     */
    public final void onPayResult(GetOrderDetailBean getOrderDetailBean) {
        if (getOrderDetailBean.getPayStatus() == 2) {
            stopPolling();
        }
        showPayStatus(getOrderDetailBean.getPayStatus());
        if (requestNumber >= (maxRequests - 1)) {
            if (getOrderDetailBean.getPayStatus() != 2) {
                showPayStatus(5);
            }
        }
    }

    /**
     * Status 1 is in progress, 2 is success, 3 is failure and 5 means no result was found; only 2
     * shows the order detail button, 3 also stops polling, and any other value only hides that
     * button.
     */
    public final void showPayStatus(int status) {
        binding.tvOrderDetail.setVisibility(status == 2 ? View.VISIBLE : View.GONE);
        if (status == 1) {
            binding.tvStatus.setText(getString(R.string.payment_in_progress));
        } else if (status == 2) {
            binding.tvStatus.setText(getString(R.string.payment_success));
            // A success posts "refresh_home_list" so other screens listening on the event bus can
            // reload.
            EventBus.getDefault().post(new EventMessage("refresh_home_list"));

        } else if (status == 3) {
            binding.ivStatus.setImageDrawable(getDrawable(R.drawable.ic_payment_detail_error));
            binding.tvStatus.setText(getString(R.string.payment_error));
            stopPolling();
        } else if (status == 5) {
            binding.ivStatus.setImageDrawable(getDrawable(R.drawable.ic_payment_detail_unknow));
            binding.tvStatus.setText(getString(R.string.no_payment_result_found));
        }
    }


    /**
     * Setting the field to null after disposing it makes repeated calls from success, error and
     * onDestroy harmless.
     */
    public final void stopPolling() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    @NonNull
    @Override
    public ActivityPaymentDetailBinding createBinding() {
        return ActivityPaymentDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("orderNo");
        // The listeners are attached before the empty-number check, so home and order detail still
        // respond when no polling starts.
        binding.tvBackHome.setOnClickListener(new DebouncedClickListener(v -> {
            goHome(v);
        }));
        binding.tvOrderDetail.setOnClickListener(new DebouncedClickListener(v -> {
            openOrderDetail(v);
        }));
        if (TextUtils.isEmpty(orderNo)) {
            showPayStatus(1);
            return;
        }
        // Disposing any earlier timer first keeps exactly one timer running.
        stopPolling();
        startPolling();
    }

    @Override
    public void onInitListeners() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no further requests are made after the page is gone.
        stopPolling();
    }
}
