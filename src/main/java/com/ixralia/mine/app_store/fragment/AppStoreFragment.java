/*
 * Lists the user's own apps with paging, search and pull-to-refresh, and runs per-app operations
 * picked from a popup. A row's operate tap stores the item in selectedItem and the popup's choice
 * in operateType. Type 1 goes through a confirm dialog to a preinstall toggle; other types open a
 * phone picker, whose "phone_select" event brings back phone ids that dispatchPhoneSelect passes
 * to the matching ViewModel call. Page loads and operation results come back through the LiveData
 * observed in initObservers, and pageNum decides whether a loaded page replaces the list or
 * extends it.
 */
package com.ixralia.mine.app_store.fragment;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hb.common.R;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.mine.app_store.AppPageItem;
import com.hb.common.bean.mine.app_store.AppPageResult;
import com.lxj.xpopup.enums.PopupPosition;
import com.ixralia.mine.app_store.adapter.AppStoreAdapter;
import com.ixralia.mine.app_store.view.StoreOperatePopup;
import com.ixralia.mine.app_store.viewmodel.AppStoreViewModel;
import com.ixralia.mine.databinding.FragmentAppStoreBinding;

import util.DebouncedClickListener;

import dialog.ConfirmDialogHelper;

import event.EventMessage;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.Subscribe;

import router.Router;



public class AppStoreFragment extends BaseMVVMFragment<FragmentAppStoreBinding, AppStoreViewModel> {

    public AppStoreAdapter adapter;
    /**
     * Page number of the last request. loadFirstPage resets it to 1, each load-more request raises
     * it by one first, and onPageLoaded reads it to choose between replacing and appending.
     */
    public int pageNum = 1;
    public int pageSize = 20;
    /**
     * Null until the first search, so the first page loads with no keyword. The keyboard action
     * and the search button both set it from the trimmed search box.
     */
    public String searchKeyword;
    public AppPageItem selectedItem;
    /**
     * Popup choice kept until the phone picker answers; 0 matches no case in dispatchPhoneSelect.
     */
    public int operateType = 0;


    @Override
    public void initView() {
        adapter = new AppStoreAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        View emptyView = LayoutInflater.from(getActivity()).inflate(com.ixralia.mine.R.layout.app_store_empty_view, null);
        adapter.setEmptyView(emptyView);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadFirstPage();

            }
        });
        adapter.setOperateListener((data, position, view) -> showOperatePopup(data, position, view));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNum is raised before the request, so onPageLoaded sees a value above 1 and
                // appends instead of clearing.
                pageNum++;
                viewModel.getMyAppPage(searchKeyword, false, pageNum, pageSize);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_PREVIOUS ||
                        actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    // 执行搜索或提交操作
                    // A hardware Enter comes here on key-down and again on key-up; it loads once.
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        searchKeyword = binding.etSearch.getText().toString().trim();
                        loadFirstPage();
                    }
                    return true; // 返回 true 表示事件已被处理
                }
                return false; // 返回 false 表示事件未被处理
            }
        });
        binding.btnSearch.setOnClickListener(new DebouncedClickListener(view -> onSearchClick(view)));
        loadFirstPage();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Back from the phone picker without a pick: the pending operation no longer applies.
        operateType = 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Picker results arrive here on the main thread. The data is cast to a list of phone id
     * strings, and other actions pass through the switch unused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage msg) {
        switch (msg.getAction()) {
            case "phone_select":
                List<String> ids = (List<String>) msg.getData();
                dispatchPhoneSelect(operateType, ids);
                break;
        }
    }

    @Override
    public void onEvent(EventMessage msg) {
        super.onEvent(msg);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initObservers() {
        viewModel.myAppPage.observe(this, this::onPageLoaded);
        viewModel.preinstallResult.observe(this, this::onPreInstallResult);
        viewModel.installResult.observe(this, this::onInstallResult);
        viewModel.uninstallResult.observe(this, this::onUninstallResult);
        viewModel.startResult.observe(this, this::onStartResult);
        viewModel.stopResult.observe(this, this::onStopResult);
    }

    @Override
    public AppStoreViewModel createViewModel(ViewModelProvider provider) {
        return provider.get(AppStoreViewModel.class);
    }

    @Override
    public FragmentAppStoreBinding createBinding() {
        return FragmentAppStoreBinding.inflate(getLayoutInflater());
    }


    /**
     * Follows the same steps as the keyboard action: a search always starts over at page 1 with
     * the trimmed text, and an empty box gives an empty keyword.
     */
    public final void onSearchClick(View view) {
        searchKeyword = binding.etSearch.getText().toString().trim();
        loadFirstPage();
    }

    /**
     * The item is stored before the popup opens because the popup's callback gets only the chosen
     * type. The popup is anchored below the tapped operate area.
     */
    public final void showOperatePopup(AppPageItem data, int position, View view) {
        this.selectedItem = data;
        new XPopup.Builder(getActivity())
                .autoDismiss(true)
                .atView(view)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(new StoreOperatePopup(getActivity(), type -> onOperateSelected(type))
                        .setBgColor(ContextCompat.getColor(getActivity(), R.color.white)))
                .show();
    }

    public final void onOperateSelected(int type) {
        this.operateType = type;
        // type 1 is confirmed right away; the other types first need the target phones
        if (type == 1) {
            // The dialog shown depends on the item's preinstall flag, but both confirmations make
            // the same togglePreinstall call with the item's sid.
            if (selectedItem.isPreinstalledFlag()) {
                ConfirmDialogHelper.getInstance().showUninstallConfirm(getActivity(), selectedItem, () -> onUninstallConfirmed());
            } else {
                ConfirmDialogHelper.getInstance().showInstallConfirm(getActivity(), selectedItem, () -> onInstallConfirmed());
            }
        } else {
            // The picker's answer comes back as a "phone_select" event handled in resultMsg, so
            // operateType and selectedItem must still hold this choice at that point.
            Router.getInstance().build("/telribex/activity/PhoneSelectActivity").navigation();
        }
    }

    public final void onInstallConfirmed() {
        viewModel.togglePreinstall(selectedItem.getSid());
    }


    public final void onUninstallConfirmed() {
        viewModel.togglePreinstall(selectedItem.getSid());
    }

    public final void onStartResult(String res) {
        ToastUtils.show(getString(com.ixralia.mine.R.string.operate_success));
    }

    public final void onStopResult(String res) {
        ToastUtils.show(getString(com.ixralia.mine.R.string.operate_success));
        // Only a stop reloads the list from page 1; the other results show the toast and leave the
        // rows as they are.
        loadFirstPage();
    }

    public final void onUninstallResult(String res) {
        ToastUtils.show(getString(com.ixralia.mine.R.string.operate_success));
    }

    public final void onInstallResult(String res) {
        ToastUtils.show(getString(com.ixralia.mine.R.string.operate_success));
    }

    public final void onPreInstallResult(String res) {
        ToastUtils.show(getString(com.ixralia.mine.R.string.operate_success));
    }

    /**
     * Resets paging and asks the ViewModel for the first page with the current keyword. Used by
     * the initial load, refresh, search and the stop result.
     */
    public final void loadFirstPage() {
        pageNum = 1;
        viewModel.getMyAppPage(searchKeyword, false, pageNum, pageSize);
    }


    public final void onPageLoaded(AppPageResult res) {
        binding.refreshLayout.setRefreshing(false);
        // On page 1 the old rows are dropped first, so a refresh or a new search replaces the list
        // instead of adding to it.
        if (pageNum == 1) {
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
        }
        adapter.addData(res.getList());
        adapter.getLoadMoreModule().loadMoreComplete();
        adapter.getLoadMoreModule().checkDisableLoadMoreIfNotFullPage();
        // The server total decides load-more last, after the not-full-page check. With pageSize 20
        // and total 45, the pages give 20, 40 and 45 rows, so load-more stays on after the first
        // two pages and turns off after the third.
        if (adapter.getData().size() >= res.getTotal()) {
            adapter.getLoadMoreModule().setEnableLoadMore(false);
        } else {
            adapter.getLoadMoreModule().setEnableLoadMore(true);
        }
    }


    // sends the chosen operation for the selected app to the picked phones
    public final void dispatchPhoneSelect(int type, List<String> ids) {
        // A pick with no stored item, such as one already answered, is ignored.
        if (selectedItem == null) {
            return;
        }
        // Type 2 installs, 3 uninstalls, 4 starts and 5 stops the app by md5 on the picked ids.
        // Any other type, including 0 after onResume, sends nothing but still clears the
        // selection.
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
