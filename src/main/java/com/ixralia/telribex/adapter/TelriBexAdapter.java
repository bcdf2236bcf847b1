/*
 * Binds cloud phone cards in a multi-type list: type 0 is a phone card and type 1 uses the add
 * layout. convert first sizes every card to a 16:9 height from the screen width divided by style.
 * For type 0 it then applies per-style sizes, wires the setting and renew callbacks to the bound
 * item, and picks one of three expiry displays from the time left. It also sets the VIP badge, the
 * screenshot and the loading spinner. A once-per-key flag in FlagStore, together with the view
 * tag, decides when the near-expiry bubble appears.
 */
package com.ixralia.telribex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.telribex.ContainerBean;
import com.ixralia.telribex.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import util.CountdownFormatter;
import util.DebouncedClickListener;
import util.FlagStore;
import util.Logger;

//云机列表适配器
public class TelriBexAdapter extends
        BaseMultiItemQuickAdapter<ContainerBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * May stay null; every click handler checks it, and three different views route to it.
     */
    private RenewClickListener renewListener;
    private SettingClickListener settingListener;
    /**
     * Used as the number of cards across the width in the height formula. Only 1 to 4 have size
     * tables, and 0 would divide by zero.
     */
    private int style;

    /**
     * Registers the layout for each item type. Only type 0 gets content bound; type 1 is only
     * resized.
     */
    public TelriBexAdapter(int style) {
        this.style = style;
        addItemType(0, R.layout.item_cloud_phone);
        addItemType(1, R.layout.item_cloud_phone_add);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ContainerBean item) {
        // Runs before the type check, so fl_cloud_phone must exist in both layouts.
        FrameLayout fl = helper.getView(R.id.fl_cloud_phone);
        Context context = helper.itemView.getContext();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int i = displayMetrics.widthPixels;
        // The width minus (6*style+30) dp of gaps, divided by style, times 16/9. For example,
        // width 1080 px, density 3 and style 2 give 42 dp = 126 px, then (1080-126)*16/18 = 848
        // px. Multiplying before dividing keeps integer precision.
        int h = (i - ((int) (((6 * style) + 30) * displayMetrics.density))) * 16 / (style * 9);
        ViewGroup.LayoutParams lp = fl.getLayoutParams();
        lp.height = h;
        fl.setLayoutParams(lp);

        // The type is looked up from the item's position in the data list, not from the holder.
        if (getItemViewType(getItemPosition(item)) == 0) {
            RelativeLayout rl_cphone_renew = helper.getView(R.id.rl_cphone_renew);
            TextView tv_cphone_name = helper.getView(R.id.tv_cphone_name);
            TextView tv_cphone_time = helper.getView(R.id.tv_cphone_time);
            TextView tv_cphone_renew = helper.getView(R.id.tv_cphone_renew);
            LinearLayout ll_setting = helper.getView(R.id.ll_setting);
            ImageView iv_vip = helper.getView(R.id.iv_vip);
            ImageView iv_screen = helper.getView(R.id.iv_screen);
            LinearLayout ll_phone_state = helper.getView(R.id.ll_phone_state);
            ImageView iv_loading = helper.getView(R.id.iv_loading);
            TextView tv_loading_title = helper.getView(R.id.tv_loading_title);
            TextView tv_loading_content = helper.getView(R.id.tv_loading_content);
            LinearLayout ll_tip_renew = helper.getView(R.id.ll_tip_renew);
            TextView tv_tip_renew_title = helper.getView(R.id.tv_tip_renew_title);
            TextView tv_tip_renew_time = helper.getView(R.id.tv_tip_renew_time);
            TextView tv_tip_renew = helper.getView(R.id.tv_tip_renew);
            LinearLayout ll_out_date = helper.getView(R.id.ll_out_date);
            TextView tv_tip_out_date = helper.getView(R.id.tv_tip_out_date);
            TextView tv_tip_out_date_renew = helper.getView(R.id.tv_tip_out_date_renew);

            // Each style block sets the renew bar height, the width and height of the three renew
            // buttons and ten text sizes, shrinking from style 1 to style 4. Any other style
            // leaves whatever sizes the view already has.
            if (this.style == 1) {
                ViewGroup.LayoutParams layoutParams = rl_cphone_renew.getLayoutParams();
                layoutParams.height = (int) (44 * displayMetrics.density);
                rl_cphone_renew.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = tv_cphone_renew.getLayoutParams();
                layoutParams1.width = (int) (60 * displayMetrics.density);
                layoutParams1.height = (int) (27 * displayMetrics.density);
                tv_cphone_renew.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams3 = tv_tip_renew.getLayoutParams();
                layoutParams3.width = (int) (60 * displayMetrics.density);
                layoutParams3.height = (int) (27 * displayMetrics.density);
                tv_tip_renew.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams5 = tv_tip_out_date_renew.getLayoutParams();
                layoutParams5.width = (int) (60 * displayMetrics.density);
                layoutParams5.height = (int) (27 * displayMetrics.density);
                tv_tip_out_date_renew.setLayoutParams(layoutParams5);

                tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
                tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            }

            if (this.style == 2) {
                ViewGroup.LayoutParams layoutParams = rl_cphone_renew.getLayoutParams();
                layoutParams.height = (int) (30 * displayMetrics.density);
                rl_cphone_renew.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = tv_cphone_renew.getLayoutParams();
                layoutParams1.width = (int) (40 * displayMetrics.density);
                layoutParams1.height = (int) (18 * displayMetrics.density);
                tv_cphone_renew.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams3 = tv_tip_renew.getLayoutParams();
                layoutParams3.width = (int) (40 * displayMetrics.density);
                layoutParams3.height = (int) (18 * displayMetrics.density);
                tv_tip_renew.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams5 = tv_tip_out_date_renew.getLayoutParams();
                layoutParams5.width = (int) (40 * displayMetrics.density);
                layoutParams5.height = (int) (18 * displayMetrics.density);
                tv_tip_out_date_renew.setLayoutParams(layoutParams5);

                tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
                tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8);
                tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            }

            if (this.style == 3) {
                ViewGroup.LayoutParams layoutParams = rl_cphone_renew.getLayoutParams();
                layoutParams.height = (int) (20 * displayMetrics.density);
                rl_cphone_renew.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = tv_cphone_renew.getLayoutParams();
                layoutParams1.width = (int) (30 * displayMetrics.density);
                layoutParams1.height = (int) (14 * displayMetrics.density);
                tv_cphone_renew.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams3 = tv_tip_renew.getLayoutParams();
                layoutParams3.width = (int) (30 * displayMetrics.density);
                layoutParams3.height = (int) (14 * displayMetrics.density);
                tv_tip_renew.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams5 = tv_tip_out_date_renew.getLayoutParams();
                layoutParams5.width = (int) (30 * displayMetrics.density);
                layoutParams5.height = (int) (14 * displayMetrics.density);
                tv_tip_out_date_renew.setLayoutParams(layoutParams5);

                tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
                tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
                tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 7);
            }

            // The smallest sizing, used for the densest grid.
            if (this.style == 4) {
                ViewGroup.LayoutParams layoutParams = rl_cphone_renew.getLayoutParams();
                layoutParams.height = (int) (15 * displayMetrics.density);
                rl_cphone_renew.setLayoutParams(layoutParams);

                ViewGroup.LayoutParams layoutParams1 = tv_cphone_renew.getLayoutParams();
                layoutParams1.width = (int) (20 * displayMetrics.density);
                layoutParams1.height = (int) (9 * displayMetrics.density);
                tv_cphone_renew.setLayoutParams(layoutParams1);

                ViewGroup.LayoutParams layoutParams3 = tv_tip_renew.getLayoutParams();
                layoutParams3.width = (int) (20 * displayMetrics.density);
                layoutParams3.height = (int) (9 * displayMetrics.density);
                tv_tip_renew.setLayoutParams(layoutParams3);

                ViewGroup.LayoutParams layoutParams5 = tv_tip_out_date_renew.getLayoutParams();
                layoutParams5.width = (int) (20 * displayMetrics.density);
                layoutParams5.height = (int) (9 * displayMetrics.density);
                tv_tip_out_date_renew.setLayoutParams(layoutParams5);

                tv_cphone_name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_cphone_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
                tv_cphone_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_loading_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_loading_content.setTextSize(TypedValue.COMPLEX_UNIT_SP, 4);
                tv_tip_renew_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_tip_renew_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_tip_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_tip_out_date.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
                tv_tip_out_date_renew.setTextSize(TypedValue.COMPLEX_UNIT_SP, 5);
            }

            // Listeners are replaced on every bind and capture this item, so a recycled view
            // reports the phone it now shows. DebouncedClickListener wraps each one.
            ll_setting.setOnClickListener(new DebouncedClickListener(v -> {
                if (settingListener != null) {
                    settingListener.onSettingClick(item);
                }
            }));
            tv_cphone_renew.setOnClickListener(new DebouncedClickListener(v -> {
                if (renewListener != null) {
                    renewListener.onRenewClick(item);
                }
            }));
            tv_tip_renew.setOnClickListener(new DebouncedClickListener(v -> {
                if (renewListener != null) {
                    renewListener.onRenewClick(item);
                }
            }));
            // The whole expired overlay acts as a renew button, and it also logs the SKU code.
            ll_out_date.setOnClickListener(new DebouncedClickListener(v -> {
                Logger.debug("vvvvvv", "ll_out_date----------->"+item.getSkuCode());
                if (renewListener != null) {
                    renewListener.onRenewClick(item);
                }
            }));


            // The card title is the container remark, not a name field.
            tv_cphone_name.setText(item.getCtrRemark());
            //设置剩余时间
            long diff = item.getExpire() - System.currentTimeMillis();
            // Three bands on milliseconds left: diff <= 0 is expired, up to 604,800,000 ms
            // (7*24*60*60*1000, which still fits in an int) is near expiry, and anything longer is
            // normal. Each band sets both overlays' visibility because views are recycled.
            if (diff <= 0) {
                //已到期
                ll_tip_renew.setVisibility(View.GONE);
                ll_out_date.setVisibility(View.VISIBLE);
                tv_cphone_time.setText(context.getResources().getString(com.hb.common.R.string.cphone_out_date));
                tv_cphone_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));

                String tip_out_date_a = context.getResources().getString(R.string.cphone_out_date_tip_a);
                String tip_out_date_b = context.getResources().getString(R.string.cphone_out_date_tip_b);
                String tip_out_date_c = context.getResources().getString(R.string.cphone_out_date_tip_c);
                String tip_out_date_d = context.getResources().getString(R.string.cphone_out_date_tip_d);
                // White and red font spans alternate, and the <br> puts the overdue amount on its
                // own line. formatOverdue receives the negative or zero diff.
                String tip_out_date_f = "<font color='#FFFFFF'>" + tip_out_date_a + "</font>" + "<font color='#D40F0F'><br>" + CountdownFormatter.formatOverdue(context, diff) + "</font>" + "<font color='#FFFFFF'>" + tip_out_date_b + "</font>" + "<font color='#D40F0F'>" + tip_out_date_c + "</font>" + "<font color='#FFFFFF'>" + tip_out_date_d + "</font>";
                // Flag 0 is HtmlCompat.FROM_HTML_MODE_LEGACY.
                tv_tip_out_date.setText(HtmlCompat.fromHtml(tip_out_date_f, 0));

            } else if (diff <= 7 * 24 * 60 * 60 * 1000) {
                //7天内到期
                ll_out_date.setVisibility(View.GONE);

                //气泡提示7天内到期
                String key1 = item.getSid() + CountdownFormatter.keySuffix();
                // The key is the phone's sid plus a suffix from CountdownFormatter, and it
                // defaults to true. The bubble therefore shows the first time the key is seen, and
                // the flag is then stored as false so it does not show again for that key.
                boolean b1 = FlagStore.getBoolean(key1, true);
                if (b1) {
                    ll_tip_renew.setVisibility(View.VISIBLE);
                    // The tag remembers which key this view showed the bubble for, so a later
                    // rebind of the same phone keeps it visible.
                    ll_tip_renew.setTag(key1);
                    FlagStore.putBoolean(key1, false);
                } else if (!key1.equals(ll_tip_renew.getTag())) {
                    // A recycled view hides the bubble it showed for another phone; a rebind of
                    // the phone it was shown for keeps it.
                    ll_tip_renew.setVisibility(View.GONE);
                }

                // formatRemaining takes seconds, so diff is divided by 1000; for example, 90,000
                // ms becomes 90. The same text goes to the card label and to the bubble, in red.
                String tt1 = context.getResources().getString(R.string.cphone_remaining);
                String tt2 = CountdownFormatter.formatRemaining(context, diff / 1000);
                tv_cphone_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));
                tv_cphone_time.setText(tt1 + tt2);
                tv_tip_renew_time.setText(tt1 + tt2);
            } else {
                //超过7天
                ll_tip_renew.setVisibility(View.GONE);
                // Both overlays are hidden here too, since a recycled view may still show one from
                // another phone, and the time label turns blue.
                ll_out_date.setVisibility(View.GONE);

                String tt1 = context.getResources().getString(R.string.cphone_remaining);
                String tt2 = CountdownFormatter.formatRemaining(context, diff / 1000);
                tv_cphone_time.setText(tt1 + tt2);
                tv_cphone_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_377EF7));
            }

            // Levels 1 to 5 map to badges. Any other level clears the drawable so a recycled view
            // drops the previous badge.
            switch (item.getLevel()) {
                case 1:
                    iv_vip.setImageResource(com.hb.common.R.drawable.ic_vip);
                    break;
                case 2:
                    iv_vip.setImageResource(com.hb.common.R.drawable.ic_gvip);
                    break;
                case 3:
                    iv_vip.setImageResource(com.hb.common.R.drawable.ic_kvip);
                    break;
                case 4:
                    iv_vip.setImageResource(com.hb.common.R.drawable.ic_xvip);
                    break;
                case 5:
                    iv_vip.setImageResource(com.hb.common.R.drawable.ic_cvip);
                    break;
                default:
                    iv_vip.setImageDrawable(null);
                    break;
            }

            // An empty screen URL leaves the image view as it is. Otherwise the current drawable
            // serves as the placeholder while the new one loads.
            if (!TextUtils.isEmpty(item.getScreen())) {
                Glide.with(context)
                        .load(item.getScreen())
                        .placeholder(iv_screen.getDrawable())
                        .into(iv_screen);
            }

            // Status 1 or 7 hides the state overlay and stops the spinner. Any other status shows
            // it with a new two-turn spin around the icon's centre, 2000 ms per cycle, linear,
            // repeating forever; startAnimation replaces any spin already running.
            if (item.getStatus() == 1 || item.getStatus()==7) {
                ll_phone_state.setVisibility(View.GONE);
                iv_loading.clearAnimation();
            } else {
                ll_phone_state.setVisibility(View.VISIBLE);
                RotateAnimation rotate = new RotateAnimation(0, 720f, Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(2000);
                rotate.setInterpolator(new LinearInterpolator());
                rotate.setRepeatCount(Animation.INFINITE);
                iv_loading.startAnimation(rotate);
            }
        }

    }

    /**
     * Affects only rows bound after the change, so the caller must refresh the list for visible
     * cards to resize.
     */
    public void setStyle(int style) {
        this.style = style;
    }

    public void setRenewListener(RenewClickListener renewListener) {
        this.renewListener = renewListener;
    }

    public void setSettingListener(SettingClickListener settingListener) {
        this.settingListener = settingListener;
    }

    /**
     * Receives the bound item from the renew button, the bubble's renew button and the expired
     * overlay.
     */
    public interface RenewClickListener {
        void onRenewClick(ContainerBean items);
    }
    /**
     * Receives the bound item when the setting area is clicked.
     */
    public interface SettingClickListener {
        void onSettingClick(ContainerBean items);
    }

}
