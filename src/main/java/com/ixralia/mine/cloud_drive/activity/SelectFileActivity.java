/*
 * Lets the user pick local files across five category tabs and send the picked set to upload. The
 * selection lives in MetadataStore, which both the upload button's count label and the upload
 * action read. An event named "refresh_select_file" makes this screen reread that store to update
 * the count. Tapping the button hands the list to UploadFileManager, opens the progress screen and
 * finishes. onDestroy then drops the stored selection and the upload data file, so a later visit
 * starts empty.
 */
package com.ixralia.mine.cloud_drive.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hb.common.adapter.FragmentStateAdapter;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.mine.cloud_drive.AddFileBean;
import com.ixralia.mine.R;
import com.ixralia.mine.cloud_drive.fragment.AllFileFragment;
import com.ixralia.mine.cloud_drive.fragment.OtherFileFragment;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.ActivitySelectFileBinding;

import event.EventMessage;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;

import store.MetadataStore;

import upload.UploadFileManager;

import router.Router;

@Route(path = "/mine/cloud_drive/activity/SelectFileActivity")
public class SelectFileActivity extends BaseMVVMActivity<ActivitySelectFileBinding, CloudDriveModelView> {

    public FragmentStateAdapter pagerAdapter;
    public List<String> titles;
    public List<Fragment> fragments;


    /**
     * Tab position i shows fragments[i] with the label titles[i], so both lists must keep the same
     * order and length. The mediator reads titles by pager position.
     */
    private void initViewPager() {
        fragments = new ArrayList<Fragment>();
        //默认所有
        fragments.add(AllFileFragment.newInstance(0));
        //图片
        fragments.add(OtherFileFragment.newInstance(2));
        //视频
        fragments.add(OtherFileFragment.newInstance(3));
        //文档
        fragments.add(AllFileFragment.newInstance(4));
        //移动应用
        fragments.add(OtherFileFragment.newInstance(1));
        titles = new ArrayList<String>();
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.image));
        titles.add(getString(R.string.video));
        titles.add(getString(R.string.file));
        titles.add(getString(R.string.mobile_app));

        pagerAdapter = new FragmentStateAdapter(this, fragments);
        binding.viewPager.setAdapter(pagerAdapter);
        // attach() is what calls onConfigureTab for each page and links tab taps with page swipes.
        // Without it the tabs would carry no text and would not follow the pager.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(titles.get(position));
            }
        }).attach();
    }


    /**
     * A null or empty selection only shows a toast and keeps the screen open. startUpload is
     * called before finish(), because finishing leads to onDestroy, which drops the stored
     * selection.
     */
    private void uploadSelectedFiles(View view) {
        List<AddFileBean> selectedFileList = MetadataStore.getInstance().getSelectedFiles(SelectFileActivity.this);
        if (selectedFileList != null && selectedFileList.size() > 0) {
            UploadFileManager.getInstance().startUpload(selectedFileList, 1);
            Router.getInstance().build("/mine/cloud_drive/activity/FileUploadProgressActivity")
                    .navigation();
            finish();
        } else {
            ToastUtils.show(getString(R.string.please_select_the_file_to_upload));
        }
    }


    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        if (event.getAction().equals("refresh_select_file")) {
            List<AddFileBean> selectedFileList = MetadataStore.getInstance().getSelectedFiles(SelectFileActivity.this);
            if (selectedFileList != null) {
                // The count is passed to the localized format text as a string. For example, three
                // selected files pass "3".
                String string = getString(R.string.upload_selected_file_number);
                binding.tvUpload.setText(String.format(string, selectedFileList.size() + ""));
            }
        } else if (event.getAction().equals("push_file_success")) {
            finish();
        } else if (event.getAction().equals("upload_file_finish")) {
            finish();
        }
    }


    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public ActivitySelectFileBinding createBinding() {
        return ActivitySelectFileBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initObservers() {
    }

    @Override
    public void initView() {
        initViewPager();
        binding.tvUpload.setOnClickListener(new DebouncedClickListener(view -> uploadSelectedFiles(view)));
    }


    @Override
    public void initData() {
    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * 界面关闭
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs on every destroy, whether after a successful upload or a back press. It drops
        // the stored selection and the upload data file tied to this context.
        MetadataStore.getInstance().clearSelectedFiles(SelectFileActivity.this);
        UploadFileManager.getInstance().deleteDataFile(SelectFileActivity.this);
    }
}
