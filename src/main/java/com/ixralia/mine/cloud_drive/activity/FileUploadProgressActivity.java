/*
 * Shows per-file upload progress under a modal progress dialog. initView fills the list from the
 * upload manager's stored entries and shows the dialog, whose cancel action releases the upload
 * client. Bus events then update single rows and, once all files succeed, close the dialog and
 * post upload_file_finish so the drive page reloads its usage.
 */
package com.ixralia.mine.cloud_drive.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.cloud_drive.UploadFileBean;
import com.ixralia.mine.cloud_drive.adapter.FileUploadProgressAdapter;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.ActivityFileUploadProgressBinding;

import dialog.UploadProgressDialog;

import event.EventMessage;

import java.util.List;

import upload.UploadFileManager;

@Route(path = "/mine/cloud_drive/activity/FileUploadProgressActivity")
public class FileUploadProgressActivity extends BaseMVVMActivity<ActivityFileUploadProgressBinding, CloudDriveModelView> {
    public FileUploadProgressAdapter uploadAdapter;
    public UploadProgressDialog progressDialog;
    /**
     * Holds the last value carried by an upload_all_file_success event.
     */
    public boolean isUploadSuccess = false;

    public static void cancelUploads() {
        // Cancelling only releases the manager's client; this screen and its list stay open.
        UploadFileManager.getInstance().releaseClient();
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        if (message.getAction().equals("refresh_upload_progress")) { //更新进度
            Object obj = message.getData();
            if (obj instanceof UploadFileBean) {
                UploadFileBean uploadFileBean = (UploadFileBean) obj;
                if (uploadAdapter != null) {
                    for (int i = 0; i < uploadAdapter.getData().size(); i++) {
                        // Rows are matched by md5, so every row with that hash gets the new
                        // progress and normal flag and is redrawn on its own.
                        if (uploadAdapter.getData().get(i).getMd5().equals(uploadFileBean.getMd5())) {
                            uploadAdapter.getData().get(i).setProgress(uploadFileBean.getProgress());
                            uploadAdapter.getData().get(i).setNormal(uploadFileBean.isNormal());
                            uploadAdapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        } else if (message.getAction().equals("upload_all_file_success")) {//全部上传成功后关闭进度弹窗并发送上传完成事件
            Object obj = message.getData();
            if (obj instanceof Boolean) {
                isUploadSuccess = (Boolean) obj;
                if (isUploadSuccess) {
                    // The finish event is posted only while the dialog is still showing, so a
                    // later success event after dismissal does not post it again.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        EventBus.getDefault().post(new EventMessage("upload_file_finish"));
                    }
                }
            }
        }
    }

    @Override
    public void initObservers() {

    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivityFileUploadProgressBinding createBinding() {
        return ActivityFileUploadProgressBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        uploadAdapter = new FileUploadProgressAdapter();
        binding.recyclerView.setAdapter(uploadAdapter);
        // The list may be null; the screen then stays empty, but the dialog still opens.
        List<UploadFileBean> uploadFileBeanList = UploadFileManager.getInstance().loadUploadData(this);
        if (uploadFileBeanList != null) {
            uploadAdapter.addData(uploadFileBeanList);
        }
        progressDialog = new UploadProgressDialog(this);
        // The dialog is shown at once, because the success handler posts upload_file_finish only
        // while it is showing.
        progressDialog.show();
        progressDialog.setCancelCallback(() -> cancelUploads());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
