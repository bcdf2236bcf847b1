/*
 * Shows one cloud-phone SKU with its purchasable packages, lets the user pick a package and a
 * quantity, asks the view model for a price, and opens the pay-order screen with the result. The
 * SKU and an optional reorder record arrive through fragment arguments set by newInstance, and
 * initView reads them before it styles the header and wires the lists and buttons. loadData
 * requests the package list for the SKU, and initObservers reacts to both view-model streams: the
 * package list, which may preselect the reorder package, and the price result. The selected
 * package, the count text in tvNum and the last price are shared by the click handlers and both
 * observers. Each price request disables the count and buy buttons, and only a price result
 * enables them again.
 */
package com.ixralia.cloudphonebuy.fragment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import service.ServiceDialog;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.cloudphonebuy.FitHotAppBean;
import com.hb.common.cloudphonebuy.ContainerPackageResult;
import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.hb.common.cloudphonebuy.ContainerSkuListItem;
import com.hb.common.cloudphonebuy.OrderCommonBean;
import com.hb.common.cloudphonebuy.PriceCalcBean;
import com.hb.common.cloudphonebuy.ReOrderBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.FitHotAppAdapter;
import com.ixralia.cloudphonebuy.adapter.PhoneVipAdapter;
import com.ixralia.cloudphonebuy.databinding.FragmentPhoneVipBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneVipViewModel;

import toast.ToastUtils;

import util.DebouncedClickListener;
import util.FlagStore;

import router.Router;

import widget.NumberInputDialog;

/**
 * Its state is held in public mutable fields that the listeners and observers below read and
 * overwrite, so a change to one field's meaning affects several handlers.
 */
public class PhoneVipFragment extends BaseMVVMFragment<FragmentPhoneVipBinding, PhoneVipViewModel> {

    /**
     * Argument key for the SKU, also reused as the extra key when opening the parameters screen.
     */
    public static final String KEY_SKU = "intent_sku";
    public static final String KEY_REORDER_BEAN = "reOrderBean";
    /**
     * Read from the arguments in initView; if it is absent there, initView returns before any list
     * or listener is set up.
     */
    public ContainerSkuListItem skuItem;

    public PhoneVipAdapter packageAdapter;
    /**
     * Currently selected package; null until the user taps a tile or a reorder code matches.
     * calcPrice and the buy handler both do nothing useful while it is null.
     */
    public ContainerPackageVoItem packageItem;
    /**
     * Final price from the latest priceCalc result; it stays 0 until the first result and is
     * copied into the order on buy.
     */
    public double price = 0;
    public FitHotAppAdapter hotAppAdapter;
    /**
     * Optional; when non-null, its package code is used to preselect a package once the list
     * arrives.
     */
    public ReOrderBean reOrderBean;

    @Override
    public PhoneVipViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(PhoneVipViewModel.class);
    }

    /**
     * Does nothing when no package is selected, so the buttons then stay in whatever enabled state
     * they had. Otherwise it disables subtract, add and buy so neither the count nor a purchase
     * can change while a request is pending; the priceCalc observer is the only place that enables
     * them again.
     */
    public final void calcPrice() {
        if (packageItem != null) {
            binding.tvSubtract.setEnabled(false);
            binding.tvAdd.setEnabled(false);
            binding.tvBuy.setEnabled(false);
            // Relies on tvNum holding a plain decimal integer, which changeCount and the number
            // dialog always write.
            int count = Integer.parseInt(binding.tvNum.getText().toString());
            // The produce code comes from FlagStore with a null default, so a missing flag is
            // passed on as null.
            String produceCode = FlagStore.getString("produce_code", null);
            viewModel.calculatePrice(produceCode, packageItem.getSkuCode(), packageItem.getCode(), count);
        }
    }

    /**
     * Both values are stored as Serializable arguments; reOrderBean may be null for a fresh
     * purchase.
     */
    public static PhoneVipFragment newInstance(ContainerSkuListItem skuItem, ReOrderBean reOrderBean) {
        PhoneVipFragment fragment = new PhoneVipFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_SKU, skuItem);
        args.putSerializable(KEY_REORDER_BEAN, reOrderBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FragmentPhoneVipBinding createBinding() {
        return FragmentPhoneVipBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        // A missing SKU aborts setup here, leaving both adapters and every click listener unset.
        skuItem = (ContainerSkuListItem) getArguments().getSerializable(KEY_SKU);
        if (skuItem == null) {
            return;
        }
        reOrderBean = (ReOrderBean) getArguments().getSerializable(KEY_REORDER_BEAN);
        // Styles the header before the lists are built, since it depends only on the SKU.
        bindSkuInfo(skuItem);

        hotAppAdapter = new FitHotAppAdapter();
        binding.recyclerViewApp.setLayoutManager(new LinearLayoutManager(attachedActivity, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewApp.setAdapter(hotAppAdapter);
        // Settles the conflict between this horizontal list and a parent that can scroll
        // vertically by toggling whether the parent may intercept the gesture.
        binding.recyclerViewApp.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            private float startX;
            private float startY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only a horizontally scrolling layout manager needs this handling; for any other,
                // the listener leaves the parent alone.
                boolean isHorizontal = rv.getLayoutManager() != null && rv.getLayoutManager().canScrollHorizontally();
                int action = e.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        // The touch-down point is kept so later moves can be compared against it.
                        startX = e.getX();
                        startY = e.getY();
                        if (isHorizontal) {
                            // Claims the gesture at touch-down so the parent cannot take it before
                            // the direction is known.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (isHorizontal) {
                            float curX = e.getX();
                            float curY = e.getY();

                            // A mainly vertical move goes back to the parent; for example, start
                            // (100, 100) and current (90, 130) give dy 30 against dx 10.
                            if (Math.abs(curY - startY) > Math.abs(curX - startX)) {
                                // 垂直滑动，允许父视图滑动
                                rv.getParent().requestDisallowInterceptTouchEvent(false);
                            } else {
                                // 是否可以水平滑动
                                boolean canScroll = rv.canScrollHorizontally((int) (startX - curX));
                                // The direction is startX minus curX; for a finger moving from x
                                // 200 to 150 it is 50, which asks whether the list can scroll
                                // further toward its end. If it cannot, the parent gets the
                                // gesture.
                                if (!canScroll) {
                                    rv.getParent().requestDisallowInterceptTouchEvent(false);
                                } else {
                                    // 水平滑动，禁止父视图滑动
                                    rv.getParent().requestDisallowInterceptTouchEvent(true);
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        break;
                }
                // Always returns false, so the list still receives and scrolls with every event;
                // only the parent's interception is changed.
                return false;
            }
        });

        packageAdapter = new PhoneVipAdapter();
        // Package tiles are laid out three per row.
        binding.recyclerViewBuy.setLayoutManager(new GridLayoutManager(attachedActivity, 3));
        binding.recyclerViewBuy.setAdapter(packageAdapter);
        // Stores the tapped package, marks it in the adapter and requests a new price for the
        // current count.
        packageAdapter.setOnItemClickListener((adapter, view, position) -> {
            this.packageItem = packageAdapter.getData().get(position);
            packageAdapter.selectItem(position);
            calcPrice();
        });

        // Type 1 in changeCount is the decrement.
        binding.tvSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(1);
            }
        });
        // Type 2 in changeCount is the increment.
        binding.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(2);
            }
        });
        // Opens a number dialog prefilled with the current count; the chosen value is written to
        // both count views before repricing.
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = binding.tvNum.getText().toString();
                NumberInputDialog numberInputDialog = new NumberInputDialog(attachedActivity, number, new NumberInputDialog.OnNumberSetListener() {
                    @Override
                    public void onNumberSet(int number) {
                        binding.tvNum.setText(number + "");
                        binding.tvBuyNum.setText(number + "");
                        calcPrice();
                    }
                });
                numberInputDialog.show();
            }
        });

        // The auto-renew text opens the service dialog, wrapped so repeated taps are debounced.
        binding.tvAutoRenew.setOnClickListener(new DebouncedClickListener(this::onServiceClick));
        binding.tvMoreParameters.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the parameters screen, passing the whole SKU under KEY_SKU.
                Router.getInstance().build("/cloudphonebuy/activity/PhoneParamActivity")
                        .withSerializable(KEY_SKU, skuItem)
                        .navigation();
            }
        }));
        binding.tvBuy.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selected package the user only sees a toast and no order is built.
                if (packageItem != null) {
                    String packageName = packageItem.getPackageName();
                    double packagePrice = packageItem.getPackagePrice();
                    // The last calculated final price, separate from packagePrice, which is read
                    // from the package itself.
                    double price = PhoneVipFragment.this.price;
                    String produceCode = FlagStore.getString("produce_code", null);
                    String currencySymbol = packageItem.getCurrencySymbol();
                    String currencyUnit = packageItem.getCurrencyUnit();
                    int num = Integer.parseInt(binding.tvNum.getText().toString());
                    // The order is assembled from the selected package, the count currently shown,
                    // the last calculated price, the produce code and the package's currency
                    // fields.
                    OrderCommonBean orderCommonBean = new OrderCommonBean(
                            1,
                            packageName, packagePrice, num, price, produceCode,
                            packageItem.getSkuCode(), packageItem.getCode(),
                            currencySymbol, currencyUnit);
                    // The level is set separately because the constructor does not take it.
                    orderCommonBean.setLevel(packageItem.getLevel());
                    // The order is handed to the pay screen under the "pay_order" key.
                    Router.getInstance().build("/cloudphonebuy/activity/PayOrderActivity")
                            .withSerializable("pay_order", orderCommonBean).navigation();
                } else {
                    ToastUtils.show(R.string.please_choose_a_package);
                }

            }
        }));
    }

    /**
     * Writes the SKU description and specs, then restyles the header for the SKU level. Levels 1
     * to 4 each have their own drawables and colors, and any other value, including 0 or a
     * negative level, takes the last branch. Every branch sets the same views, so each styled view
     * gets a value whatever the level.
     */
    private void bindSkuInfo(ContainerSkuListItem skuItem) {
        binding.tvVipContent.setText(skuItem.getDes());
        // With no extensions, the three spec number views keep the text they had before this call.
        if (skuItem.getExtensions()!=null) {
            binding.tvCoreNum.setText(skuItem.getExtensions().getCpu() + "");
            binding.tvRunRamNum.setText(skuItem.getExtensions().getRam() + "");
            binding.tvTvRunRomNum.setText(skuItem.getExtensions().getStorage() + "");
        }
        // The level selects the drawables, the switch tints and the text color used for the whole
        // header.
        int level = skuItem.getLevel();
        if (level == 1) {
            binding.llTitleBg.setBackgroundResource(R.drawable.shape_ffedd3_ffcc9d_radius_15);
            binding.tvMoreParameters.setBackgroundResource(R.drawable.shape_f58f5c_d0602b_radius_15);
            binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_vip_diamond);
            binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_vip_text);

            // Track and thumb tints come from color state lists, so the renew switch keeps
            // separate checked and unchecked colors.
            ColorStateList colorStateListTrack = ContextCompat.getColorStateList(attachedActivity,R.color.switch_track_color_vip);
            binding.scRenew.setTrackTintList(colorStateListTrack);

            ColorStateList colorStateListThumb = ContextCompat.getColorStateList(attachedActivity,R.color.switch_thumb_color_vip);
            binding.scRenew.setThumbTintList(colorStateListThumb);

            binding.tvVipContent.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvCoreNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvCore.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvRunCpu.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvRunRamNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvRunRam.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvTvRunRomNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.tvRunRom.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.viewLineOne.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
            binding.viewLineTwo.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_E06D4D));
        } else if (level == 2) {
            binding.llTitleBg.setBackgroundResource(R.drawable.shape_fff9eb_fcd2a5_radius_15);
            binding.tvMoreParameters.setBackgroundResource(R.drawable.shape_f39840_ae591f_radius_15);
            binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_gvip_diamond);
            binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_gvip_text);

            ColorStateList colorStateListTrack = ContextCompat.getColorStateList(attachedActivity,R.color.switch_track_color_gvip);
            binding.scRenew.setTrackTintList(colorStateListTrack);

            ColorStateList colorStateListThumb = ContextCompat.getColorStateList(attachedActivity,R.color.switch_thumb_color_gvip);
            binding.scRenew.setThumbTintList(colorStateListThumb);

            binding.tvVipContent.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvCoreNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvCore.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvRunCpu.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvRunRamNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvRunRam.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvTvRunRomNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.tvRunRom.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.viewLineOne.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
            binding.viewLineTwo.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_B05A20));
        } else if (level == 3) {
            binding.llTitleBg.setBackgroundResource(R.drawable.shape_fff1f2_ffe4e5_radius_15);
            binding.tvMoreParameters.setBackgroundResource(R.drawable.shape_ff9ca8_ff4e61_radius_15);
            binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_kvip_diamond);
            binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_kvip_text);

            ColorStateList colorStateListTrack = ContextCompat.getColorStateList(attachedActivity,R.color.switch_track_color_kvip);
            binding.scRenew.setTrackTintList(colorStateListTrack);

            ColorStateList colorStateListThumb = ContextCompat.getColorStateList(attachedActivity,R.color.switch_thumb_color_kvip);
            binding.scRenew.setThumbTintList(colorStateListThumb);

            binding.tvVipContent.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvCoreNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvCore.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvRunCpu.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvRunRamNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvRunRam.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvTvRunRomNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.tvRunRom.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.viewLineOne.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
            binding.viewLineTwo.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_FC5A7F));
        } else if (level == 4) {
            binding.llTitleBg.setBackgroundResource(R.drawable.shape_f3efff_ece6ff_radius_15);
            binding.tvMoreParameters.setBackgroundResource(R.drawable.shape_9e6aed_6750e1_radius_15);
            binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_xvip_diamond);
            binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_xvip_text);

            ColorStateList colorStateListTrack = ContextCompat.getColorStateList(attachedActivity,R.color.switch_track_color_xvip);
            binding.scRenew.setTrackTintList(colorStateListTrack);

            ColorStateList colorStateListThumb = ContextCompat.getColorStateList(attachedActivity,R.color.switch_thumb_color_xvip);
            binding.scRenew.setThumbTintList(colorStateListThumb);

            binding.tvVipContent.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvCoreNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvCore.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvRunCpu.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvRunRamNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvRunRam.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvTvRunRomNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.tvRunRom.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.viewLineOne.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
            binding.viewLineTwo.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_6550E1));
        } else {
            binding.llTitleBg.setBackgroundResource(R.drawable.shape_eef7ff_cbe2f6_radius_15);
            binding.tvMoreParameters.setBackgroundResource(R.drawable.shape_93c2f3_3884db_radius_15);
            binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_cvip_diamond);
            binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_cvip_text);

            ColorStateList colorStateListTrack = ContextCompat.getColorStateList(attachedActivity,R.color.switch_track_color_cvip);
            binding.scRenew.setTrackTintList(colorStateListTrack);

            ColorStateList colorStateListThumb = ContextCompat.getColorStateList(attachedActivity,R.color.switch_thumb_color_cvip);
            binding.scRenew.setThumbTintList(colorStateListThumb);

            binding.tvVipContent.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvCoreNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvCore.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvRunCpu.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvRunRamNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvRunRam.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvTvRunRomNum.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.tvRunRom.setTextColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.viewLineOne.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
            binding.viewLineTwo.setBackgroundColor(attachedActivity.getResources().getColor(com.hb.common.R.color.color_38619D));
        }
    }

    /**
     * Type 1 decrements but never below 1, and type 2 increments with no upper limit; any other
     * type leaves the count unchanged but still rewrites the text and reprices. For example, a
     * count of 1 with type 1 stays 1, and 3 with type 2 becomes 4.
     */
    public final void changeCount(int type) {
        int num = Integer.parseInt(binding.tvNum.getText().toString());
        if (type == 1) {
            if (num > 1)
                num--;
        }
        if (type == 2) {
            num++;
        }
        // tvNum and tvBuyNum always show the same count; tvNum is the one parsed for pricing and
        // ordering.
        binding.tvNum.setText(num + "");
        binding.tvBuyNum.setText(num + "");
        // Repricing runs only when a package is selected, as checked inside calcPrice.
        calcPrice();
    }

    @Override
    public void loadData() {
        // The package list arrives asynchronously through packageResult, which is observed in
        // initObservers; the calls below add nineteen empty entries to the hot-app list.
        viewModel.loadContainerPackageList(skuItem.getSkuCode());
        // 热门应用列表用空条目占位
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
        hotAppAdapter.addData(new FitHotAppBean());
    }

    @Override
    public void initObservers() {
        // Marks the reorder package as selected before handing the list to the adapter, so the
        // preselection is visible on the first display.
        viewModel.packageResult.observe(this, new Observer<ContainerPackageResult>() {
            @Override
            public void onChanged(ContainerPackageResult result) {
                // Each package whose code equals the reorder package code is marked selected,
                // becomes packageItem and triggers a price request. If several match, the last one
                // stays selected; if none match, nothing is preselected and the user must tap a
                // tile.
                if (reOrderBean != null && result.getPackageVOList() != null) {
                    for (int i = 0; i < result.getPackageVOList().size(); i++) {
                        if (reOrderBean.getPackageCode().equals(result.getPackageVOList().get(i).getCode())) {
                            result.getPackageVOList().get(i).setSelected(true);
                            packageItem = result.getPackageVOList().get(i);
                            calcPrice();
                        }
                    }
                }
                // The list is applied only when the adapter exists, which it does once initView
                // has completed past the SKU check.
                if (packageAdapter != null)
                    packageAdapter.setList(result.getPackageVOList());
            }
        });
        viewModel.priceCalc.observe(this, new Observer<PriceCalcBean>() {
            @Override
            public void onChanged(PriceCalcBean priceCalcBean) {
                // Keeps the final price for the buy handler and shows the same value as the total.
                price = priceCalcBean.getFinalPrice();
                binding.tvTotalPrice.setText(priceCalcBean.getFinalPrice() + "");
                // Enables the three buttons that calcPrice disabled, ending the pending state.
                binding.tvSubtract.setEnabled(true);
                binding.tvAdd.setEnabled(true);
                binding.tvBuy.setEnabled(true);
            }
        });
    }

    /**
     * Shows the service dialog on the host activity; it is reached only from the debounced
     * auto-renew listener.
     */
    private void onServiceClick(View view) {
        ServiceDialog.getInstance().show(getActivity());
    }
}
