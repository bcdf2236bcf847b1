/*
 * Lists cloud-drive files of one type page by page and lets the user tick them, keyed by MD5. The
 * ticked files are then either sent to chosen phones or passed to the view model's checkMd5List,
 * whose result shows the delete-success message. initView sets up the adapter, layout and buttons.
 * loadData asks CloudDriveModelView for page pageNum, and the filePageResult observer appends that
 * page and decides whether more pages remain. Sending takes two steps: the select button opens a
 * phone picker route, and a later "phone_select" event carrying a phone list triggers the
 * view-model call. Each successful operation ends in reload, which returns to page one and clears
 * the list and the count.
 */
package com.ixralia.mine.cloud_drive.fragment;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.mine.cloud_drive.FilePageItem;
import com.hb.common.bean.mine.cloud_drive.FilePageResult;
import com.hb.common.bean.mine.cloud_drive.FileType;
import com.hb.common.permission.PermissionType;
import com.hjq.permissions.XXPermissions;
import com.ixralia.mine.R;
import com.ixralia.mine.cloud_drive.adapter.CloudDriveAdapter;
import com.ixralia.mine.cloud_drive.viewmodel.CloudDriveModelView;
import com.ixralia.mine.databinding.FragmentCloudDriveBinding;

import event.EventMessage;

import java.util.ArrayList;
import java.util.List;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network2.UserSession;

import toast.ToastUtils;

public class CloudDriveFragment extends BaseMVVMFragment<FragmentCloudDriveBinding, CloudDriveModelView> {

    /**
     * Holds only the pages loaded since the last reload; selection flags live on its items and are
     * read back by the MD5 getters.
     */
    public CloudDriveAdapter adapter;
    /**
     * Page index starting at 1; onLoadMore increments it and reload resets it, with pageSize items
     * asked for per request.
     */
    public int pageNum = 1;
    public int pageSize = 10;
    public int fileType;
    /**
     * Last phone list received with a "phone_select" event, used for that send.
     */
    public List<String> selectedPhones;
    public boolean canUpload;
    public boolean canDelete;

    /**
     * Both permissions are read once at construction, so a later change in the session shows only
     * in a newly created fragment.
     */
    public CloudDriveFragment() {
        canUpload = UserSession.getInstance().hasPermission(PermissionType.file_uploadContainerFile.getPermission());
        canDelete = UserSession.getInstance().hasPermission(PermissionType.file_delete.getPermission());
    }

    @Override
    public void initView() {
        // getArguments() is null unless newInstance built this fragment.
        fileType = getArguments().getInt("type");
        // 顶部已选数量
        updateSelectedCount(0);
        // 底部按钮
        binding.selectButton.setVisibility(canUpload ? View.VISIBLE : View.GONE);
        binding.pushButton.setVisibility(canDelete? View.VISIBLE : View.GONE);
        // The bar is hidden only when both of its buttons are hidden, so no empty strip is left.
        if (!canUpload && !canDelete) {
            binding.bottomBar.setVisibility(View.GONE);
        } else {
            binding.bottomBar.setVisibility(View.VISIBLE);
        }
        // 提示文字
        if (fileType == FileType.PACKAGE.getValue())
            binding.hintText.setText(getString(R.string.after_uploading_it_will_be_automatically_installed_on_the_cloud_phone));
        else
            binding.hintText.setText(getString(R.string.after_uploading_the_file_it_will_be_located_in_the_download_folder));

        setupAdapter();
        // Type 0 and FILE get a one-column list; every other type gets a four-column grid.
        if (fileType ==0 || fileType == FileType.FILE.getValue()) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        } else {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        }
        binding.recyclerView.setAdapter(adapter);
        binding.selectButton.setOnClickListener(this::onSelectClick);
        binding.pushButton.setOnClickListener(this::onPushClick);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    @Override
    public CloudDriveModelView createViewModel(ViewModelProvider provider) {
        return provider.get(CloudDriveModelView.class);
    }

    @Override
    public void loadData() {
        viewModel.loadFilePage(fileType,pageNum,pageSize);
    }

    @Override
    public FragmentCloudDriveBinding createBinding() {
        return FragmentCloudDriveBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage<?> event) {
        // Any action other than "phone_select" is ignored by this handler.
        switch (event.getAction()) {
            case "phone_select":
                selectedPhones = (List<String>) event.getData();
                if (selectedPhones != null && selectedPhones.size() > 0) {
                    // Nothing is sent when no file is ticked; an empty or null phone list shows a
                    // toast instead.
                    List<String> selectedList = getSelectedMd5List();
                    if (selectedList != null && selectedList.size() > 0) {
                        // Type 1 goes through checkMd5AndCtrList, whose md5CtrCheckResult shows a
                        // generic success message and reloads. Other types go through
                        // installFiles, whose installResult shows "push completed" and posts
                        // "push_file_success".
                        if(fileType == 1){
                            viewModel.checkMd5AndCtrList(selectedList,selectedPhones);
                        }else {
                            viewModel.installFiles(selectedList, fileType, selectedPhones);
                        }
                    }
                } else {
                    ToastUtils.show(getString(R.string.cphone_please_choose_phone));
                }
            break;
        }
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // A finished push and a finished upload both rebuild the list from page one, so new or
        // removed files appear.
        if (event.getAction().equals("push_file_success")) {
            reload();
        } else if (event.getAction().equals("upload_file_finish")) {
            reload();
        }
    }

    @Override
    public void initObservers() {
        viewModel.filePageResult.observe(this, new Observer<FilePageResult>() {
            @Override
            public void onChanged(FilePageResult filePageResult) {
                // 上传按钮 是否隐藏
                if(filePageResult == null  || filePageResult.getTotal() == 0){
                    binding.emptyState.uploadButton.setVisibility(View.VISIBLE);
                }else{
                    binding.emptyState.uploadButton.setVisibility(View.GONE);
                }
                //停止刷新
                binding.refreshLayout.setRefreshing(false);
                // Every item's type is overwritten with this tab's fileType before the page is
                // added.
                if(filePageResult != null && filePageResult.getList() != null){
                    for (int i = 0; i < filePageResult.getList().size(); i++) {
                        FilePageItem item = filePageResult.getList().get(i);
                        filePageResult.getList().get(i).setType(fileType);
                    }
                    // addData appends rather than replaces; reload is what clears the earlier
                    // pages first.
                    adapter.addData(filePageResult.getList());
                    // Completing (not ending) the load keeps load-more open for the next page; it
                    // is switched off below once every file is listed.
                    adapter.getLoadMoreModule().loadMoreComplete();
                    // Example with total 25 and pageSize 10: after page 2 the adapter holds 20
                    // items, so load-more stays on; after page 3 it holds 25, 25 >= 25, so
                    // load-more is switched off.
                    if(adapter.getData().size() >= filePageResult.getTotal()){
                        adapter.getLoadMoreModule().setEnableLoadMore(false); // 关闭加载更多
                    }else{
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                    }
                    // 底部按钮
                    if (!canUpload && !canDelete) {
                        binding.bottomBar.setVisibility(View.GONE);
                    } else {
                        // With either permission, the bar shows only when the response reports at
                        // least one file.
                        binding.bottomBar.setVisibility(filePageResult.getTotal() > 0 ? View.VISIBLE : View.GONE);
                    }
                }else{
                    // A null result or a null list hides the bottom bar whatever the permissions.
                    binding.bottomBar.setVisibility(View.GONE);
                }
            }
        });
        // showPushSuccess posts "push_file_success", which onEvent above answers with reload.
        viewModel.installResult.observe(this, (msg)->{
            showPushSuccess(msg);
        });
        viewModel.md5CheckResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getString(R.string.delete_file_success));
                reload();
            }
        });
        viewModel.md5CtrCheckResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.show(getString(R.string.operate_success));
                reload();
            }
        });
    }

    public static CloudDriveFragment newInstance(int fileType) {
        Bundle args = new Bundle();
        args.putSerializable("type", fileType);
        CloudDriveFragment fragment = new CloudDriveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters. pageNum resets before loadData so the request is for page one, and the data
     * is cleared so the response is not appended to stale rows. The count label is zeroed because
     * the selection flags lived on the cleared items.
     */
    private void reload(){
        pageNum = 1;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        updateSelectedCount(0);
        loadData();
    }

    /**
     * Only checks that something is ticked; the phones are chosen on the routed screen and the
     * send happens when "phone_select" arrives.
     */
    private void onSelectClick(View view) {
        List<String> selected = getSelectedMd5List();
        if (selected != null && selected.size() > 0) {
            ARouter.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation();
        } else {
            ToastUtils.show(getString(R.string.selected_file_please));
        }
    }

    /**
     * Sends the ticked MD5s to checkMd5List; its md5CheckResult observer shows the delete-success
     * toast and reloads.
     */
    private void onPushClick(View view) {
        List<String> selected = getSelectedMd5s();
        if (selected != null && selected.size() > 0) {
            viewModel.checkMd5List(selected);
        } else {
            ToastUtils.show(getString(R.string.selected_file_please));
        }
    }

    private void showPushSuccess(String event) {
        ToastUtils.show(getString(R.string.push_completed));
        EventBus.getDefault().post(new EventMessage("push_file_success"));
    }

    /**
     * Creates the adapter and wires taps, the empty-state upload button and load-more; initView
     * calls it before handing the adapter to the recycler.
     */
    public final void setupAdapter() {
        adapter = new CloudDriveAdapter();
        binding.emptyState.uploadButton.setOnClickListener(v -> onUploadClick(v));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 更新选中状态
                if (CloudDriveFragment.this.adapter != null) {
                    // Flips the flag on the fragment's adapter field, which the listener's own
                    // adapter parameter shadows in name only.
                    CloudDriveFragment.this.adapter.getData().get(position).setSelected(!CloudDriveFragment.this.adapter.getData().get(position).isSelected());
                    CloudDriveFragment.this.adapter.notifyItemChanged(position);
                }
                // The count is recomputed by scanning all loaded items, not tracked per tap.
                List<String> list = getSelectedMd5List();
                updateSelectedCount(list.size());
            }
        });

        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The next page is fetched, and the filePageResult observer appends it.
                pageNum++;
                loadData();
            }
        });
    }

    /**
     * Asks for the media-image and storage-write permissions; PermissionCallback opens the file
     * selection screen on grant and shows a toast on denial.
     */
    public final void onUploadClick(View view) {
        XXPermissions.with(this)
                .permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new PermissionCallback(CloudDriveFragment.this));
    }

    public final void onRefresh() {
        reload();
    }

    public final void updateSelectedCount(int count) {
        // Renders the label in grey and the count in black through Html.fromHtml.
        String text = "<font color='#666666'>" + getString(R.string.selected_file_number) + "</font> <font color='#000000'>" + count + "</font>";
        binding.selectedCountText.setText(Html.fromHtml(text));
    }

    /**
     * Returns null when there is no adapter. Otherwise it returns the MD5s of the ticked items in
     * list order, which may be an empty list.
     */
    public final List<String> getSelectedMd5s() {
        if (adapter == null || adapter.getData() == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                list.add(adapter.getData().get(i).getMd5());
            }
        }
        return list;
    }

    /**
     * Same scan as getSelectedMd5s; this one feeds the select button, the tap counter and the
     * phone send, while getSelectedMd5s feeds the push button.
     */
    public final List<String> getSelectedMd5List() {
        if (adapter == null || adapter.getData() == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                list.add(adapter.getData().get(i).getMd5());
            }
        }
        return list;
    }
}
