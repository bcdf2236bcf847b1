/*
 * Search screen for containers, with screenshots and operation status kept current. As the user
 * types, filterContainers shows the containers whose remark contains the query in a two-column
 * grid, and an empty query shows none. The view model's LiveData supplies the container list, the
 * model list and screenshots, and screenshots are merged into the shown beans by ctrId. A restart,
 * reset or quick-new result gives the container a status, adds its id to the persisted "sse_task"
 * set, posts an EventBus message and connects the event stream. handleSseEvent then sets status 7
 * on that container, removes it from the set and disconnects once the set is empty. A 5-second
 * timer, started in onResume and cancelled in onPause and onDestroy, reloads screenshots while the
 * screen is visible.
 */
package com.ixralia.telribex.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.telribex.dialog.PermissionTipHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.hb.common.app.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.SseBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ModelBean;
import com.hb.common.bean.telribex.ScreenHotBean;
import com.hb.common.permission.PermissionType;
import com.ixralia.telribex.R;
import com.ixralia.telribex.adapter.TelriBexAdapter;
import com.ixralia.telribex.databinding.ActivityPhoneSearchBinding;
import com.ixralia.telribex.viewmodel.HomeViewModel;

import callback.ActionCallback;

import toast.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.FlagStore;
import util.Logger;

import org.greenrobot.eventbus.ThreadMode;

import app.dialogs.PhoneSettingDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import com.alibaba.android.arouter.launcher.ARouter;

import app.network2.EventStreamClient;
import app.network2.UserSession;

import event.EventMessage;

/**
 * Registered under this ARouter path; the binding and HomeViewModel come from the createBinding
 * and createViewModel overrides of the base class.
 */
@Route(path = "/telribex/activity/PhoneSearchActivity")
public class PhoneSearchActivity extends BaseMVVMActivity<ActivityPhoneSearchBinding, HomeViewModel> {

    /**
     * Holds the filtered containers on screen; status, screenshot and stream updates change its
     * beans in place and then call notifyDataSetChanged.
     */
    public TelriBexAdapter adapter;

    /**
     * Null until the first onResume; each resume assigns a new timer.
     */
    public CountDownTimer timer;
    /**
     * Last model list delivered by the view model and handed to the settings dialog; null until
     * loadModelList delivers.
     */
    public List<ModelBean> models;
    /**
     * Full unfiltered container list that filterContainers searches; null until the first load
     * arrives.
     */
    public List<ContainerBean> containers;

    @Override
    public void initObservers() {
        // The order matters: the list is stored and the current query reapplied before
        // loadScreenHotList reads adapter.getData(), so screenshots are requested only for the
        // containers now shown.
        viewModel.containerList.observe(this, containerList -> {
            Logger.debug("cccccc", "allContainerLiveData--------------->");
            containers = containerList;
            filterContainers();
            viewModel.loadScreenHotList(adapter.getData());
        });

        // Only stored; nothing on screen changes.
        viewModel.modelList.observe(this, modellist -> {
            Logger.debug("cccccc", "getModelLiveData--------------->");
            models = modellist;
        });

        // After a rename succeeds, the containers are reloaded, so the new name reaches the grid
        // through the containerList observer, and the event lets other screens refresh.
        viewModel.containerName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String container) {
                ToastUtils.show(getResources().getString(R.string.cphone_change_success));
                viewModel.loadAllContainers();

                EventBus.getDefault().post(new EventMessage("update_container_name"));
            }
        });

        // Each shown bean is compared with each screenshot by ctrId, so 4 shown containers and 10
        // screenshots make 40 comparisons. Beans with an empty ctrId are skipped, and a screenshot
        // whose data is null leaves the bean's current screen.
        viewModel.screenHotList.observe(this, new Observer<List<ScreenHotBean>>() {
            @Override
            public void onChanged(List<ScreenHotBean> screenHotBeans) {
                Logger.debug("cccccc", "screenHotLiveData--------------->");
                List<ContainerBean> lists = adapter.getData();
                // With no containers shown there is nothing to merge or redraw.
                if (lists.size() > 0) {
                    for (ContainerBean bean : lists) {
                        for (ScreenHotBean shb : screenHotBeans) {
                            if (!TextUtils.isEmpty(bean.getCtrId()) && bean.getCtrId().equals(shb.getCtrId())) {
                                if (shb.getData() != null) {
                                    bean.setScreen(shb.getData().getScreen());
                                }
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        });

        // The container is added to the pending ids. The set is written before connectSse so that
        // handleSseEvent has an entry to remove when this container's event arrives.
        viewModel.restartPhoneResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String container) {
                Logger.debug("cccccc", "sse-02--------------->");
                // A new HashSet is built from the stored set, or from an empty set, before the id
                // is added and the whole set written back; adding an id already in the set leaves
                // it unchanged.
                Set<String> set = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
                set.add(container);
                FlagStore.putStringSet("sse_task", set);

                List<ContainerBean> lists = adapter.getData();
                for (ContainerBean bean : lists) {
                    // Only the first bean with this id is updated, because the loop breaks on it.
                    if (container.equals(bean.getCtrId())) {
                        // Status 3 is also what the phone_restart and phone_quicknew events apply,
                        // so this screen and others agree.
                        bean.setStatus(3);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                // Lets other subscribed screens apply the same status change to their own copy of
                // this container.
                EventBus.getDefault().post(new EventMessage("phone_restart_reset", container));

                // Connected only after the id is stored, because the stream is closed again once
                // every stored id has had its event.
                CommonApplication.instance.connectSse();
            }
        });

        // Same flow as restart, but the container gets status 5, the value the phone_reset event
        // also applies.
        viewModel.resetPhoneResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String container) {
                Logger.debug("cccccc", "sse-03--------------->");
                Set<String> set = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
                set.add(container);
                FlagStore.putStringSet("sse_task", set);

                List<ContainerBean> lists = adapter.getData();
                for (ContainerBean bean : lists) {
                    if (container.equals(bean.getCtrId())) {
                        bean.setStatus(5);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                EventBus.getDefault().post(new EventMessage("phone_restart_reset", container));

                CommonApplication.instance.connectSse();
            }
        });

        // Same flow as restart, also with status 3.
        viewModel.quickNewResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String container) {
                Logger.debug("cccccc", "quickNewLiveData--------------->");
                Set<String> set = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
                set.add(container);
                FlagStore.putStringSet("sse_task", set);

                List<ContainerBean> lists = adapter.getData();
                for (ContainerBean bean : lists) {
                    if (container.equals(bean.getCtrId())) {
                        bean.setStatus(3);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                EventBus.getDefault().post(new EventMessage("phone_restart_reset", container));

                CommonApplication.instance.connectSse();
            }
        });
    }

    // Reloads the screenshots every 5 seconds; the timer restarts itself when it finishes.
    public final void startRefreshTimer() {
        // 5000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish counts.
        // Calling start again inside onFinish repeats the reload about every 5 s until cancel is
        // called.
        timer = new CountDownTimer(5 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {}

            @Override
            public void onFinish() {
                viewModel.loadScreenHotList(adapter.getData());
                timer.start();
            }
        };
        // The first reload happens 5 s after start, not at once.
        timer.start();
    }

    @Override
    public HomeViewModel createViewModel(ViewModelProvider viewModelProvider) {
        // ViewModelProvider returns the same HomeViewModel for this activity's scope across
        // configuration changes.
        return viewModelProvider.get(HomeViewModel.class);
    }

    @Override
    public ActivityPhoneSearchBinding createBinding() {
        return ActivityPhoneSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy so resultMsg receives events only while the activity
        // exists.
        EventBus.getDefault().register(this);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
              // Every edit refilters the grid; the other two watcher callbacks are left empty.
              filterContainers();
            }
        });

        adapter = new TelriBexAdapter(2);
        // Two columns per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        // Shown whenever the list is empty, which is the case until the user types a query that
        // matches.
        adapter.setEmptyView(com.hb.common.R.layout.no_data_phone);
        adapter.setList(new ArrayList<>());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Item type 1 opens the PhoneVipActivity route. Otherwise status 1 shows an error
                // toast and stops, status 7 opens the connect screen, and any other status does
                // nothing.
                ContainerBean bean = adapter.getData().get(position);
                if (bean.getItemType() == 1) {
                    ARouter.getInstance().build("/cloudphonebuy/activity/PhoneVipActivity").navigation();
                } else {
                    if (bean.getStatus() == 1) {
                        ToastUtils.show(getResources().getString(R.string.cphone_phone_error_tip));
                        return;
                    }
                    if (bean.getStatus() == 7) {
                        // Connecting needs the container_connect permission in the current
                        // UserSession; without it a tip is shown instead.
                        if (UserSession.getInstance().hasPermission(PermissionType.container_connect.getPermission())) {
                            // The whole bean travels as a Serializable extra under
                            // "connect_phone".
                            ARouter.getInstance().build("/castscreen/activity/ConnectPhoneActivity").withSerializable("connect_phone", bean).navigation();
                        } else {
                            PermissionTipHelper.getInstance().showTip(PhoneSearchActivity.this, PhoneSearchActivity.this.getString(R.string.no_connect_permission));
                        }
                    }
                }
            }
        });
        adapter.setRenewListener(new TelriBexAdapter.RenewClickListener() {
            @Override
            public void onRenewClick(ContainerBean bean) {
                // The bean is passed as a Serializable extra under "select_package".
                ARouter.getInstance().build("/cloudphonebuy/activity/SelectPackageActivity").withSerializable("select_package", bean).navigation();
            }
        });

        adapter.setSettingListener(new TelriBexAdapter.SettingClickListener() {
            @Override
            public void onSettingClick(ContainerBean bean) {
                // The dialog gets whatever model list the observer last stored, together with the
                // tapped bean.
                new PhoneSettingDialog(PhoneSearchActivity.this, bean, models, new ActionCallback() {
                    @Override
                    public void onAction(int action, String value) {
                        // Action 2 restarts, 3 resets and 7 renames, each using the value the
                        // dialog returns; other codes are ignored. Results come back through the
                        // restartPhoneResult, resetPhoneResult and containerName observers.
                        if (action == 2) {
                            Logger.debug("cccccc", "重启云机--------------->");
                            viewModel.restartPhone(value);
                        }
                        if (action == 3) {
                            Logger.debug("cccccc", "重置云机--------------->");
                            viewModel.resetPhone(value);
                        }

                        if (action == 7) {
                            viewModel.updateContainerName(value, bean);
                        }
                    }

                    @Override
                    public void onCheckedAction(int action, String value, boolean isCheck) {
                        // Action 1 is quick new (one-click new device) with its keep-proxy flag.
                        if (action == 1) {
                            Logger.debug("cccccc", "一键新机--------------->");
                            // The outcome arrives through the quickNewResult observer.
                            viewModel.quickCreate(bean.getCtrId(), value, isCheck);
                        }
                    }
                }).show();
            }
        });
    }

    /**
     * Keeps the containers whose ctrRemark contains the query, matched case-sensitively, so "ab"
     * matches "labs" but not "AB". An empty query clears the grid. With a query but no container
     * list loaded yet, the grid is left as it was.
     */
    private void filterContainers() {
        List<ContainerBean> filteredList = new ArrayList<>();
        String query = binding.etSearch.getText().toString();

        if (!TextUtils.isEmpty(query)) {
            if (containers != null) {
                for (ContainerBean model : containers) {
                    if (model.getCtrRemark().contains(query)) {
                        filteredList.add(model);
                    }
                }

                adapter.setList(filteredList);
            }
        } else {
            adapter.setList(new ArrayList<>());
        }
    }


    @Override
    public void refreshData() {
        // Both results arrive through the containerList and modelList observers.
        viewModel.loadAllContainers();
        viewModel.loadModelList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery before the activity is gone, so resultMsg never touches an adapter
        // that no longer exists.
        EventBus.getDefault().unregister(this);

        // Null if the activity never reached onResume.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timer != null) {
            // Stops screenshot reloads while the screen is hidden; onResume starts a fresh timer.
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on the first show and on every return, so refreshing resumes after a pause.
        startRefreshTimer();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage message) {
        // Events whose action matches none of these cases are ignored. phone_reset sets status 5,
        // phone_restart and phone_quicknew set status 3, and stream events go to handleSseEvent.
        switch (message.getAction()) {
            case "phone_reset":
                // MAIN thread mode already delivers on the main thread, so runOnUiThread runs this
                // block at once.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The event data is the container id, compared with each bean's ctrId.
                        String container = message.getData().toString();
                        Logger.debug("cccccc", "云机重置------>"+container);
                        List<ContainerBean> lists = adapter.getData();
                        for (ContainerBean bean : lists) {
                            if (container.equals(bean.getCtrId())) {
                                bean.setStatus(5);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "phone_restart":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String container = message.getData().toString();
                        Logger.debug("cccccc", "云机重启------>"+container);
                        List<ContainerBean> lists = adapter.getData();
                        for (ContainerBean bean : lists) {
                            if (container.equals(bean.getCtrId())) {
                                bean.setStatus(3);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "phone_quicknew":
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        String container = message.getData().toString();
                        Logger.debug("cccccc", "云机重启------>"+container);
                        List<ContainerBean> lists = adapter.getData();
                        for (ContainerBean bean : lists) {
                            if (container.equals(bean.getCtrId())) {
                                bean.setStatus(3);
                                break;
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
            case "sse_on_event_received":
                Logger.debug("cccccc", "sse数据传送--------------->");
                // The event data is JSON text, which handleSseEvent parses.
                handleSseEvent(message.getData().toString());
                break;
        }
    }

    private void handleSseEvent(String event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Gson maps the event JSON onto SseBean; only its ctrId is used here.
                SseBean sseBean = new Gson().fromJson(event, SseBean.class);

                List<ContainerBean> lists = adapter.getData();
                for (ContainerBean bean : lists) {
                    // Beans with an empty ctrId are skipped, and the loop stops at the first
                    // match.
                    if (!TextUtils.isEmpty(bean.getCtrId()) && (bean.getCtrId()).equals(sseBean.getCtrId())) {
                        bean.setStatus(7);
                        break;
                    }
                }
                adapter.notifyDataSetChanged();

                // Drop the finished container from the pending tasks; close the stream once none are left.
                Set<String> set = FlagStore.getStringSet("sse_task", null);
                // A null or empty set means no tasks are pending, so the stream is left as it is.
                if (set != null && set.size() > 0) {
                    for (String ctr : set) {
                        if ((sseBean.getCtrId()).equals(ctr)) {
                            set.remove(ctr);
                            break;
                        }
                    }

                    // Written back even when no id matched, so the stored set stays as it was.
                    FlagStore.putStringSet("sse_task", set);
                    // Example: pending {A, B}; the event for A leaves {B} and the stream open; the
                    // event for B leaves {} and disconnects.
                    if (set.size() == 0) {
                        Logger.debug("cccccc", "sse销毁--------------->");
                        EventStreamClient.getInstance().disconnect();
                    }
                }
            }
        });
    }
}
