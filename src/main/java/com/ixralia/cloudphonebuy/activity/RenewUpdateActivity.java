/*
 * Renew-or-upgrade screen that switches between two panels with a radio group and preselects one
 * from the "renew_type" intent extra, where 1 checks the renew button and any other value checks
 * upgrade. It sets up a three-column grid of VIP packages with single selection, plus a horizontal
 * list of VIP levels whose selection is handled by its adapter. initData then fills the level list
 * with four fixed entries. The phone-select button routes to the phone picker screen.
 */
package com.ixralia.cloudphonebuy.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hb.common.R;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.cloudphonebuy.VipTypeBean;
import com.ixralia.cloudphonebuy.adapter.PhoneVipAdapter;
import com.ixralia.cloudphonebuy.adapter.VipTypeAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityRenewUpdateBinding;
import com.ixralia.cloudphonebuy.viewmodel.RenewUpdateViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import router.Router;

import util.DebouncedClickListener;

/**
 * 续费/升级页面
 */
@Route(path = "/cloudphonebuy/activity/RenewUpdateActivity")
public class RenewUpdateActivity
        extends BaseMVVMActivity<ActivityRenewUpdateBinding, RenewUpdateViewModel> {

    /**
     * Read in initView with a default of 1, so a missing extra opens on the renew panel.
     */
    public int renewType;

    //!!!VIP套餐的布局
    public PhoneVipAdapter phoneAdapter;
    //!!!VIP等级的布局
    public VipTypeAdapter vipTypeAdapter;

    @Override
    public void initObservers() {
    }

    @NonNull
    @Override
    public RenewUpdateViewModel createViewModel(@NonNull ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RenewUpdateViewModel.class);
    }

    @NonNull
    @Override
    public ActivityRenewUpdateBinding createBinding() {
        return ActivityRenewUpdateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        renewType = getIntent().getIntExtra("renew_type", 1);

        // Back closes the screen, and the click goes through DebouncedClickListener.
        binding.ivBack.setOnClickListener(new DebouncedClickListener(v -> finish()));
        binding.btnSelectPhone.setOnClickListener(new DebouncedClickListener(v -> {
            // Opens the phone picker by route path; nothing is passed to it and no result is read
            // back.
            Router.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation();
        }));
        binding.btnSubmit.setOnClickListener(new DebouncedClickListener(v -> {
        }));
        // 处理续费类型变化
        binding.rgRenewType.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbRenew.getId()) {
                binding.layoutPanelOne.setVisibility(View.VISIBLE);
                binding.layoutPanelTwo.setVisibility(View.GONE);
            }
            if (checkedId == binding.rbUpdate.getId()) {
                binding.layoutPanelOne.setVisibility(View.GONE);
                binding.layoutPanelTwo.setVisibility(View.VISIBLE);
            }
        });

        // 处理默认选择
        if (renewType == 1) {
            binding.rbRenew.setChecked(true);
        } else {
            binding.rbUpdate.setChecked(true);
        }

        // 初始化适配器
        phoneAdapter = new PhoneVipAdapter();
        binding.rvPhone.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvPhone.setAdapter(phoneAdapter);
        phoneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every item is cleared before the tapped one is marked, which keeps at most one
                // package selected; the full refresh then redraws all cells.
                for (int i = 0; i < phoneAdapter.getData().size(); i++) {
                    phoneAdapter.getData().get(i).setSelected(false);
                }
                phoneAdapter.getData().get(position).setSelected(true);
                phoneAdapter.notifyDataSetChanged();
            }
        });

        vipTypeAdapter = new VipTypeAdapter();
        binding.rvVipType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvVipType.setAdapter(vipTypeAdapter);
        vipTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter keeps the selection state for the level list.
                vipTypeAdapter.selectItem(position);
            }
        });

        // 选中项变化时暂不做处理
        binding.rgDuration.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbDurationFirst.getId()) {
            } else if (checkedId == binding.rbDurationSecond.getId()) {
            }
        });
        binding.rbDurationFirst.setChecked(true);

    }

    @Override
    public void initData() {
        // Uses the vipTypeAdapter created in initView, so initView must have run first. The list
        // starts with four levels, and only XVIP is marked selected.
        binding.ivGvipBg.setImageResource(R.drawable.ic_cponebuy_gvip_bg);
        vipTypeAdapter.addData(new VipTypeBean("GVIP", false));
        vipTypeAdapter.addData(new VipTypeBean("KVIP", false));
        vipTypeAdapter.addData(new VipTypeBean("XVIP", true));
        vipTypeAdapter.addData(new VipTypeBean("CVIP", false));
    }
}
