/*
 * Wraps the activity_phone_param layout so callers get typed references to its views instead of
 * looking each one up. A caller either inflates the layout through one of the two inflate methods
 * or passes an already inflated tree to bind. Both routes end in bind, which looks up 23 child
 * views by id and passes them with the root to the constructor. The resulting object holds only
 * final references and keeps no state beyond the view tree it was built from. If any required view
 * is absent, no binding is returned and a NullPointerException naming the missing id is thrown
 * instead.
 */
package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.ixralia.cloudphonebuy.R;

/**
 * ActivityPhoneParam 视图绑定类 。
 */
public final class ActivityPhoneParamBinding implements ViewBinding {
    /**
     * The layout's top-level view, typed as FrameLayout because bind casts the inflated root to
     * that type; getRoot returns it.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FlexboxLayout flexboxLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCponebuyVipBg;
    @NonNull
    public final ImageView ivCpu;
    @NonNull
    public final ImageView ivDiamond;
    @NonNull
    public final ImageView ivRam;
    @NonNull
    public final ImageView ivRom;
    @NonNull
    public final ImageView ivVipType;
    @NonNull
    public final LinearLayout llCpu;
    @NonNull
    public final LinearLayout llRam;
    @NonNull
    public final LinearLayout llRom;
    @NonNull
    public final LinearLayout llTitleBg;
    @NonNull
    public final RadioButton rbFit;
    @NonNull
    public final RadioButton rbUnfit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RadioGroup rgApp;
    @NonNull
    public final TextView tvCpuNum;
    @NonNull
    public final TextView tvCpuTitle;
    @NonNull
    public final TextView tvRamNum;
    @NonNull
    public final TextView tvRamTitle;
    @NonNull
    public final TextView tvRomNum;
    @NonNull
    public final TextView tvRomTitle;
    @NonNull
    public final TextView tvVipContent;

    public ActivityPhoneParamBinding(@NonNull FrameLayout rootView, @NonNull FlexboxLayout flexboxLayout,
            @NonNull ImageView ivBack, @NonNull ImageView ivCponebuyVipBg, @NonNull ImageView ivCpu,
            @NonNull ImageView ivDiamond, @NonNull ImageView ivRam, @NonNull ImageView ivRom,
            @NonNull ImageView ivVipType, @NonNull LinearLayout llCpu, @NonNull LinearLayout llRam,
            @NonNull LinearLayout llRom, @NonNull LinearLayout llTitleBg, @NonNull RadioButton rbFit,
            @NonNull RadioButton rbUnfit, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rgApp,
            @NonNull TextView tvCpuNum, @NonNull TextView tvCpuTitle, @NonNull TextView tvRamNum,
            @NonNull TextView tvRamTitle, @NonNull TextView tvRomNum, @NonNull TextView tvRomTitle,
            @NonNull TextView tvVipContent) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.ivBack = ivBack;
        this.ivCponebuyVipBg = ivCponebuyVipBg;
        this.ivCpu = ivCpu;
        this.ivDiamond = ivDiamond;
        this.ivRam = ivRam;
        this.ivRom = ivRom;
        this.ivVipType = ivVipType;
        this.llCpu = llCpu;
        this.llRam = llRam;
        this.llRom = llRom;
        this.llTitleBg = llTitleBg;
        this.rbFit = rbFit;
        this.rbUnfit = rbUnfit;
        this.recyclerView = recyclerView;
        this.rgApp = rgApp;
        this.tvCpuNum = tvCpuNum;
        this.tvCpuTitle = tvCpuTitle;
        this.tvRamNum = tvRamNum;
        this.tvRamTitle = tvRamTitle;
        this.tvRomNum = tvRomNum;
        this.tvRomTitle = tvRomTitle;
        this.tvVipContent = tvVipContent;
    }

    /**
     * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
     * methods without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container and is not
     * attached to anything.
     */
    @NonNull
    public static ActivityPhoneParamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneParamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent lets the root's layout parameters be generated from it, while the false
        // flag makes the inflater return this layout's own root rather than the parent; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.activity_phone_param, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly; a null parent makes this line throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a view is missing the exception comes after the root
        // has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneParamBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block and updated before each lookup, so when a
        // lookup returns null and the code breaks out, id still holds the id that failed and the
        // message below can name it.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw;
        // only a run where all 23 lookups succeed returns. The label and the String below share
        // the name missingId, which Java allows because labels and variables are separate
        // namespaces.
        missingId: {
            id = R.id.flexbox_layout;
            // findChildViewById searches the views under rootView for the id. The lookups run in
            // this order, so when several views are missing, the first one in the sequence is
            // reported; if both iv_back and tv_vip_content are absent, the message names iv_back.
            FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
            if (flexboxLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_cponebuy_vip_bg;
            ImageView ivCponebuyVipBg = ViewBindings.findChildViewById(rootView, id);
            if (ivCponebuyVipBg == null) {
                break missingId;
            }

            id = R.id.iv_cpu;
            ImageView ivCpu = ViewBindings.findChildViewById(rootView, id);
            if (ivCpu == null) {
                break missingId;
            }

            id = R.id.iv_diamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.iv_ram;
            ImageView ivRam = ViewBindings.findChildViewById(rootView, id);
            if (ivRam == null) {
                break missingId;
            }

            id = R.id.iv_rom;
            ImageView ivRom = ViewBindings.findChildViewById(rootView, id);
            if (ivRom == null) {
                break missingId;
            }

            id = R.id.iv_vip_type;
            ImageView ivVipType = ViewBindings.findChildViewById(rootView, id);
            if (ivVipType == null) {
                break missingId;
            }

            id = R.id.ll_cpu;
            LinearLayout llCpu = ViewBindings.findChildViewById(rootView, id);
            if (llCpu == null) {
                break missingId;
            }

            id = R.id.ll_ram;
            LinearLayout llRam = ViewBindings.findChildViewById(rootView, id);
            if (llRam == null) {
                break missingId;
            }

            id = R.id.ll_rom;
            LinearLayout llRom = ViewBindings.findChildViewById(rootView, id);
            if (llRom == null) {
                break missingId;
            }

            id = R.id.ll_title_bg;
            LinearLayout llTitleBg = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBg == null) {
                break missingId;
            }

            // rb_fit and rb_unfit are looked up from rootView directly, not through rg_app, so
            // bind does not check that the buttons sit inside that group.
            id = R.id.rb_fit;
            RadioButton rbFit = ViewBindings.findChildViewById(rootView, id);
            if (rbFit == null) {
                break missingId;
            }

            id = R.id.rb_unfit;
            RadioButton rbUnfit = ViewBindings.findChildViewById(rootView, id);
            if (rbUnfit == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rg_app;
            RadioGroup rgApp = ViewBindings.findChildViewById(rootView, id);
            if (rgApp == null) {
                break missingId;
            }

            id = R.id.tv_cpu_num;
            TextView tvCpuNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCpuNum == null) {
                break missingId;
            }

            id = R.id.tv_cpu_title;
            TextView tvCpuTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCpuTitle == null) {
                break missingId;
            }

            id = R.id.tv_ram_num;
            TextView tvRamNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRamNum == null) {
                break missingId;
            }

            id = R.id.tv_ram_title;
            TextView tvRamTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRamTitle == null) {
                break missingId;
            }

            id = R.id.tv_rom_num;
            TextView tvRomNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRomNum == null) {
                break missingId;
            }

            id = R.id.tv_rom_title;
            TextView tvRomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRomTitle == null) {
                break missingId;
            }

            id = R.id.tv_vip_content;
            TextView tvVipContent = ViewBindings.findChildViewById(rootView, id);
            if (tvVipContent == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a FrameLayout; any other root type
            // throws a ClassCastException here, after all lookups have passed.
            return new ActivityPhoneParamBinding((FrameLayout) rootView, flexboxLayout, ivBack, ivCponebuyVipBg,
                    ivCpu, ivDiamond, ivRam, ivRom, ivVipType, llCpu, llRam, llRom, llTitleBg, rbFit, rbUnfit,
                    recyclerView, rgApp, tvCpuNum, tvCpuTitle, tvRamNum, tvRamTitle, tvRomNum, tvRomTitle,
                    tvVipContent);
        }
        // Turns the numeric id into its resource name for the message. For example, a missing
        // iv_back gives "Missing required view with ID: com.ixralia.cloudphonebuy:id/iv_back".
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing in this method catches the exception, so it reaches whichever inflate or bind
        // caller started the lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
