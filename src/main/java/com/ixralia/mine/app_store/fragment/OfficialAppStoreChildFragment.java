/*
 * Lists official-store apps for one tag given at creation, with paging, pull-to-refresh and
 * keyword reloads pushed by event. It runs the same popup-driven app operations as the user's own
 * list. The tag comes in through newInstance's arguments and is sent with every page request,
 * while the keyword is set only by the "refresh_app_store_list" event. An operate tap stores the
 * item and the popup choice: type 1 confirms and toggles preinstall, and other types wait for the
 * phone picker's "phone_select" event before calling the ViewModel with the picked phone ids.
 */
package com.ixralia.mine.app_store.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.mine.app_store.AppPageItem;
import com.hb.common.bean.mine.app_store.AppPageResult;
import com.lxj.xpopup.enums.PopupPosition;
import com.ixralia.mine.R;
import com.ixralia.mine.app_store.adapter.AppStoreAdapter;
import com.ixralia.mine.app_store.view.StoreOperatePopup;
import com.ixralia.mine.app_store.viewmodel.AppStoreViewModel;
import com.ixralia.mine.databinding.FragmentOfficialAppStoreChildBinding;

import dialog.ConfirmDialogHelper;

import event.EventMessage;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;

import router.Router;



public class OfficialAppStoreChildFragment extends BaseMVVMFragment<FragmentOfficialAppStoreChildBinding, AppStoreViewModel> {
    public int pageNum = 1;
    public int pageSize = 30;
    public AppStoreAdapter adapter;
    public AppPageItem selectedItem;
    public int operateType;
    public String tagSid;
    /**
     * Null until a "refresh_app_store_list" event carries a String, so loads before that send no
     * keyword.
     */
    public String keyword;


    /**
     * Create this fragment through newInstance, because initView reads tagSid from the arguments
     * set here.
     */
    public static OfficialAppStoreChildFragment newInstance(String tagSid) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tagSid", tagSid);
        OfficialAppStoreChildFragment fragment = new OfficialAppStoreChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initObservers() {
        viewModel.officialAppPage.observe(this, new Observer<AppPageResult>() {
            @Override
            public void onChanged(AppPageResult res) {
                binding.refreshLayout.setRefreshing(false);
                // On page 1 the old rows go first, so a refresh or a new keyword replaces the
                // list.
                if (pageNum == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.addData(res.getList());
                adapter.getLoadMoreModule().loadMoreComplete();
                adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
                // With pageSize 30 and total 70, the rows grow to 30, 60 and 70. Load-more stays
                // on after the first two pages and is turned off after the third, overriding what
                // the not-full-page check set.
                if (adapter.getData().size() >= res.getTotal()) {
                    adapter.getLoadMoreModule().setEnableLoadMore(false);
                } else {
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                }
            }
        });
        // All handlers show the same success toast; only the stop result also reloads page one.
        viewModel.preinstallResult.observe(this, this::onStartResult);
        viewModel.installResult.observe(this, this::onPreInstallResult);
        viewModel.uninstallResult.observe(this, this::onInstallResult);
        viewModel.startResult.observe(this, this::onUninstallResult);
        viewModel.stopResult.observe(this, this::onStopResult);
    }

    private void onStopResult(String res) {
        ToastUtils.show(getString(R.string.operate_success));
        loadFirstPage();
    }

    private void onUninstallResult(String res) {
        ToastUtils.show(getString(R.string.operate_success));
    }

    private void onInstallResult(String res) {
        ToastUtils.show(getString(R.string.operate_success));
    }

    private void onPreInstallResult(String res) {
        ToastUtils.show(getString(R.string.operate_success));
    }

    public final void onStartResult(String res) {
        ToastUtils.show(getString(R.string.operate_success));
    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(AppStoreViewModel.class);
    }

    @Override
    public FragmentOfficialAppStoreChildBinding createBinding() {
        return FragmentOfficialAppStoreChildBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Runs on the main thread. The event's data is taken as a list of phone id strings and passed
     * on with the pending operateType.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage msg) {
        switch (msg.getAction()) {
            case "phone_select":
                List<String> pids = (List<String>) msg.getData();
                dispatchPhoneSelect(operateType, pids);
                break;
        }
    }

    @Override
    public void onEvent(EventMessage msg) {
        super.onEvent(msg);
        switch (msg.getAction()) {
            case "refresh_app_store_list":
                // Only String data is used: it becomes the keyword, even if empty, and the list
                // restarts at page 1. Other data leaves the keyword and the list unchanged.
                if (msg.getData() instanceof String) {
                    keyword = (String) msg.getData();
                    loadFirstPage();
                }
                break;
        }
    }

    @Override
    public void initView() {
        // Read before the first load at the end of this method, since every page request sends it.
        tagSid = getArguments().getString("tagSid");
        adapter = new AppStoreAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.app_store_empty_view, null);
        adapter.setEmptyView(emptyView);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();
            }
        });
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request, so the observer sees a page above 1 and appends.
                pageNum++;
                viewModel.getOfficialAppPage(tagSid, keyword, false, pageNum, pageSize);
            }
        });
        adapter.setOperateListener((data, position, view) -> showOperatePopup(data, position, view));
        loadFirstPage();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from the phone picker without a pick: the pending operation no longer applies.
        operateType = 0;
    }

    /**
     * The item is kept in selectedItem because the popup callback gets only the chosen type.
     */
    public final void showOperatePopup(AppPageItem data, int position, View view) {
        this.selectedItem = data;
        new XPopup.Builder(getActivity())
                .autoDismiss(true)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new StoreOperatePopup(getActivity(), type -> onOperateSelected(type))
                        .setBgColor(ContextCompat.getColor(getActivity(), com.hb.common.R.color.white)))
                .show();
    }

    public final void onOperateSelected(int type) {
        this.operateType = type;
        // type 1 is confirmed right away; the other types first need the target phones
        if (type == 1) {
            // Both dialogs end in the same togglePreinstall call with the item's sid; the
            // preinstall flag only picks which dialog is shown.
            if (selectedItem.isPreinstalledFlag()) {
                ConfirmDialogHelper.getInstance().showUninstallConfirm(getActivity(), selectedItem, () -> onUninstallConfirmed());
            } else {
                ConfirmDialogHelper.getInstance().showInstallConfirm(getActivity(), selectedItem, () -> onInstallConfirmed());
            }
        } else {
            // The result returns as a "phone_select" event to resultMsg, which needs operateType
            // and selectedItem still set.
            Router.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation();
        }
    }


    public final void onUninstallConfirmed() {
        viewModel.togglePreinstall(selectedItem.getSid());
    }

    private void onInstallConfirmed() {
        viewModel.togglePreinstall(selectedItem.getSid());
    }

    /**
     * Always resets to page 1 and sends the current tag and keyword.
     */
    private void loadFirstPage() {
        pageNum = 1;
        viewModel.getOfficialAppPage(tagSid, keyword, false, pageNum, pageSize);
    }

    // sends the chosen operation for the selected app to the picked phones
    private void dispatchPhoneSelect(int type, List<String> ids) {
        if (selectedItem == null) {
            return;
        }
        // Type 2 installs, 3 uninstalls, 4 starts and 5 stops the app by md5 on the picked ids.
        // Any other type, such as 0 after onResume, sends nothing but still clears the selection.
        switch (type) {
            case 3:
                viewModel.uninstallApp(selectedItem.getMd5(), ids);
                break;
            case 4:
                viewModel.startApp(selectedItem.getMd5(), ids);
                break;
            case 2:
                viewModel.installApp(selectedItem.getMd5(), ids);
                break;
            case 5:
                viewModel.stopApp(selectedItem.getMd5(), ids);
                break;
        }
        // Answered once: a later pick made for another screen is not for this app.
        selectedItem = null;
    }
}
