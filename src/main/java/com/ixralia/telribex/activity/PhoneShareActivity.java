/*
 * Shows a QR code built from the phone passed in the "phone_share" extra and lets the user save it
 * as an image.
 */
package com.ixralia.telribex.activity;

import android.graphics.Bitmap;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.databinding.ActivityPhoneShareBinding;
import com.ixralia.telribex.viewmodel.PhoneShareViewModel;

import qrcode.QrCodeUtils;

import util.DebouncedClickListener;
import util.DensityUtils;
import util.ImageSaver;

/**
 * 分享页面
 */
@Route(path = "/telribex/activity/PhoneShareActivity")
public class PhoneShareActivity extends BaseMVVMActivity<ActivityPhoneShareBinding, PhoneShareViewModel> {
    public Bitmap qrBitmap;

    @Override
    public void initObservers() {

    }

    @Override
    public PhoneShareViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneShareViewModel.class);
    }

    @Override
    public ActivityPhoneShareBinding createBinding() {
        return ActivityPhoneShareBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // The button saves whatever qrBitmap holds. It is set further down in initView, before any
        // tap can arrive.
        binding.tvSaveQrCode.setOnClickListener(new DebouncedClickListener(v -> ImageSaver.saveImage(PhoneShareActivity.this, qrBitmap)));

        // The code carries the ID of the phone the action sheet was opened on.
        ContainerBean phone = (ContainerBean) getIntent().getSerializableExtra("phone_share");
        // Without the extra, a fixed text is encoded so that the page still shows a code.
        String content = phone != null ? phone.getCtrAlias() : "九九";

        // The side length is 125 dp converted to pixels for this screen's density.
        qrBitmap = QrCodeUtils.createQrBitmap(content, DensityUtils.dpToPx(this, 125.0F));
        binding.ivQrCode.setImageBitmap(qrBitmap);
    }

    @Override
    public void initData() {

    }
}
