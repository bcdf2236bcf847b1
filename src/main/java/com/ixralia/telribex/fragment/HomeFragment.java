/*
 * Drives a home screen that lists containers in a grid, ten per page, with a trailing buy entry,
 * and lets the user filter by group, change the column count and act on each container through a
 * settings dialog. Taps and dialogs call HomeViewModel methods, and the results come back through
 * LiveData observers registered in initObservers, which replace the adapter's list or change item
 * statuses and redraw. EventBus messages, including server-sent events, arrive through resultMsg
 * and also update statuses. The persisted "sse_task" set holds container ids with pending
 * operations, so the event stream can be connected and later disconnected. While the fragment is
 * resumed, a repeating five-second timer refreshes thumbnails.
 */
package com.ixralia.telribex.fragment;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.telribex.dialog.PermissionTipHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.common.app.CommonApplication;
import com.hb.common.base.BaseMVVMFragment;
import com.hb.common.bean.SseBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.GroupTreeBean;
import com.hb.common.bean.telribex.ModelBean;
import com.hb.common.bean.telribex.PageContainerBean;
import com.hb.common.bean.telribex.ScreenHotBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.TelriBexAdapter;
import com.ixralia.telribex.databinding.FragmentHomeBinding;
import com.ixralia.telribex.viewmodel.HomeViewModel;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.DebouncedClickListener;
import util.FlagStore;
import util.Logger;

import org.greenrobot.eventbus.ThreadMode;

import app.dialogs.PhoneGroupsDialog;
import app.dialogs.PhoneSettingDialog;
import app.dialogs.ShowNumDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import callback.ActionCallback;

import app.network2.EventStreamClient;
import app.network2.UserSession;

import event.EventMessage;

public class HomeFragment extends BaseMVVMFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Page index for the paged list. refreshList resets it to 1 and loadMore increments it before
     * each request, and the pageContainers observer reads it to decide whether a response replaces
     * the list or is inserted into it.
     */
    public int pageNum = 1;
    /**
     * Once a list has been loaded, its last item is a ContainerBean of item type 1 appended by the
     * observers, which is why counts of real containers subtract one.
     */
    public TelriBexAdapter adapter;
    //倒计时器
    public CountDownTimer refreshTimer;
    /**
     * Group tree from the last groupTreeList emission. It stays null until then, and the group
     * button ignores clicks while it is null.
     */
    public List<GroupTreeBean> groupTrees;
    //当前选中的分组
    public GroupTreeBean selectedGroup;
    /**
     * Image list from the modelList observer, handed to each settings dialog. It can still be null
     * if a dialog opens before the list arrives.
     */
    public List<ModelBean> modelList;

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public FragmentHomeBinding createBinding() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Registers resultMsg for EventBus delivery, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //购买
        binding.tvBuy.setOnClickListener(new DebouncedClickListener(view -> {
            ARouter.getInstance().build("/cloudphonebuy/activity/PhoneVipActivity").navigation();
        }));
        //续费
        binding.tvRenew.setOnClickListener(new DebouncedClickListener(view -> {
            ARouter.getInstance().build("/telribex/activity/PhoneSelectVipActivity").withInt("phone_select_vip", 1).navigation();
        }));

        //搜索
        binding.ivSearch.setOnClickListener(new DebouncedClickListener(view -> {
            ARouter.getInstance().build("/telribex/activity/PhoneSearchActivity").navigation();
        }));
        //刷新
        binding.ivRefresh.setOnClickListener(new DebouncedClickListener(view -> {
            refreshList();
        }));
        //切换分屏
        binding.llShowNum.setOnClickListener(new DebouncedClickListener(view -> {
            // The chosen column count first updates the label and icon, then rebuilds the grid
            // with that span count.
            ShowNumDialog dialog = new ShowNumDialog(attachedActivity, num -> {
                updateViewModeIconInternal(num);
                applySpanCountInternal(num);
            });
            dialog.show();
        }));
        //分组服务器
        binding.llAllPhone.setOnClickListener(new DebouncedClickListener(view -> {
            // No dialog opens until loadGroupTree has delivered groupTrees.
            if (groupTrees == null) return;
            PhoneGroupsDialog dialog = new PhoneGroupsDialog(attachedActivity, groupTrees, group -> {
                // Remembering the group lets a "phone_transfer" event reload this group instead of
                // the full list.
                selectedGroup = group;
                showGroupInternal(group);
            });
            dialog.show();
        }));

        // Column count read from FlagStore key "phone_show_num", defaulting to 3. The same number
        // sets the label, the adapter style and the grid's span count.
        int lastNum = FlagStore.getInt("phone_show_num", 3);
        updateViewModeIconInternal(lastNum);
        adapter = new TelriBexAdapter(lastNum);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), lastNum));
        binding.recyclerView.setAdapter(adapter);

        // With auto load-more on, loadMore is called as the list end is reached, until the
        // observer calls loadMoreEnd.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshList();
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // i indexes the adapter's data, which includes the trailing type-1 entry.
                ContainerBean bean = adapter.getData().get(i);
                // Item type 1 is the footer entry the observers append, and tapping it opens the
                // purchase page.
                if (bean.getItemType() == 1) {
                    //购买
                    ARouter.getInstance().build("/cloudphonebuy/activity/PhoneVipActivity").navigation();
                } else {
                    // Status 1 shows an error tip and stops. Only status 7 opens a connection, and
                    // any other status does nothing on tap.
                    if (bean.getStatus() == 1) {
                        ToastUtils.show(attachedActivity.getResources().getString(R.string.cphone_phone_error_tip));
                        return;
                    }
                    //运行中
                    if (bean.getStatus() == 7) {
                        // Connecting also needs the container_connect permission from the session;
                        // without it a tip dialog is shown instead.
                        if (UserSession.getInstance().hasPermission(PermissionType.container_connect.getPermission())) {
                            //链接
                            ARouter.getInstance().build("/castscreen/activity/ConnectPhoneActivity").withSerializable("connect_phone", bean).navigation();
                        } else {
                            PermissionTipHelper.getInstance().showTip(getActivity(),getActivity().getString(R.string.no_connect_permission));
                        }

                    }
                }
            }
        });

        //续费
        adapter.setRenewListener(new TelriBexAdapter.RenewClickListener() {
            @Override
            public void onRenewClick(ContainerBean container) {
                ARouter.getInstance().build("/cloudphonebuy/activity/SelectPackageActivity").withSerializable("select_package", container).navigation();
            }
        });

        //设置
        adapter.setSettingListener(new TelriBexAdapter.SettingClickListener() {
            @Override
            public void onSettingClick(ContainerBean container) {
                // The dialog gets the tapped container and the current modelList. Its callback
                // types route to ViewModel calls, whose results return through the
                // restartPhoneResult, resetPhoneResult, containerName and quickNewResult
                // observers.
                PhoneSettingDialog dialog = new PhoneSettingDialog(attachedActivity, container, modelList, new ActionCallback() {
                    @Override
                    public void onAction(int type, String s) {
                        //重启
                        if (type == 2) {
                            Logger.debug("cccccc", "重启云机--------------->");
                            viewModel.restartPhone(s);
                        }
                        //重置
                        if (type == 3) {
                            Logger.debug("cccccc", "重置云机--------------->");
                            viewModel.resetPhone(s);
                        }
                        if (type == 7) {
                            viewModel.updateContainerName(s, container);
                        }
                    }

                    @Override
                    public void onCheckedAction(int type, String s, boolean isAndroid) {
                        //一键新机
                        if (type == 1) {
                            Logger.debug("cccccc", "一键新机--------------->");
                            // Unlike the other actions, this one takes the ctrId from the outer
                            // container and passes the dialog's string and flag along.
                            viewModel.quickCreate(container.getCtrId(), s, isAndroid);
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Each observer uses this fragment as lifecycle owner, runs on the main thread and edits
     * adapter data in place before redrawing.
     */
    @Override
    public void initObservers() {
        //云机列表监听
        viewModel.pageContainers.observe(this, new Observer<PageContainerBean>() {
            @Override
            public void onChanged(PageContainerBean pageContainerBean) {
                Logger.debug("cccccc", "containerLiveData--------------->");
                // A null page skips the list update, but the status scan below still runs over the
                // current adapter data.
                if (pageContainerBean != null) {
                    // Page 1 means a fresh list: the footer entry is appended to the response, the
                    // list is replaced and the pull-to-refresh spinner stops. Later pages are
                    // inserted at size - 1, just before the footer, so the footer stays last.
                    if (pageNum == 1) {
                        pageContainerBean.getList().add(new ContainerBean(1));
                        adapter.setList(pageContainerBean.getList());
                        binding.swipeRefresh.setRefreshing(false);
                    } else {
                        int position = adapter.getData().size() - 1;
                        adapter.addData(position, pageContainerBean.getList());
                    }
                    binding.tvAllNum.setText(pageContainerBean.getTotal() + "");
                    // Subtracting one discounts the footer. Example: with a total of 25, after
                    // page 1 the adapter holds 10 + 1 = 11 items and 25 > 10 keeps loading; after
                    // page 3 it holds 26, 25 > 25 fails, and loadMoreEnd stops further requests.
                    if (pageContainerBean.getTotal() > adapter.getData().size() - 1) {
                        adapter.getLoadMoreModule().loadMoreComplete();
                    } else {
                        adapter.getLoadMoreModule().loadMoreEnd(true);
                    }
                    //获取缩略图
                    viewModel.loadScreenHotList(adapter.getData());
                }
                //检测当前是否有正在重启，重置，初始化
                for (ContainerBean c : adapter.getData()) {
                    // Footer entries have an empty ctrId and are skipped.
                    if (!TextUtils.isEmpty(c.getCtrId())) {
                        // The first container found in status 2, 3, 4 or 5 triggers connectSse
                        // once, and the loop then stops.
                        if (c.getStatus() == 2 || c.getStatus() == 3 || c.getStatus() == 4 || c.getStatus() == 5) {
                            Logger.debug("cccccc", "sse-01--------------->" + c.getStatus());
                            //连接sse
                            CommonApplication.instance.connectSse();
                            break;
                        }
                    }
                }
            }
        });
        //分组监听
        viewModel.groupTreeList.observe(this, new Observer<List<GroupTreeBean>>() {
            @Override
            public void onChanged(List<GroupTreeBean> beans) {
                Logger.debug("cccccc", "groupTreeLiveData--------------->");
                // Only stored here; the group dialog reads it on the next click.
                groupTrees = beans;

            }
        });
        //改名
        viewModel.containerName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A rename reloads both the first page, which also clears the selected group, and
                // the group tree.
                ToastUtils.show(attachedActivity.getResources().getString(R.string.cphone_change_success));
                refreshList();
                viewModel.loadGroupTree();
            }
        });
        //获取预览图结果
        viewModel.screenHotList.observe(this, new Observer<List<ScreenHotBean>>() {
            @Override
            public void onChanged(List<ScreenHotBean> screenHotBeans) {
                Logger.debug("cccccc", "screenHotLiveData--------------->");
                // Thumbnails are matched to list items by ctrId in a nested loop, so the work
                // grows with items times thumbnails. Entries without data leave the item's old
                // screen in place.
                List<ContainerBean> containerBeans = adapter.getData();
                if (containerBeans.size() > 0) {
                    //刷新图片
                    for (ContainerBean c : containerBeans) {
                        for (ScreenHotBean shb : screenHotBeans) {
                            if (!TextUtils.isEmpty(c.getCtrId())) {
                                if (c.getCtrId().equals(shb.getCtrId())) {
                                    if (shb.getData() != null) {
                                        c.setScreen(shb.getData().getScreen());
                                    }
                                }
                            }
                        }
                    }
                    // One full redraw after all matches rather than one per item.
                    adapter.notifyDataSetChanged();
                }

            }
        });
        //分组数据云机列表监听
        viewModel.groupContainerList.observe(this, new Observer<List<ContainerBean>>() {
            @Override
            public void onChanged(List<ContainerBean> list) {
                // A group list gets the same footer entry, but the group view is not paged:
                // load-more is ended at once.
                list.add(new ContainerBean(1));
                adapter.setList(list);
                adapter.getLoadMoreModule().loadMoreEnd(true);
            }
        });
        //重启结果
        viewModel.restartPhoneResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String ctrId) {
                Logger.debug("cccccc", "sse-02--------------->");
                //记录当前进行了重启操作的ctrId
                Set<String> taskData = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
                taskData.add(ctrId);
                FlagStore.putStringSet("sse_task", taskData);
                // Marks the matching item with status 3 locally so the grid shows the pending
                // restart at once, then connects the stream to receive completion events.
                for (ContainerBean b : adapter.getData()) {
                    if (ctrId.equals(b.getCtrId())) {
                        b.setStatus(3);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                //连接sse
                CommonApplication.instance.connectSse();

            }
        });

        //重置结果
        viewModel.resetPhoneResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String ctrId) {
                Logger.debug("cccccc", "sse-03--------------->");
                //记录当前进行了重置操作的ctrId
                Set<String> taskData = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
                taskData.add(ctrId);
                FlagStore.putStringSet("sse_task", taskData);
                for (ContainerBean b : adapter.getData()) {
                    if (ctrId.equals(b.getCtrId())) {
                        b.setStatus(5);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                //连接sse
                CommonApplication.instance.connectSse();

            }
        });
        //镜像列表监听
        viewModel.modelList.observe(this, new Observer<List<ModelBean>>() {
            @Override
            public void onChanged(List<ModelBean> modelBeans) {
                Logger.debug("cccccc", "getModelLiveData--------------->");
                // Stored for settings dialogs opened later.
                modelList = modelBeans;
            }
        });
        //一键新机结果
        viewModel.quickNewResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String ctrId) {
                Logger.debug("cccccc", "quickNewLiveData--------------->");

                //记录当前进行了一键新机操作的ctrId
                Set<String> taskData = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
                // Same bookkeeping as the restart result, with local status 3.
                taskData.add(ctrId);
                FlagStore.putStringSet("sse_task", taskData);
                for (ContainerBean b : adapter.getData()) {
                    if (ctrId.equals(b.getCtrId())) {
                        b.setStatus(3);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                //连接sse
                CommonApplication.instance.connectSse();

            }
        });

    }

    /**
     * Initial load issues three separate requests: the first page of containers, the group tree
     * and the model list.
     */
    @Override
    public void loadData() {
        refreshList();
        viewModel.loadGroupTree();
        viewModel.loadModelList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops thumbnail polling while the fragment is paused; onResume starts a fresh timer.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new timer is created on every resume, replacing the field's previous reference.
        startRefreshCountdown();
    }

    /**
     * Runs on the main thread for each EventMessage. The action string picks the handler, and
     * actions not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage message) {
        switch (message.getAction()) {
            case "refresh_home_list":
                Logger.debug("mainActivity", "刷新云机列表-------------->");
                refreshList();
                break;
            //创建分组
            case "create_group":
                //刷新分组列表
                viewModel.loadGroupTree();
                break;
            //一键新机
            case "phone_quicknew":
                attachedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The message data is turned into a string and compared with each item's
                        // ctrId. The first match is set to status 3 and the grid is redrawn.
                        String ctrId = message.getData().toString();
                        Logger.debug("cccccc", "云机重启------>" + ctrId);
                        for (ContainerBean b : adapter.getData()) {
                            if (ctrId.equals(b.getCtrId())) {
                                b.setStatus(3);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            //重启
            case "phone_restart":
                attachedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Same handling as "phone_quicknew": the matching item gets status 3.
                        String ctrId = message.getData().toString();
                        Logger.debug("cccccc", "云机重启------>" + ctrId);
                        for (ContainerBean b : adapter.getData()) {
                            if (ctrId.equals(b.getCtrId())) {
                                b.setStatus(3);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            // This action gets the same local status 3 as a restart.
            case "phone_restart_reset":
                attachedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String ctrId = message.getData().toString();
                        Logger.debug("cccccc", "云机重启------>" + ctrId);
                        for (ContainerBean b : adapter.getData()) {
                            if (ctrId.equals(b.getCtrId())) {
                                b.setStatus(3);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            //重置云机
            case "phone_reset":
                attachedActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Reset events use status 5, matching what resetPhoneResult sets.
                        String ctrId = message.getData().toString();
                        Logger.debug("cccccc", "云机重置------>" + ctrId);
                        for (ContainerBean b : adapter.getData()) {
                            if (ctrId.equals(b.getCtrId())) {
                                b.setStatus(5);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();

                    }
                });
                break;
            //改名
            case "update_container_name":
                refreshList();
                viewModel.loadGroupTree();
                break;
            //移动
            case "phone_transfer":
                // After a move, a selected group is reloaded so the grid matches its new contents;
                // otherwise the full list restarts from page 1.
                if (selectedGroup != null) {
                    viewModel.loadGroupContainers(selectedGroup.getSid());
                } else {
                    refreshList();
                }

                break;
            //收到sse数据
            case "sse_on_event_received":
                Logger.debug("cccccc", "sse数据传送--------------->");
                // The raw event payload is passed on as a string and parsed later on the UI
                // thread.
                handleSseEvent(message.getData().toString());
                break;
        }
    }

    private void handleSseEvent(String value) {
        attachedActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The payload is parsed into SseBean. The matching container is set to status 7,
                // the status the item click treats as connectable.
                SseBean sse = new Gson().fromJson(value, SseBean.class);
                //更新
                for (ContainerBean b : adapter.getData()) {
                    if (!TextUtils.isEmpty(b.getCtrId()) && b.getCtrId().equals(sse.getCtrId())) {
                        b.setStatus(7);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();
                //如果所有的都销毁完成则不再连接sse
                Set<String> taskData = FlagStore.getStringSet("sse_task", null);
                if (taskData != null && taskData.size() > 0) {
                    for (String s : taskData) {
                        if (sse.getCtrId().equals(s)) {
                            // Leaving the loop right after remove means the set is not iterated
                            // again after it changes, which would throw.
                            taskData.remove(s);
                            break;
                        }
                    }
                    // Written back even when no id matched.
                    FlagStore.putStringSet("sse_task", taskData);
                    if (taskData.size() == 0) {
                        Logger.debug("cccccc", "sse销毁--------------->");
                        EventStreamClient.getInstance().disconnect();
                    }
                }
            }
        });
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // The base onEvent runs first. This override then also refreshes on "refresh_home_list",
        // as resultMsg does.
        if (message.getAction().equals("refresh_home_list")) {
            Logger.debug("mainActivity", "刷新云机列表-------------->");
            refreshList();
        }
    }

    public final void loadMore() {
        Logger.debug("cccccc", "onLoadMore--------------->");
        // The page number advances before the request. Requests always ask for 10 items, the same
        // page size refreshList uses.
        pageNum = pageNum + 1;
        viewModel.loadPageContainers(pageNum, 10);
    }

    public final void refreshList() {
        Logger.debug("cccccc", "onRefresh--------------->");
        // Page 1 makes the pageContainers observer replace the list rather than insert into it.
        pageNum = 1;
        viewModel.loadPageContainers(pageNum, 10);
        // The label is reset to "all" and selectedGroup is cleared to match.
        selectedGroup = null;
        binding.tvGroupName.setText(attachedActivity.getResources().getString(R.string.cphone_quanbu));
    }

    private void startRefreshCountdown() {
        // Five-second countdown with empty one-second ticks. onFinish fetches thumbnails for the
        // current items and restarts the same timer, so it polls every five seconds until onPause
        // or onDestroy cancels it.
        refreshTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                viewModel.loadScreenHotList(adapter.getData());
                refreshTimer.start();
            }
        }.start();
    }

    public final void applySpanCountInternal(int spanCount) {
        // The style is set first, and a new GridLayoutManager plus re-attaching the adapter makes
        // every row bind again with the new span count.
        adapter.setStyle(spanCount);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        binding.recyclerView.setAdapter(adapter);
    }

    public final void updateViewModeIconInternal(int num) {
        // Maps column counts 1 to 4 to the one, four, nine and sixteen tile label and icon; for
        // example, 2 selects the four-tile view. Any other value leaves both unchanged.
        if (num == 1) {
            binding.tvShowNum.setText(attachedActivity.getResources().getString(R.string.cphone_view_one));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_one);
        }
        if (num == 2) {
            binding.tvShowNum.setText(attachedActivity.getResources().getString(R.string.cphone_view_four));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_four);
        }
        if (num == 3) {
            binding.tvShowNum.setText(attachedActivity.getResources().getString(R.string.cphone_view_nine));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_nine);
        }

        if (num == 4) {
            binding.tvShowNum.setText(attachedActivity.getResources().getString(R.string.cphone_view_sieteen));
            binding.ivNum.setImageResource(R.drawable.ic_cphone_show_sixteen);
        }

    }

    public final void showGroupInternal(GroupTreeBean group) {
        // Shows the group's own name and container count in place of the paged total, then
        // requests its containers, which the groupContainerList observer puts into the grid.
        binding.tvGroupName.setText(group.getName());
        binding.tvAllNum.setText(group.getContainerCount() + "");
        viewModel.loadGroupContainers(group.getSid());
    }
}
