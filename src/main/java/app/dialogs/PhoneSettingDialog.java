/*
 * Bottom-sheet action menu for one cloud-phone container. onCreate sizes the window to the full
 * screen width, inflates the layout, fills a header with the container's level badge, remark,
 * alias and expiry countdown, and attaches one click handler per action. Each handler reads the
 * shared container field when clicked. Most check a permission through UserSession, and some also
 * check the container status or a stored cooldown timestamp. The handler then routes to an
 * activity with the container as a serializable extra, opens a follow-up dialog with the same
 * container, models and callback, or shows a toast or permission tip. Routed actions dismiss this
 * menu; blocked actions, the name change and the ID copy leave it open.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ModelBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.telribex.R;

import java.util.List;

import callback.ActionCallback;
import app.telribex.dialog.OneClickPurchaseDialog;
import app.telribex.dialog.PermissionTipHelper;
import app.telribex.dialog.PhoneResetDialog;
import app.telribex.dialog.PhoneRestartDialog;
import app.network2.UserSession;
import router.Router;
import toast.ToastUtils;
import util.CountdownFormatter;
import util.DebouncedClickListener;
import util.FlagStore;
import util.ScreenUtils;

public class PhoneSettingDialog extends Dialog {

    public Context context;
    /**
     * Container behind the header and most actions. Handlers read this field at click time, not
     * when they are attached, so reassigning it after onCreate changes what the actions act on but
     * not the header already drawn.
     */
    public ContainerBean container;
    /**
     * Handed only to OneClickPurchaseDialog.
     */
    public List<ModelBean> models;
    /**
     * Passed on to the name-change, restart, reset and one-click dialogs; this class does not
     * invoke it itself.
     */
    public ActionCallback callback;

    /**
     * Leaves models and callback null, so follow-up dialogs opened from this menu receive null for
     * both.
     */
    public PhoneSettingDialog(@NonNull Context context, ContainerBean container) {
        super(context);
        this.context = context;
        this.container = container;
    }

    public PhoneSettingDialog(@NonNull Context context, ContainerBean container, List<ModelBean> models, ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.models = models;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // All setup sits inside this check: if getWindow() returns null, no layout is inflated and
        // no view is wired.
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            // The transparent background and zero decor padding let the layout's own shape show
            // without a system frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full screen width lets the bottom-gravity sheet span edge to edge.
            lp.width = ScreenUtils.getScreenWidth(context);
            window.setAttributes(lp);
            // Cancelable, so the back key closes the menu without any action running.
            setCancelable(true);
            // The content must be set before the findViewById calls below; otherwise they return
            // null and the later setOnClickListener calls fail.
            setContentView(R.layout.dialog_phone_setting);

            ImageView iv_vip = findViewById(R.id.iv_vip);
            TextView tv_name = findViewById(R.id.tv_name);
            TextView tv_time = findViewById(R.id.tv_time);
            TextView tv_id = findViewById(R.id.tv_id);

            TextView tv_connect = findViewById(R.id.tv_connect);
            TextView tv_up_file = findViewById(R.id.tv_up_file);
            TextView tv_renew = findViewById(R.id.tv_renew);
            TextView tv_update = findViewById(R.id.tv_update);
            TextView tv_accredit = findViewById(R.id.tv_accredit);
            TextView tv_transfer = findViewById(R.id.tv_transfer);

            TextView tv_phone_problem_send = findViewById(R.id.tv_phone_problem_send);
            TextView tv_phone_share = findViewById(R.id.tv_phone_share);
            TextView tv_one_click_purchase = findViewById(R.id.tv_one_click_purchase);
            TextView tv_phone_reset = findViewById(R.id.tv_phone_reset);
            TextView tv_phone_restart = findViewById(R.id.tv_phone_restart);

            TextView tv_change_phone_name = findViewById(R.id.tv_change_phone_name);
            TextView tv_check_phone_parameters = findViewById(R.id.tv_check_phone_parameters);
            TextView tv_change_parameters = findViewById(R.id.tv_change_parameters);

            //连接
            tv_connect.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Connect checks the status before the permission, unlike restart, reset and
                    // one-click, which check the permission first. A status of 1 shows a toast and
                    // keeps the menu open.
                    if (container.getStatus() == 1) {

                        ToastUtils.show(context.getResources().getString(R.string.cphone_phone_error_tip));
                        return;
                    }
                    if (UserSession.getInstance().hasPermission(PermissionType.container_connect.getPermission())) {
                        Router.getInstance().build("/castscreen/activity/ConnectPhoneActivity")
                                .withSerializable("connect_phone", container)
                                .navigation();
                        dismiss();
                    } else {
                        // Without the permission the tip is shown and the menu stays open, so the
                        // user can pick another action.
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_connect_permission));
                    }

                }
            }));

            //上传文件
            tv_up_file.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Upload routes to the cloud drive screen with no permission check and no
                    // container extra.
                    Router.getInstance().build("/mine/cloud_drive/activity/CloudDriveActivity").navigation();
                    dismiss();
                }
            }));

            //修改参数
            tv_change_parameters.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Parameter change routes without a permission check, unlike the parameter
                    // query below, which requires container_queryParam.
                    Router.getInstance().build("/telribex/activity/ChangeParametersActivity")
                            .withSerializable("change_parameters", container)
                            .navigation();
                    dismiss();
                }
            }));

            //查询参数
            tv_check_phone_parameters.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_queryParam.getPermission())) {
                        Router.getInstance().build("/telribex/activity/PhoneParametersActivity")
                                .withSerializable("phone_parameters", container)
                                .navigation();
                        dismiss();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_container_queryParam_permission));
                    }
                }
            }));

            //修改名称
            tv_change_phone_name.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_update.getPermission())) {
                        // The name dialog opens on top of this menu, which is not dismissed and
                        // stays showing beneath it.
                        new ChangePhoneNameDialog(context, container, callback).show();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_container_update_permission));
                    }
                }
            }));

            //重启
            tv_phone_restart.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_restart.getPermission())) {
                        // Order of gates: permission first, then a status of 1 blocks, then a
                        // 60-second cooldown.
                        if (container.getStatus() == 1) {
                            ToastUtils.show(context.getResources().getString(R.string.cphone_phone_error_tip));
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // The timestamp under "phone_restart_time" plus the container id is read
                        // with default 0. When nothing is stored, the difference is the whole
                        // epoch time and the check passes. Example: a value stored 30,000 ms ago
                        // gives 30,000 < 60,000, so the often-tip toast shows and the menu stays
                        // open.
                        if (currentTimeMillis - FlagStore.getLong("phone_restart_time" + container.getCtrId(), 0L) < 1000 * 60) {

                            ToastUtils.show(context.getResources().getString(com.hb.common.R.string.castscreen_restart_often_tip));
                        } else {
                            //重启云机
                            new PhoneRestartDialog(context, container, callback).show();
                            dismiss();
                        }
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_restart_permission));
                    }
                }
            }));

            //重置
            tv_phone_reset.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_reset.getPermission())) {
                        if (container.getStatus() == 1) {
                            ToastUtils.show(context.getResources().getString(R.string.cphone_phone_error_tip));
                            return;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        // Same gate as restart, with its own key and a window of 180,000 ms. A
                        // reset stored two minutes ago gives 120,000 < 180,000 and is refused with
                        // a toast.
                        if (currentTimeMillis - FlagStore.getLong("phone_reset_time" + container.getCtrId(), 0L) < 1000 * 60 * 3) {

                            ToastUtils.show(context.getResources().getString(com.hb.common.R.string.castscreen_reset_often_tip));
                        } else {
                            //重置云机
                            new PhoneResetDialog(context, container, callback).show();
                            dismiss();
                        }
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_reset_permission));
                    }
                }
            }));

            //一键换机
            tv_one_click_purchase.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_quickNew.getPermission())) {
                        // Permission first, then a status of 1 blocks. models is passed as held
                        // and is null when the two-argument constructor was used.
                        if (container.getStatus() == 1) {
                            ToastUtils.show(context.getResources().getString(R.string.cphone_phone_error_tip));
                            return;
                        }
                        new OneClickPurchaseDialog(context, container, models, callback).show();
                        dismiss();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_quickNew_permission));
                    }
                }
            }));

            //云机分享
            tv_phone_share.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_share.getPermission())) {
                        // Share routes with the container under the phone_share key, only with the
                        // container_share permission.
                        Router.getInstance().build("/telribex/activity/PhoneShareActivity").withSerializable("phone_share", container).navigation();
                        dismiss();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_container_share_permission));
                    }
                }
            }));

            //问题反馈
            tv_phone_problem_send.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Problem feedback routes with no permission check.
                    Router.getInstance().build("/telribex/activity/PhoneProblemSendActivity")
                            .withSerializable("phone_problem_send", container)
                            .navigation();
                    dismiss();
                }
            }));

            //设备转让
            tv_transfer.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_transfer.getPermission())) {
                        Router.getInstance().build("/telribex/activity/PhoneTransferActivity")
                                .withSerializable("phone_transfer", container)
                                .navigation();
                        dismiss();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_container_transfer_permission));
                    }
                }
            }));

            //设备授权
            tv_accredit.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (UserSession.getInstance().hasPermission(PermissionType.container_auth.getPermission())) {
                        Router.getInstance().build("/telribex/activity/PhoneAccreditActivity")
                                .withSerializable("phone_accredit", container)
                                .navigation();
                        dismiss();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_container_auth_permission));
                    }

                }
            }));

            //设备续费
            tv_renew.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (UserSession.getInstance().hasPermission(PermissionType.container_renew.getPermission())) {
                        // Renew routes to package selection with the container, only with the
                        // container_renew permission.
                        Router.getInstance().build("/cloudphonebuy/activity/SelectPackageActivity")
                                .withSerializable("select_package", container)
                                .navigation();
                        dismiss();
                    } else {
                        PermissionTipHelper.getInstance().showTip(context, context.getString(R.string.no_container_renew_permission));
                    }


                }
            }));

            //设备升级
            tv_update.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Upgrade routes without a permission check.
                    Router.getInstance().build("/cloudphonebuy/activity/SelectUpgradedActivity")
                            .withSerializable("select_upgrade", container)
                            .navigation();
                    dismiss();
                }
            }));

            //复制id
            TextView finalTv_id = tv_id;
            tv_id.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String str = finalTv_id.getText().toString();
                            copyToClipboard(context, str);
                        }
                    }
            ));

            // Levels 1 to 5 each pick a badge drawable; any other level leaves the image as the
            // layout set it.
            switch (container.getLevel()) {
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
            }

            tv_name.setText(container.getCtrRemark());
            tv_id.setText("ID：" + container.getCtrAlias());

            // Expiry minus now in milliseconds; the subtraction treats getExpire as an
            // epoch-millisecond value.
            long remainingTime = container.getExpire() - System.currentTimeMillis();

            // Zero or negative means expired: the red expired label is shown with no countdown.
            if (remainingTime <= 0) {
                tv_time.setText(context.getResources().getString(com.hb.common.R.string.cphone_out_date));
                tv_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));

            } else if (remainingTime <= 1000 * 60 * 60 * 24 * 7) {
                String startStr = context.getResources().getString(com.hb.common.R.string.cphone_remaining_time);
                String endStr = CountdownFormatter.format(context, remainingTime / 1000);
                tv_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_D40F0F));
                tv_time.setText(startStr + endStr);
            } else {
                // More than seven days gives the same prefix and countdown but in blue; only the
                // color separates this branch from the one above.
                tv_time.setText(context.getResources().getString(com.hb.common.R.string.cphone_remaining_time) + CountdownFormatter.format(context, remainingTime / 1000));
                tv_time.setTextColor(context.getResources().getColor(com.hb.common.R.color.color_377EF7));
            }
        }
    }


    public interface OnSettingSelectedListener {
        void onSelected(int type);
    }

    /**
     * Puts the text on the system clipboard as a plain-text clip labelled "label", replacing the
     * current primary clip, then shows a success toast. It uses the context argument, not the
     * field.
     */
    public void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建一个ClipData对象，用于复制文本
        ClipData clip = ClipData.newPlainText("label", text);
        // 将ClipData对象设置为剪切板的内容
        clipboard.setPrimaryClip(clip);
        // 提示用户复制成功
        ToastUtils.show(context.getResources().getString(com.hb.common.R.string.cphone_copy_success));
    }
}
