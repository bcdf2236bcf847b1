/*
 * Shows the details of one SKU passed in through the Intent, which is a serialized
 * ContainerSkuListItem. initView reads the SKU and styles the header and the CPU/RAM/ROM blocks by
 * its level through bindSku. It also wires the back button and the two-option radio group, and
 * attaches an empty FitAppAdapter to a four-column grid. initData then turns each SKU tag into a
 * chip in the flexbox and fills the grid with empty FitAppBean items. initData relies on the sku
 * and fitAppAdapter fields that initView sets.
 */
package com.ixralia.cloudphonebuy.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.flexbox.FlexboxLayout;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.cloudphonebuy.FitAppBean;
import com.hb.common.cloudphonebuy.ContainerSkuListItem;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.FitAppAdapter;
import com.ixralia.cloudphonebuy.databinding.ActivityPhoneParamBinding;
import com.ixralia.cloudphonebuy.viewmodel.PhoneParamViewModel;

import util.DebouncedClickListener;

/**
 * 手机配置详情页*/
@Route(path = "/cloudphonebuy/activity/PhoneParamActivity")
public class PhoneParamActivity extends BaseMVVMActivity<ActivityPhoneParamBinding, PhoneParamViewModel> {
    /**
     * Extra key under which the caller must put a Serializable ContainerSkuListItem; initView
     * casts whatever is stored there to that type.
     */
    public static final String INTENT_SKU_KEY = "intent_sku";
    /**
     * Filled from the Intent in initView and read again by initData for its tag list; stays null
     * when the extra is missing.
     */
    public ContainerSkuListItem sku;
    /**
     * Created in initView and filled with items in initData.
     */
    public FitAppAdapter fitAppAdapter;

    /**
     * Left empty, so nothing from PhoneParamViewModel is observed and the screen is driven only by
     * the Intent data.
     */
    @Override
    public void initObservers() {

    }

    /**
     * ViewModelProvider.get returns the instance already held in the provider's store for this
     * class, or creates and stores a new one.
     */
    @Override
    public PhoneParamViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(PhoneParamViewModel.class);
    }

    /**
     * Inflates the view binding without a parent; the binding fields used below come from the
     * activity_phone_param layout.
     */
    @Override
    public ActivityPhoneParamBinding createBinding() {
        return ActivityPhoneParamBinding.inflate(getLayoutInflater());
    }

    /**
     * Receives 1 for rbFit and 2 for rbUnfit from the radio group listener; the value is currently
     * ignored.
     */
    public final void onOptionSelected(int optionNumber) {
        // 暂不根据所选选项切换列表
    }

    /**
     * Fills the description and spec numbers, then restyles the header and the three spec blocks
     * for the SKU's level.
     */
    public final void bindSku(ContainerSkuListItem sku) {
        binding.tvVipContent.setText(sku.getDes());
        // When extensions is null the CPU, RAM and ROM texts keep whatever the layout or an
        // earlier call left in them.
        if (sku.getExtensions() != null) {
            // String concatenation turns the value into text, so it is never passed to the
            // TextView.setText overload that takes a resource id.
            binding.tvCpuNum.setText(sku.getExtensions().getCpu() + "");
            binding.tvRamNum.setText(sku.getExtensions().getRam() + "");
            binding.tvRomNum.setText(sku.getExtensions().getStorage() + "");
        }
        // Levels 1 to 4 each have their own palette, and every other value, such as 0 or 7, takes
        // the default branch. Each branch sets the same 17 view properties, so calling bindSku
        // again with another SKU fully replaces the previous theme.
        switch (sku.getLevel()) {
            case 1:
                // For level 1 the description and all spec numbers and titles share one colour,
                // color_E06D4D.
                binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_vip_bg);
                binding.llTitleBg.setBackgroundResource(R.drawable.shape_ffedd3_ffcc9d_radius_15);
                binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_vip_diamond);
                binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_vip_text);
                binding.tvVipContent.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                binding.llCpu.setBackgroundResource(R.drawable.shape_fff6e8_stroke_radius_20);
                binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_vip);
                binding.tvCpuNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                binding.tvCpuTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                binding.llRam.setBackgroundResource(R.drawable.shape_fff6e8_stroke_radius_20);
                binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_vip);
                binding.tvRamNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                binding.tvRamTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                binding.llRom.setBackgroundResource(R.drawable.shape_fff6e8_stroke_radius_20);
                binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_vip);
                binding.tvRomNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                binding.tvRomTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_E06D4D));
                break;
            case 2:
                // Level 2 uses color_B05A20 for the description but the darker color_833E0F for
                // the spec numbers and titles.
                binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_gvip_bg);
                binding.llTitleBg.setBackgroundResource(R.drawable.shape_fff9eb_fcd2a5_radius_15);
                binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_gvip_diamond);
                binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_gvip_text);
                binding.tvVipContent.setTextColor(getResources().getColor(com.hb.common.R.color.color_B05A20));
                binding.llCpu.setBackgroundResource(R.drawable.shape_fff4e1_stroke_radius_20);
                binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_gvip);
                binding.tvCpuNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_833E0F));
                binding.tvCpuTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_833E0F));
                binding.llRam.setBackgroundResource(R.drawable.shape_fff4e1_stroke_radius_20);
                binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_gvip);
                binding.tvRamNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_833E0F));
                binding.tvRamTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_833E0F));
                binding.llRom.setBackgroundResource(R.drawable.shape_fff4e1_stroke_radius_20);
                binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_gvip);
                binding.tvRomNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_833E0F));
                binding.tvRomTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_833E0F));
                break;
            case 3:
                // Level 3 applies color_FC5A7F to the description and all six spec texts.
                binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_kvip_bg);
                binding.llTitleBg.setBackgroundResource(R.drawable.shape_fff1f2_ffe4e5_radius_15);
                binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_kvip_diamond);
                binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_kvip_text);
                binding.tvVipContent.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                binding.llCpu.setBackgroundResource(R.drawable.shape_fff0f0_stroke_radius_20);
                binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_kvip);
                binding.tvCpuNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                binding.tvCpuTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                binding.llRam.setBackgroundResource(R.drawable.shape_fff0f0_stroke_radius_20);
                binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_kvip);
                binding.tvRamNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                binding.tvRamTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                binding.llRom.setBackgroundResource(R.drawable.shape_fff0f0_stroke_radius_20);
                binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_kvip);
                binding.tvRomNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                binding.tvRomTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_FC5A7F));
                break;
            case 4:
                // Level 4 applies color_6550E1 to the description and all six spec texts.
                binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_xvip_bg);
                binding.llTitleBg.setBackgroundResource(R.drawable.shape_f3efff_ece6ff_radius_15);
                binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_xvip_diamond);
                binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_xvip_text);
                binding.tvVipContent.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                binding.llCpu.setBackgroundResource(R.drawable.shape_f2eeff_stroke_radius_20);
                binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_xvip);
                binding.tvCpuNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                binding.tvCpuTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                binding.llRam.setBackgroundResource(R.drawable.shape_f2eeff_stroke_radius_20);
                binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_xvip);
                binding.tvRamNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                binding.tvRamTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                binding.llRom.setBackgroundResource(R.drawable.shape_f2eeff_stroke_radius_20);
                binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_xvip);
                binding.tvRomNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                binding.tvRomTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_6550E1));
                break;
            default:
                // The default palette uses color_38619D for the description and color_317FDA for
                // the spec texts.
                binding.ivCponebuyVipBg.setImageResource(com.hb.common.R.drawable.ic_cponebuy_cvip_bg);
                binding.llTitleBg.setBackgroundResource(R.drawable.shape_eef7ff_cbe2f6_radius_15);
                binding.ivDiamond.setImageResource(R.drawable.ic_cphonebuy_cvip_diamond);
                binding.ivVipType.setImageResource(R.drawable.ic_cphonebuy_cvip_text);
                binding.tvVipContent.setTextColor(getResources().getColor(com.hb.common.R.color.color_38619D));
                binding.llCpu.setBackgroundResource(R.drawable.shape_eaf4fe_stroke_radius_20);
                binding.ivCpu.setImageResource(R.drawable.ic_cphonebuy_cpu_cvip);
                binding.tvCpuNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_317FDA));
                binding.tvCpuTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_317FDA));
                binding.llRam.setBackgroundResource(R.drawable.shape_eaf4fe_stroke_radius_20);
                binding.ivRam.setImageResource(R.drawable.ic_cphonebuy_ram_cvip);
                binding.tvRamNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_317FDA));
                binding.tvRamTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_317FDA));
                binding.llRom.setBackgroundResource(R.drawable.shape_eaf4fe_stroke_radius_20);
                binding.ivRom.setImageResource(R.drawable.ic_cphonebuy_rom_cvip);
                binding.tvRomNum.setTextColor(getResources().getColor(com.hb.common.R.color.color_317FDA));
                binding.tvRomTitle.setTextColor(getResources().getColor(com.hb.common.R.color.color_317FDA));
                break;
        }
    }


    @Override
    public void initView() {
        // getSerializableExtra returns null when the key is absent, which is caught by the check
        // below.
        sku = (ContainerSkuListItem) getIntent().getSerializableExtra(INTENT_SKU_KEY);
        if (sku == null) {
            // Returning here skips the back handler, the radio listener and the adapter setup, so
            // fitAppAdapter stays null.
            return;
        }
        bindSku(sku);
        // The back icon closes the activity, with the click passed through a
        // DebouncedClickListener wrapper.
        binding.ivBack.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }));
        // 设置默认选中第一个 RadioButton
        binding.rbFit.setChecked(true);

        // 设置 RadioGroup 选中监听
        binding.rgApp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // The listener is registered after rbFit was checked, so that first selection never
            // reaches onOptionSelected; only later user changes do.
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The two separate id comparisons mean a checkedId matching neither button calls
                // nothing, for example -1 when the group is cleared.
                if (checkedId == binding.rbFit.getId()) {
                    // 第一个选项被选中
                    onOptionSelected(1);
                }
                if (checkedId == binding.rbUnfit.getId()) {
                    // 第二个选项被选中
                    onOptionSelected(2);
                }
            }
        });
        // Starts empty; its items are added in initData.
        fitAppAdapter = new FitAppAdapter();
        // 设置4列的网格布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        // Four columns, so item i sits in row i / 4 and column i % 4 (item 9 lands in row 2,
        // column 1, counting from 0).
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(fitAppAdapter);
    }

    @Override
    public void initData() {
        // Each tag becomes one chip, added in list order; an empty list adds no chips.
        for (String tag : sku.getTagList()) {
            TextView textView = new TextView(this);
            textView.setText(tag);
            textView.setBackgroundResource(R.drawable.bg_radius_12dp_eef4ff);
            textView.setTextColor(getResources().getColor(com.hb.common.R.color.color_377EF7));
            // setTextSize(float) takes scaled pixels, so the chip text follows the user's font
            // scale.
            textView.setTextSize(14);
            // These padding values and the margins below are raw pixels, not dp, so chips look
            // smaller on denser screens.
            textView.setPadding(30, 12, 30, 12);
            textView.setGravity(Gravity.CENTER);

            // 设置布局参数
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // Only the right and bottom margins are set, so chips are spaced from their neighbours
            // while the first row and first column sit flush with the layout edge.
            params.setMargins(0, 0, 24, 24); // 设置边距
            textView.setLayoutParams(params);

            // 将 TextView 添加到 FlexboxLayout 中
            binding.flexboxLayout.addView(textView);
        }
        // Adds 27 empty FitAppBean items, none of which take any data from the SKU. In the
        // four-column grid that gives 7 rows: 6 full rows of 4 and a last row of 3.
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
        fitAppAdapter.addData(new FitAppBean());
    }
}
