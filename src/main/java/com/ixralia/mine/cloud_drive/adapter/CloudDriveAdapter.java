/*
 * Binds cloud-drive file entries to row layouts chosen by each item's type code, with code 0
 * sharing the generic file layout. Every bind checks the session's upload and delete permissions.
 * The selection checkbox shows only when the user holds at least one of them. Implementing
 * LoadMoreModule gives the adapter the library's load-more support, so callers can append further
 * pages.
 */
package com.ixralia.mine.cloud_drive.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.bean.mine.cloud_drive.FilePageItem;
import com.hb.common.bean.mine.cloud_drive.FileType;
import com.hb.common.permission.PermissionType;
import com.ixralia.mine.R;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.text.format.Formatter;

import app.network2.UserSession;

public class CloudDriveAdapter extends BaseMultiItemQuickAdapter<FilePageItem, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * The type codes registered here pick which layout is inflated. The switch in convert uses
     * literal codes, so each case must match the code registered for the layout whose views it
     * looks up.
     */
    public CloudDriveAdapter() {
        addItemType(FileType.PACKAGE.getValue(), R.layout.adapter_cloud_drive_package);
        addItemType(FileType.IMAGE.getValue(), R.layout.adapter_cloud_drive_image);
        addItemType(FileType.VIDEO.getValue(), R.layout.adapter_cloud_drive_video);
        addItemType(FileType.FILE.getValue(), R.layout.adapter_cloud_drive_file);
        addItemType(0, R.layout.adapter_cloud_drive_file);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilePageItem item) {

        // Permissions are reread on every bind, so any rebind after the session's rights change
        // shows the new checkbox visibility without recreating the adapter.
        boolean hasUpload = UserSession.getInstance().hasPermission(PermissionType.file_uploadContainerFile.getPermission());
        boolean hasDelete = UserSession.getInstance().hasPermission(PermissionType.file_delete.getPermission());
        boolean has = hasUpload || hasDelete;

        // A type code with no matching case leaves the row with only its inflated layout and no
        // data bound.
        switch (item.getItemType()) {
            case 1:
                ImageView iv = holder.findView(R.id.iv);
                Glide.with(getContext())
                        .load(item.getLogo())
                        .placeholder(R.drawable.ic_apk_icon_default)
                        .into(iv);
                holder.setText(R.id.tvName, item.getName());
                ImageView ivSelect = holder.findView(R.id.ivSelect);
                // Both the selected and the unselected drawable are set explicitly because rows
                // are reused. Otherwise a row could keep the previous item's checkbox state.
                ivSelect.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_file_selected) : getContext().getDrawable(R.drawable.ic_file_unselected));
                ivSelect.setVisibility(has ? View.VISIBLE : View.GONE);
                break;
            // The image row loads the file URL itself as its thumbnail and sets no name text.
            case 2:
                ImageView iv1 = holder.findView(R.id.iv);
                Glide.with(getContext())
                        .load(item.getUrl())
                        .placeholder(R.drawable.ic_image_icon_default)
                        .into(iv1);
                ImageView iv1Select = holder.findView(R.id.ivSelect);
                iv1Select.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_file_selected) : getContext().getDrawable(R.drawable.ic_file_unselected));
                iv1Select.setVisibility(has ? View.VISIBLE : View.GONE);
                break;
            case 3:
                ImageView iv2 = holder.findView(R.id.iv);
                Glide.with(getContext())
                        .load(item.getLogo())
                        .placeholder(R.drawable.ic_video_icon_default)
                        .into(iv2);
                ImageView iv2Select = holder.findView(R.id.ivSelect);
                iv2Select.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_file_selected) : getContext().getDrawable(R.drawable.ic_file_unselected));
                iv2Select.setVisibility(has ? View.VISIBLE : View.GONE);
                break;
            // Codes 0 and 4 share the generic file binding. It includes a size string from
            // Formatter.formatFileSize, which turns the byte count into unit-scaled text such as
            // kilobytes or megabytes.
            case 0:
            case 4:
                ImageView iv3 = holder.findView(R.id.iv);
                Glide.with(getContext())
                        .load(item.getLogo())
                        .placeholder(R.drawable.file_picker_file)
                        .into(iv3);
                holder.setText(R.id.tvName, item.getName());
                holder.setText(R.id.tvSize, Formatter.formatFileSize(getContext(), item.getSize()) + "");
                ImageView ivSelect3 = holder.findView(R.id.ivSelect);
                ivSelect3.setImageDrawable(item.isSelected() ? getContext().getDrawable(R.drawable.ic_file_selected) : getContext().getDrawable(R.drawable.ic_file_unselected));
                ivSelect3.setVisibility(has ? View.VISIBLE : View.GONE);
                break;
        }
    }
}
