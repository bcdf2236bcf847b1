/*
 * Shows each file in the upload queue with a type-based icon, its name, a progress bar and a
 * status line. APK entries get their own launcher icon, read from the archive on disk through
 * PackageManager. When the archive cannot be parsed, they fall back to a default icon.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.cloud_drive.UploadFileBean;
import com.ixralia.mine.R;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

public class FileUploadProgressAdapter extends BaseQuickAdapter<UploadFileBean, BaseViewHolder> {
    public FileUploadProgressAdapter() {
        super(R.layout.adapter_file_upload_progress);
    }


    /**
     * sourceDir and publicSourceDir must point at the archive path. An uninstalled package has no
     * installed location from which getApplicationIcon could load its resources.
     */
    private Drawable getApkIcon(String filePath) {
        PackageManager pm = getContext().getPackageManager();
        PackageInfo pi = pm.getPackageArchiveInfo(filePath,
                PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            ApplicationInfo appInfo = pi.applicationInfo;
            appInfo.sourceDir = filePath;
            appInfo.publicSourceDir = filePath;
            return pm.getApplicationIcon(appInfo);
        }
        return getContext().getDrawable(R.drawable.ic_apk_icon_default);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, UploadFileBean uploadFileBean) {
        ImageView iv = holder.findView(R.id.iv);
        // Type codes outside 1 to 4 set no icon in this method.
        switch (uploadFileBean.getType()) {
            case 1:
                Glide.with(getContext()).load(getApkIcon(uploadFileBean.getPath())).into(iv);
                break;
            case 2:
                Glide.with(getContext())
                        .load(uploadFileBean.getPath())
                        .placeholder(R.drawable.ic_image_icon_default)
                        .into(iv);
                break;
            case 3:
                iv.setImageDrawable(getContext().getDrawable(R.drawable.ic_video_icon_default));
                break;
            case 4:
                iv.setImageDrawable(getContext().getDrawable(R.drawable.file_picker_file));
                break;
        }
        holder.setText(R.id.tvName, uploadFileBean.getFileName());
        ZzHorizontalProgressBar progress = holder.findView(R.id.progress);
        progress.setProgress(uploadFileBean.getProgress());
        TextView tvProgress = holder.findView(R.id.tvProgress);
        // For a normal item the text is the percentage plus a state word. For example, 42 gives
        // "42%  " followed by the uploading text, and exactly 100 gives the completed text. Failed
        // items show only the failure text, while the bar still shows their last progress.
        if (uploadFileBean.isNormal()) {
            tvProgress.setText(uploadFileBean.getProgress() + "%  " + (uploadFileBean.getProgress() == 100 ? getContext().getString(R.string.upload_completed) : getContext().getString(R.string.uploading)));
        } else {
            tvProgress.setText(getContext().getString(R.string.upload_failed));
        }

    }
}
