/*
 * Shows a container's device, network, SIM, location and Bluetooth parameters. initView reads the
 * ContainerBean from the "phone_parameters" extra and asks the view model to load its details. The
 * containerInfo observer then copies each field of the loaded ContainerInfoBean into its matching
 * view through showParameters. initData does nothing, so loading depends only on initView.
 */
package com.ixralia.telribex.activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ContainerInfoBean;
import com.ixralia.telribex.databinding.ActivityPhoneParametersBinding;
import com.ixralia.telribex.viewmodel.PhoneParametersViewModel;

/**
 * 查看手机参数界面
 */
@Route(path = "/telribex/activity/PhoneParametersActivity")
public class PhoneParametersActivity extends BaseMVVMActivity<ActivityPhoneParametersBinding, PhoneParametersViewModel> {

    /**
     * 初始化监听
     */
    @Override
    public void initObservers() {
        // Null emissions are skipped, so views keep whatever values they showed before.
        viewModel.containerInfo.observe(this, new Observer<ContainerInfoBean>() {
            @Override
            public void onChanged(ContainerInfoBean containerInfoBean) {
                if (containerInfoBean != null) {
                    showParameters(containerInfoBean);
                }
            }
        });
    }


    @NonNull
    @Override
    public PhoneParametersViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneParametersViewModel.class);
    }

    /**
     * 初始化View绑定
     */
    @NonNull
    @Override
    public ActivityPhoneParametersBinding createBinding() {
        return ActivityPhoneParametersBinding.inflate(getLayoutInflater());
    }

    /**
     * A one-to-one copy: each getter's value goes unchanged into the view of the same name, with
     * no formatting or fallback text. Adding a parameter means adding both a layout view and a
     * line here.
     */
    public final void showParameters(ContainerInfoBean containerInfoBean) {
        binding.deviceVendor.setText(containerInfoBean.getDeviceVendor());
        binding.deviceBrand.setText(containerInfoBean.getDeviceBrand());
        binding.deviceModel.setText(containerInfoBean.getDeviceModel());
        binding.timezone.setText(containerInfoBean.getTimezone());
        binding.language.setText(containerInfoBean.getLanguage());
        binding.androidVersion.setText(containerInfoBean.getAndroidVersion());
        binding.ip.setText(containerInfoBean.getIp());
        binding.region.setText(containerInfoBean.getRegion());
        binding.state.setText(containerInfoBean.getState());
        binding.city.setText(containerInfoBean.getCity());
        binding.postcode.setText(containerInfoBean.getPostcode());
        binding.wifiName.setText(containerInfoBean.getWifiName());
        binding.simStatus.setText(containerInfoBean.getSimStatus());
        binding.simRegion.setText(containerInfoBean.getSimRegion());
        binding.phoneNumber.setText(containerInfoBean.getPhoneNumber());
        binding.imsi.setText(containerInfoBean.getImsi());
        binding.numeric.setText(containerInfoBean.getNumeric());
        binding.carrierName.setText(containerInfoBean.getCarrierName());
        binding.iccid.setText(containerInfoBean.getIccid());
        binding.networkType.setText(containerInfoBean.getNetworkType());
        binding.mcc.setText(containerInfoBean.getMcc());
        binding.mnc.setText(containerInfoBean.getMnc());
        binding.lac.setText(containerInfoBean.getLac());
        binding.cid.setText(containerInfoBean.getCid());
        // Coordinates are shown as delivered by the bean, without rounding or unit conversion.
        binding.longitude.setText(containerInfoBean.getLongitude());
        binding.latitude.setText(containerInfoBean.getLatitude());
        binding.bluetoothName.setText(containerInfoBean.getBluetoothName());
        binding.bluetoothMac.setText(containerInfoBean.getBluetoothMac());
    }


    /**
     * 初始化View
     */
    @Override
    public void initView() {
        // Without the extra no load is requested, so the observer never fires and the fields keep
        // the layout's text.
        ContainerBean containerBean = (ContainerBean) getIntent().getSerializableExtra("phone_parameters");
        if (containerBean != null) {
            viewModel.loadContainerInfo(containerBean);
        }
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }
}
