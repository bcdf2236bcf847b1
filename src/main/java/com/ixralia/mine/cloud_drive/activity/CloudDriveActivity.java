/*
 * Shows the cloud drive page: a usage bar with used and total space, an expiry warning, a five-tab
 * file browser and an upload entry. initView shows the tabs only with file-query permission and
 * the upload button only with file-upload permission, wires debounced clicks, then asks the view
 * model to load drive info. The observer from initObservers redraws the header each time that
 * LiveData emits. Bus events close the page after a push succeeds, or reload drive info after an
 * upload finishes.
 */
package com.ixralia.mine.cloud_drive.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.cloud_drive.CloudDriveBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.mine.R;
import com.ixralia.mine.cloud_drive.fragment.CloudDriveFragment;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.ActivityCloueDriveBinding;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.hjq.permissions.XXPermissions;

import router.Router;

import app.network2.UserSession;

import util.DebouncedClickListener;
import util.LogSeverity;
import android.text.format.Formatter;

@Route(path = "/mine/cloud_drive/activity/CloudDriveActivity")
public class CloudDriveActivity extends BaseMVVMActivity<ActivityCloueDriveBinding, CloudDriveModelView> {
    /**
     * Fragments and titles are parallel lists that only initTabs fills, so both stay null without
     * file-query permission.
     */
    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentStateAdapter pagerAdapter;

    private void initTabs() {
        fragments = new ArrayList<>();
        // Each fragment gets its tab index 0-4, in the same order as the titles added below.
        fragments.add(CloudDriveFragment.newInstance(0));
        fragments.add(CloudDriveFragment.newInstance(1));
        fragments.add(CloudDriveFragment.newInstance(2));
        fragments.add(CloudDriveFragment.newInstance(3));
        fragments.add(CloudDriveFragment.newInstance(4));

        titles = new ArrayList<>();
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.mobile_app));
        titles.add(getString(R.string.image));
        titles.add(getString(R.string.video));
        titles.add(getString(R.string.file));

        pagerAdapter = new FragmentStateAdapter(this, fragments);

        binding.viewPager.setAdapter(pagerAdapter);
        // The mediator asks for a label per pager position and reads it from titles, so titles
        // needs at least as many entries as fragments.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        tab.setText(titles.get(position));
                    }
                }
        ).attach();
    }

    private void requestStoragePermission(View view) {
        // Asks for the all-files storage permission; PermissionCallback opens file selection on
        // grant or shows a toast on denial.
        XXPermissions.with(this).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new PermissionCallback(this));
    }

    private static void openExpansionPage(View view) {
        Router.getInstance()
                .build("/mine/cloud_drive/activity/CloudDriveExpansionActivity")
                .navigation();
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        if (message.getAction().equals("push_file_success")) { //文件推送成功，关闭此页面
            finish();
        } else if (message.getAction().equals("upload_file_finish")) { //上传完成，刷新云盘信息
            // FileUploadProgressActivity posts this event after all files succeed; reloading emits
            // cloudDriveInfo again and reruns the observer below.
            viewModel.loadCloudDriveInfo();
        }
    }

    @Override
    public void initObservers() {
        viewModel.cloudDriveInfo.observe(this, new Observer<CloudDriveBean>() {
            @Override
            public void onChanged(CloudDriveBean info) {
                // A zero capacity gives a ratio of 0 instead of a division by zero; e.g. 512 used
                // of 2048 gives 0.25, shown as 25.00% with a bar of 25.
                double proportion = info.getCloudDisk() == 0 ? 0 : (double) info.getCloudDiskUsed() / info.getCloudDisk();
                double percentValue = proportion * 100;
                String percent = LogSeverity.format(percentValue, "#0.00");
                // The cast truncates, so 99.99% draws a bar of 99 while the label still reads
                // 99.99%.
                binding.progressBar.setProgress((int) percentValue);
                binding.tvProgress.setText(percent + "%");
                binding.tvTotalSpace.setText("/" + Formatter.formatFileSize(CloudDriveActivity.this, info.getCloudDisk()));
                binding.tvUsedSpace.setText(Formatter.formatFileSize(CloudDriveActivity.this, info.getCloudDiskUsed()));

                //是否有在一周内过期的
                if (info.getCloudDiskExpire() == 0) {
                    binding.expireTip.setVisibility(View.GONE);
                } else if (info.getCloudDiskExpire() - System.currentTimeMillis() <= 7 * 24 * 60 * 60 * 1000) {
                    binding.expireTip.setVisibility(View.VISIBLE);
                } else {
                    binding.expireTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivityCloueDriveBinding createBinding() {
        return ActivityCloueDriveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Without file-query permission the file area is hidden and initTabs is skipped, so the
        // pager never gets an adapter.
        boolean hasPermission = UserSession.getInstance().hasPermission(PermissionType.file_query.getPermission());
        binding.fileLayout.setVisibility(hasPermission ? View.VISIBLE : View.GONE);
        if (hasPermission) {
            initTabs();
        }


        boolean hasUploadPermission = UserSession.getInstance().hasPermission(PermissionType.file_upload.getPermission());
        binding.uploadFileView.setVisibility(hasUploadPermission ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden; clicks are debounced before
        // they reach the permission request.
        binding.uploadFileView.setOnClickListener(new DebouncedClickListener(this::requestStoragePermission));
        // The expansion screen opens through the router by path, with no extras.
        binding.tvExpandCapacity.setOnClickListener(new DebouncedClickListener(CloudDriveActivity::openExpansionPage));

        //初始化数据
        viewModel.loadCloudDriveInfo();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
