package com.ixralia.cloudphonebuy.activity;

import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.R;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.cloudphonebuy.FitAppBean;
import com.ixralia.cloudphonebuy.adapter.PhoneAutoRenewAdapter;
import com.ixralia.cloudphonebuy.adapter.StorageAutoRenewAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityManageAutoRenewBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/cloudphonebuy/activity/ManageAutoRenewActivity")
public class ManageAutoRenewActivity extends BaseMVVMActivity<ActivityManageAutoRenewBinding,PhoneVipViewModel> {
 private List<FitAppBean> phoneAppList = new ArrayList<>();
    private StorageAutoRenewAdapter storageAdapter;
    private List<FitAppBean> storageAppList = new ArrayList<>();
    private PhoneAutoRenewAdapter phoneAdapter;

    @Override
    public ActivityManageAutoRenewBinding createBinding() {
        return ActivityManageAutoRenewBinding.c(getLayoutInflater());
    }
    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }
    @Override
    public void initObservers() {
 }
    @Override
    public void initView() {
        storageAdapter = new StorageAutoRenewAdapter();
        phoneAdapter  = new PhoneAutoRenewAdapter();
        binding.d.setLayoutManager(new LinearLayoutManager(this));
        binding.d.setAdapter(phoneAdapter);
        // One RecyclerView is shared by both tabs; each check swaps in that tab's adapter and
        // list.
        binding.e.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The two ifs are independent, but a single checkedId can match only one button.
                if (checkedId == binding.b.getId()) {

                    binding.d.setAdapter(phoneAdapter);
                    phoneAdapter.W0(R.layout.no_data);
                    phoneAdapter.m1(phoneAppList);
                }
                if (checkedId == binding.c.getId()) {

                    binding.d.setAdapter(storageAdapter);
                    storageAdapter.W0(R.layout.no_data);
                    storageAdapter.m1(storageAppList);
                }
            }
        });
        // Runs after the listener is registered, so the initial check fires it and the phone tab
        // loads.
        binding.b.setChecked(true);
    }
    /**
     * Fills the phone tab with five default-constructed FitAppBean entries and the storage tab
     * with three.
     */
    @Override
    public void initData() {
        phoneAppList.add(new FitAppBean());
        phoneAppList.add(new FitAppBean());
        phoneAppList.add(new FitAppBean());
        phoneAppList.add(new FitAppBean());
        phoneAppList.add(new FitAppBean());
        storageAppList.add(new FitAppBean());
        storageAppList.add(new FitAppBean());
        storageAppList.add(new FitAppBean());
    }
 }
