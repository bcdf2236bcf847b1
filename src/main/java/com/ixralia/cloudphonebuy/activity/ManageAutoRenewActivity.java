/*
 * Shows auto-renew entries in one list with two tabs, phone and storage, each with its own adapter
 * and list. Checking a radio button swaps in that tab's adapter, gives it the no-data empty view
 * and loads its list. initData fills the phone list with five and the storage list with three
 * default-constructed FitAppBean entries, and no observers are registered.
 */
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
        return ActivityManageAutoRenewBinding.inflate(getLayoutInflater());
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The phone adapter is attached at once so the list has an adapter before any tab is
        // checked.
        binding.recyclerView.setAdapter(phoneAdapter);
        binding.rgRenew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Both branches set the empty view and the data each time, because the other tab
                // may have replaced the adapter on the RecyclerView.
                if (checkedId == binding.rbPhone.getId()) {

                    binding.recyclerView.setAdapter(phoneAdapter);
                    // This R is the common module's resource class, so no_data comes from there.
                    phoneAdapter.setEmptyView(R.layout.no_data);
                    phoneAdapter.setNewInstance(phoneAppList);
                }
                if (checkedId == binding.rbStorage.getId()) {

                    binding.recyclerView.setAdapter(storageAdapter);
                    storageAdapter.setEmptyView(R.layout.no_data);
                    storageAdapter.setNewInstance(storageAppList);
                }
            }
        });
        // Checking phone programmatically fires the listener above, so the phone tab is the one
        // loaded first.
        binding.rbPhone.setChecked(true);
    }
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
