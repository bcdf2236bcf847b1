/*
 * Shows locally picked files in three row layouts, each with a selection indicator. Items of type
 * code 1 are treated as APK archives: their icon and label are read from the file through
 * PackageManager. All other items are loaded by Glide straight from their path. The two APK
 * helpers each parse the archive on their own and fall back to a default icon or to the file name
 * when parsing fails.
 */
package com.ixralia.mine.cloud_drive.adapter;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import com.hb.common.bean.mine.cloud_drive.FileType;
import com.ixralia.mine.R;

import java.io.File;

public class ImgVideoAdapter extends BaseMultiItemQuickAdapter<AddFileBean, BaseViewHolder> {

    public ImgVideoAdapter() {
        addItemType(FileType.PACKAGE.getValue(), R.layout.adapter_cloud_drive_package);
        addItemType(FileType.IMAGE.getValue(), R.layout.adapter_cloud_drive_image);
        addItemType(FileType.VIDEO.getValue(), R.layout.adapter_cloud_drive_video);
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, AddFileBean addFileBean) {
        ImageView iv = holder.findView(R.id.iv);
        // Only the type-1 branch sets tvName; image and video rows get no name text here.
        if (addFileBean.getItemType() == 1) {
            Drawable apkIcon = getApkIcon(addFileBean.getPath());
            if (apkIcon != null) {
                Glide.with(getContext()).load(apkIcon).into(iv);
            }
            //设置apk名字
            TextView tvName = holder.findView(R.id.tvName);
            tvName.setText(getApkLabel(addFileBean.getPath()));
        } else {
            Glide.with(getContext()).load(addFileBean.getPath()).into(iv);
        }
        ImageView ivSelect = holder.findView(R.id.ivSelect);
        // The drawable is set from the flag on every bind, so reused rows show the current item's
        // state.
        ivSelect.setImageResource(addFileBean.isSelected() ? R.drawable.ic_file_selected : R.drawable.ic_file_unselected);
    }


    public final Drawable getApkIcon(String filePath) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(filePath,
                PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            ApplicationInfo appInfo = pi.applicationInfo;
            // Pointing both source dirs at the file lets PackageManager read icon resources from
            // an archive that is not installed.
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
            return pm.getApplicationIcon(appInfo);
        } else {
            return getContext().getDrawable(R.drawable.ic_apk_icon_default);
        }
    }


    /**
     * The label falls back to the plain file name when the archive cannot be parsed or when
     * loading the label throws. For a path ending in "game.apk", the fallback text is "game.apk".
     */
    public final String getApkLabel(String filePath) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(filePath,
                PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            ApplicationInfo appInfo = pi.applicationInfo;
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
            try {
                return appInfo.loadLabel(pm).toString();
            } catch (Exception e) {
                return new File(filePath).getName();
            }
        }
        return new File(filePath).getName();
    }

}
