/*
 * Binds app-store list rows. Each row shows the name, version, logo and a preinstall badge, plus
 * an operate area whose taps go to the single OperateListener a fragment registers. The operate
 * area is shown only if the current session holds at least one of five application permissions.
 * Load-more support comes from the implemented LoadMoreModule.
 */
package com.ixralia.mine.app_store.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.app_store.AppPageItem;
import com.hb.common.permission.PermissionType;
import com.ixralia.mine.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import app.network2.UserSession;

public class AppStoreAdapter extends BaseQuickAdapter<AppPageItem, BaseViewHolder> implements LoadMoreModule {

    public AppStoreAdapter() {
        super(R.layout.adapter_app_store);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AppPageItem data) {
        holder.setText(R.id.tvName, data.getAppName());
        holder.setText(R.id.tvVersion, data.getVersion());
        ImageView iv = (ImageView) holder.findView(R.id.iv);
        // The default APK icon is shown while the logo loads.
        Glide.with(getContext()).load(data.getLogo()).placeholder(R.drawable.ic_apk_icon_default).into(iv);
        holder.findView(R.id.tvPreInstall).setVisibility(data.isPreinstalledFlag() ? View.VISIBLE : View.GONE);
        LinearLayout operateLayout = holder.findView(R.id.operateLayout);
        // Rows are recycled, so the listener is set again on every bind, and its lambda holds this
        // row's item rather than one bound earlier.
        operateLayout.setOnClickListener(view -> {
            onOperateClick(data, operateLayout, view);
        });

        boolean hasPreinstall = UserSession.getInstance().hasPermission(PermissionType.application_preInstall.getPermission());
        boolean hasInstallPermission = UserSession.getInstance().hasPermission(PermissionType.application_installApp.getPermission());
        boolean hasUninstallPermission = UserSession.getInstance().hasPermission(PermissionType.application_uninstallApp.getPermission());
        boolean hasStartPermission = UserSession.getInstance().hasPermission(PermissionType.application_startApp.getPermission());
        boolean hasStopPermission = UserSession.getInstance().hasPermission(PermissionType.application_stopApp.getPermission());

        // Permissions are read from the session on each bind, so a row bound after they change
        // shows the new visibility.
        operateLayout.setVisibility(hasPreinstall || hasInstallPermission || hasUninstallPermission || hasStartPermission || hasStopPermission ? View.VISIBLE : View.GONE);
    }


    /**
     * The position is looked up from the item at tap time, so it follows rows that moved after
     * binding. With no listener set, the tap does nothing.
     */
    public final void onOperateClick(AppPageItem data, LinearLayout operateLayout, View view) {
        if (operateListener != null)
            operateListener.onOperate(data, getItemPosition(data), operateLayout);
    }

    public OperateListener operateListener;

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    public interface OperateListener {
        void onOperate(AppPageItem itemData, int position, View view);
    }
}
