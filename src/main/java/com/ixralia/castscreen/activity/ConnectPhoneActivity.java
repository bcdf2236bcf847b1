/*
 * Streams a remote cloud phone into this screen and lets the user drive and manage it. initView
 * reads the chosen container from the intent and asks for camera and microphone permission. Once
 * both are granted, startCloudSession asks the view model to start the cloud phone. Each connect
 * config the view model publishes goes through probeTurnServers, then probeTurnServersWithFallback
 * if needed, then startSignalConnection, which rebuilds streamSession. Restart, reset and
 * quick-new record the container id in the stored "sse_task" set and open the SSE stream;
 * resultMsg disposes the session when that stream opens and reconnects after each event it
 * delivers.
 */
package com.ixralia.castscreen.activity;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.cscast.infrastructure.ActionCommand;
import com.android.cscast.infrastructure.ActionCommandType;
import com.android.cscast.infrastructure.signal.branch.IdentityType;
import com.android.cscast.infrastructure.util.TurnServerTester;
import com.android.cscast.infrastructure.util.TurnTestCallback;
import com.android.cscast.infrastructure.util.TurnTestSummary;
import com.google.gson.Gson;
import com.hb.common.app.CommonApplication;
import com.hb.common.base.BaseMVVMActivity;
import com.hb.common.bean.SseBean;
import com.hb.common.bean.castscreen.ConnectConfigBean;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ModelBean;
import com.ixtato.pullstream.listener.WebRTCStateType;
import com.ixralia.castscreen.databinding.ActivityScreenCastBinding;
import com.ixralia.castscreen.viewmodel.ConnectPhoneViewModel;

import signal.SignalClient;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import toast.ToastUtils;

import app.telribex.view.ActionCommandView;

import dialog.ConnectDialog;
import dialog.NavigationModeDialog;

import webrtc.WebRtcManager;

import util.DebouncedClickListener;
import util.FlagStore;
import util.Logger;

import stream.events.StatsListener;
import stream.events.StreamEvent;
import stream.events.StreamListener;
import stream.events.StreamReport;

import callback.ActionCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.EventMessage;

import app.network2.EventStreamClient;

import org.greenrobot.eventbus.ThreadMode;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 连接手机界面
 * */
@Route(path = "/castscreen/activity/ConnectPhoneActivity")
public class ConnectPhoneActivity extends BaseMVVMActivity<ActivityScreenCastBinding, ConnectPhoneViewModel> {
    /**
     * Cloud phone being streamed; comes from the intent extra and is replaced when the dialog
     * switches phones. While null, no session is started.
     */
    public ContainerBean currentContainer;
    /**
     * Last config published by the view model, kept so handleSseEvent can probe TURN servers again
     * and rebuild the session.
     */
    public ConnectConfigBean connectConfig;
    /**
     * Recreated on every floating button tap. loadContainers and loadModels are only called from
     * that tap, after the dialog exists, so their observers can write into it.
     */
    public ConnectDialog connectDialog;
    /**
     * Last clarity reported by the stream, starting at 1, and handed to each new dialog.
     */
    public int clarityLevel = 1;
    /**
     * Latest round trip in milliseconds from the stats reports; 0 until the first rtt report
     * parses.
     */
    public int rttMs;
    /**
     * Cached models; while non-null, reopening the dialog does not fetch them again.
     */
    public List<ModelBean> modelList;
    /**
     * Cached containers; while non-null, they are handed to each new dialog instead of being
     * reloaded.
     */
    public List<ContainerBean> containerList;

    /**
     * Builder reused for every session rebuild, so each build carries the most recent ctrId, URLs
     * and token; released in onDestroy.
     */
    public SignalClient signalClient;
    /**
     * Live stream. It is null before the first build, between dispose and rebuild, and after
     * destroy, so every command site checks it first.
     */
    public ActionCommandView streamSession;
    /**
     * Only created once both permissions are granted; resetWebRTCService does nothing while it is
     * null.
     */
    public WebRtcManager webRtcManager;
    public RotateAnimation loadingAnimation;
    public boolean isStreaming = false;

    @Override
    public ConnectPhoneViewModel createViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ConnectPhoneViewModel.class);
    }

    @Override
    public ActivityScreenCastBinding createBinding() {
        return ActivityScreenCastBinding.inflate(getLayoutInflater());
    }

    /**
     * Writes the current container's remark into the title; does nothing while no container is
     * set.
     */
    public void showContainerRemark() {
        if (currentContainer != null) {
            Logger.debug("aaaaaa", "------>" + currentContainer.getCtrRemark());
            binding.tvName.setText(currentContainer.getCtrRemark());
        }
    }

    @Override
    public void initObservers() {
        // A new config triggers a fresh probe, so every published config rebuilds the session.
        viewModel.connectConfigLiveData.observe(this, config -> {
            this.connectConfig = config;
            probeTurnServers(config);
        });
        viewModel.containerListLiveData.observe(this, list -> {
            containerList = list;
            connectDialog.setContainers(list);
        });
        // Restart, reset and quick-new share the same steps and differ only in the action they
        // post.
        viewModel.restartLiveData.observe(this, ctrId -> {
            Logger.debug("cccccc", "sse-04--------------->" + ctrId);
            // Each restart, reset or quick-new adds this ctrId to the "sse_task" set.
            // handleSseEvent removes it again and closes the SSE stream once the set is empty.
            Set<String> sseSet = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
            sseSet.add(ctrId);
            FlagStore.putStringSet("sse_task", sseSet);

            //云机重启 等待期间，显示转圈
            showLoadingAnimation();

            // The id is stored before the SSE stream is opened, so an event that handleSseEvent
            // handles for it can find it in the set.
            CommonApplication.instance.connectSse();
            // Broadcast for other subscribers; resultMsg here has no case for this action, so this
            // screen ignores it.
            EventBus.getDefault().post(new EventMessage("phone_restart", ctrId));
        });
        viewModel.resetLiveData.observe(this, ctrId -> {
            Logger.debug("cccccc", "sse-05--------------->" + ctrId);
            Set<String> sseSet = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
            sseSet.add(ctrId);
            FlagStore.putStringSet("sse_task", sseSet);

            //云机重置 等待期间，显示转圈
            showLoadingAnimation();

            CommonApplication.instance.connectSse();
            EventBus.getDefault().post(new EventMessage("phone_reset", ctrId));
        });
        viewModel.quickNewLiveData.observe(this, ctrId -> {
            Logger.debug("cccccc", "sse-06--------------->" + ctrId);
            Set<String> sseSet = new HashSet<>(FlagStore.getStringSet("sse_task", new HashSet<>()));
            sseSet.add(ctrId);
            FlagStore.putStringSet("sse_task", sseSet);

            //一键新机 等待期间，显示转圈
            showLoadingAnimation();

            CommonApplication.instance.connectSse();
            EventBus.getDefault().post(new EventMessage("phone_quicknew", ctrId));
        });
        viewModel.modelListLiveData.observe(this, list -> {
            Logger.debug("cccccc", "getModelLiveData" + "--------------->");
            modelList = list;
            connectDialog.setModels(list);
        });
    }

    /**
     * Probes the hosts listed in config.getHostTurn(). A best result with a finite rtt connects
     * through its URLs; otherwise a second probe runs.
     */
    public final void probeTurnServers(ConnectConfigBean config) {
        TurnServerTester.testMultipleServersWithCallback(this, config.getHostTurn(), 600, new TurnTestCallback() {
            @Override
            public void onComplete(@NonNull TurnTestSummary summary) {
                // A missing best result, or one whose rtt is Long.MAX_VALUE, counts as no usable
                // server.
                if (summary.getBest() == null || summary.getBest().getRtt() == Long.MAX_VALUE) {
                    probeTurnServersWithFallback(config);
                } else {
                    startSignalConnection(config, summary.getBest().getUrls());
                }
            }
        });
    }

    /**
     * Repeats the same probe once more. If it fails again, the fixed config.getTurnServerUri() is
     * used instead, so a session is attempted on every path.
     */
    public final void probeTurnServersWithFallback(ConnectConfigBean config) {
        TurnServerTester.testMultipleServersWithCallback(this, config.getHostTurn(), 600, new TurnTestCallback() {
            @Override
            public void onComplete(@NonNull TurnTestSummary summary) {
                if (summary.getBest() == null || summary.getBest().getRtt() == Long.MAX_VALUE) {
                    startSignalConnection(config, config.getTurnServerUri());
                } else {
                    startSignalConnection(config, summary.getBest().getUrls());
                }
            }
        });
    }

    /**
     * Needs both a container and a config; without either it returns before touching the old
     * session.
     */
    public final void startSignalConnection(ConnectConfigBean config, String turnServerUrl) {
        if (currentContainer == null || config == null) {
            return;
        }
        // The old session is disposed before the 200 ms delay, and the new one is only assigned
        // inside the delayed task. For that window streamSession is null, so navigation keys,
        // orientation actions and rtt updates do nothing. A screen destroyed meanwhile builds none.
        disposeSession();
        binding.floatView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                // The same URL string goes in whole and also split on commas; for example "a,b"
                // becomes a two-item list while setTurnServerUrl keeps "a,b".
                signalClient
                        .setCtrId(currentContainer.getCtrId())
                        .setSignalServerUrl(config.getSignalServerUrl())
                        .setTurnServerUrl(turnServerUrl)
                        .setTurnServerUrls(Arrays.asList(turnServerUrl.split(",")))
                        .setToken(config.getToken())
                        .setIdentityType(IdentityType.Android);
                // Listener and stats handler are attached before setContainer binds the stream to
                // the view.
                streamSession = signalClient.build(ConnectPhoneActivity.this);
                streamSession.setListener(new StreamListener() {
                    @Override
                    public void onEvent(@NonNull StreamEvent streamEvent) {
                        // Only WebRTC state changes and clarity reports change state here;
                        // failures, connection changes and ICE success are only logged.
                        if (streamEvent instanceof StreamEvent.OnWebRTCStateChanged) {
                            StreamEvent.OnWebRTCStateChanged event = (StreamEvent.OnWebRTCStateChanged) streamEvent;
                            handleWebRtcState(event.getRtcState());
                            Logger.debug("cccccc", "Stream State Changed: " + event.getRtcState().getDescription());
                        } else if (streamEvent instanceof StreamEvent.Failure) {
                            StreamEvent.Failure event = (StreamEvent.Failure) streamEvent;
                            Logger.debug("cccccc", "Failure: " + event.getErrorMessage() + "," + event.getCode());
                        } else if (streamEvent instanceof StreamEvent.OnConnectionChange) {
                            StreamEvent.OnConnectionChange event = (StreamEvent.OnConnectionChange) streamEvent;
                            Logger.debug("cccccc", "OnConnectionChange===>" + event.getStatus());
                        } else if (streamEvent instanceof StreamEvent.ConnectSuccess) {
                            StreamEvent.ConnectSuccess event = (StreamEvent.ConnectSuccess) streamEvent;
                            Logger.debug("cccccc", "OnIceStateChanged: " + event.getStatus() + ",连接成功");
                        } else if (streamEvent instanceof StreamEvent.CurrentClarity) {
                            StreamEvent.CurrentClarity event = (StreamEvent.CurrentClarity) streamEvent;
                            Logger.debug("cccccc", "CurrentClarity: " + event.getLevel());
                            // The cloud reports the clarity it now streams at (1 to 4).
                            clarityLevel = event.getLevel();
                        }
                    }
                });
                streamSession.setConfig(new StatsListener() {
                    @Override
                    public void onReport(@NonNull StreamReport streamReport) {
                        // Only network reports are handled, and among their keys only "rtt"; all
                        // others are ignored.
                        if (streamReport instanceof StreamReport.OnNetTypeReport) {
                            StreamReport.OnNetTypeReport onNetTypeReport = (StreamReport.OnNetTypeReport) streamReport;
                            String rawKey = onNetTypeReport.getKey();
                            switch (rawKey) {
                                case "rtt":
                                    try {
                                        // 上报的rtt单位为秒，转换为毫秒
                                        String rttSeconds = onNetTypeReport.getValue().toString();
                                        // For example, "0.0456" parses to 0.0456 and the int cast
                                        // truncates 45.6 to rttMs = 45.
                                        float rttSec = Float.parseFloat(rttSeconds);
                                        rttMs = (int) (rttSec * 1000);

                                        // The dialog only gets the value while showing, and the
                                        // update goes through runOnUiThread because views must be
                                        // touched on the main thread.
                                        if (connectDialog != null && connectDialog.isShowing()) {
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    connectDialog.updateRtt(rttMs);
                                                }
                                            });
                                        }
                                    } catch (Exception e) {
                                        // A value that does not parse leaves rttMs at its previous
                                        // value, because the assignment comes after the parse.
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        }
                    }
                });
                streamSession.setContainer(binding.castContainer);
            }
        }, 200);
    }

    /**
     * Can be called repeatedly; clearing the reference makes later null checks skip commands to
     * the disposed session.
     */
    public final void disposeSession() {
        if (streamSession != null) {
            streamSession.dispose();
            streamSession = null;
        }
    }

    /**
     * Registers for EventBus, reads the container, starts the spinner, requests permissions and
     * wires the navigation buttons and the floating button.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        // With no extra this is null, so startCloudSession and startSignalConnection both do
        // nothing.
        currentContainer = (ContainerBean) getIntent().getSerializableExtra("connect_phone");

        // Two full turns about the icon's centre every 2000 ms, repeated without end until
        // hideLoadingAnimation clears it.
        loadingAnimation = new RotateAnimation(0, 360 * 2, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        loadingAnimation.setDuration(2000);
        loadingAnimation.setInterpolator(new LinearInterpolator());
        loadingAnimation.setRepeatCount(Animation.INFINITE);
        binding.ivLoading.startAnimation(loadingAnimation);

        XXPermissions.with(this)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> grantedList, boolean all) {
                        Logger.debug("cccccc", "权限申请" + "--------------->" + all);
                        // If either permission is refused, only a toast appears; no cloud start
                        // and no WebRtcManager.
                        if (!all) {
                            ToastUtils.show(getResources().getString(com.hb.common.R.string.castscreen_please_manually_grant_permission));
                            Logger.debug("cccccc", "权限申请-未通过" + "-------------->");
                        } else {
                            Logger.debug("cccccc", "权限申请-通过" + "-------------->");
                            startCloudSession();

                            webRtcManager = new WebRtcManager(CommonApplication.instance.getApplicationContext());
                            webRtcManager.start();
                        }
                    }
                });

        // Back, home and recent keys; the second trio below sends the same three commands from the
        // other bar.
        binding.llBack.setOnClickListener(view -> {
            if (streamSession != null) {
                streamSession.sendCommand(new ActionCommand(ActionCommandType.ActionBack));
            }
        });
        binding.llHome.setOnClickListener(view -> {
            if (streamSession != null) {
                streamSession.sendCommand(new ActionCommand(ActionCommandType.ActionHome));
            }
        });
        binding.llTask.setOnClickListener(view -> {
            if (streamSession != null) {
                streamSession.sendCommand(new ActionCommand(ActionCommandType.ActionRecent));
            }
        });

        binding.llBackTwo.setOnClickListener(view -> {
            if (streamSession != null) {
                streamSession.sendCommand(new ActionCommand(ActionCommandType.ActionBack));
            }
        });
        binding.llHomeTwo.setOnClickListener(view -> {
            if (streamSession != null) {
                streamSession.sendCommand(new ActionCommand(ActionCommandType.ActionHome));
            }
        });
        binding.llTaskTwo.setOnClickListener(view -> {
            if (streamSession != null) {
                streamSession.sendCommand(new ActionCommand(ActionCommandType.ActionRecent));
            }
        });

        // Stored navigation mode, defaulting to 2, which shows only the first bar.
        int type = FlagStore.getInt("navigation_keys_type", 2);
        updateNavigationBar(type);

        signalClient = new SignalClient();
        // Debounced; each accepted tap builds a new dialog with the current rtt, clarity and
        // cached models.
        binding.floatView.setOnClickListener(new DebouncedClickListener(v -> {
            Logger.debug("cccccc", "悬浮按钮点击" + "--------------->" + clarityLevel + "---" + rttMs);
            connectDialog = new ConnectDialog(ConnectPhoneActivity.this, currentContainer, rttMs, clarityLevel, modelList, new ActionCallback() {
                @Override
                public void onAction(int type, String actionInfo) {
                    // Action codes: 2 restart, 3 reset, 4 switch phone, 5 start the session again,
                    // 6 leave, 7 choose navigation mode, 8 to 11 set orientation 1 to 4.
                    if (type == 2) {
                        Logger.debug("cccccc", "重启云机" + "--------------->");
                        viewModel.restartCloud(actionInfo);
                    }
                    if (type == 3) {
                        Logger.debug("cccccc", "重置云机" + "--------------->");
                        viewModel.resetCloud(actionInfo);
                    }

                    // 切换云机
                    if (type == 4) {
                        // For a switch, actionInfo carries the target container as JSON.
                        ContainerBean switchContainerBean = new Gson().fromJson(actionInfo, ContainerBean.class);
                        if (!TextUtils.isEmpty(switchContainerBean.getCtrId()) &&
                                currentContainer!=null) {

                            // Choosing the phone already shown only toasts; a different id
                            // replaces currentContainer and starts it. In both cases the dialog is
                            // dismissed below.
                            if (switchContainerBean.getCtrId().equals(currentContainer.getCtrId())) {
                                ToastUtils.show(getResources().getString(com.ixralia.castscreen.R.string.castscreen_phone_connected));
                            } else {
                                currentContainer = switchContainerBean;
                                startCloudSession();
                            }
                        }
                        if (connectDialog != null) {
                            connectDialog.dismiss();
                        }
                    }
                    if (type == 5) {
                        startCloudSession();
                    }
                    if (type == 6) {
                        finish();
                    }
                    if (type == 7) {
                        // The mode picked in this dialog is applied to the bars at once.
                        NavigationModeDialog navigationModeDialog = new NavigationModeDialog(ConnectPhoneActivity.this, new ActionCallback() {
                            @Override
                            public void onAction(int type, String actionInfo) {
                                updateNavigationBar(type);
                            }
                        });
                        navigationModeDialog.show();
                    }
                    if (type == 8) {
                        if (streamSession != null) {
                            streamSession.setOrientation(1);
                        }
                    }
                    if (type == 9) {
                        if (streamSession != null) {
                            streamSession.setOrientation(2);
                        }
                    }
                    if (type == 10) {
                        if (streamSession != null) {
                            streamSession.setOrientation(3);
                        }
                    }
                    if (type == 11) {
                        if (streamSession != null) {
                            streamSession.setOrientation(4);
                        }
                    }
                }

                @Override
                public void onCheckedAction(int type, String actionInfo, boolean flag) {
                    // Only code 1 is handled: quick-new for the current container, passing
                    // actionInfo and the checked flag.
                    if (type == 1) {
                        Logger.debug("cccccc", "一键新机" + "--------------->");
                        viewModel.quickNewCloud(currentContainer.getCtrId(), actionInfo, flag);
                    }
                }
            });
            connectDialog.show();

            // Containers are fetched on first open and reused afterwards. Models are only loaded
            // here, not pushed, because the cached list already went into the dialog constructor.
            if (containerList == null) {
                viewModel.loadContainers();
            } else {
                connectDialog.setContainers(containerList);
            }

            if (modelList == null) {
                viewModel.loadModels();
            }
        }));
    }

    /**
     * Mode 1 hides both bars, 2 shows only llOne, 3 shows only llTwo; any other value leaves
     * visibility unchanged.
     */
    public final void updateNavigationBar(int type) {
        if (type == 1) {
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.GONE);
        }
        if (type == 2) {
            binding.llOne.setVisibility(View.VISIBLE);
            binding.llTwo.setVisibility(View.GONE);
        }
        if (type == 3) {
            binding.llOne.setVisibility(View.GONE);
            binding.llTwo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the spinner and the phone's remark, then asks the view model to start the current
     * container. The stream only follows once a connect config is observed.
     */
    public final void startCloudSession() {
        if (currentContainer != null) {
            //启动云机时
            showLoadingAnimation();
            showContainerRemark();
            viewModel.startCloud(currentContainer);
        }
    }

    /**
     * Unregisters from EventBus so no SSE message reaches a destroyed screen, then releases the
     * signal client, WebRTC manager, dialog and session.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (signalClient != null) {
            signalClient.release();
        }
        if (webRtcManager != null) {
            webRtcManager.stop();
        }
        if (connectDialog != null) {
            connectDialog.dismiss();
        }
        disposeSession();
    }

    /**
     * Only FIRST_FRAME changes the UI, hiding the spinner on the main thread; the other listed
     * states are logged, and any unlisted value does nothing.
     */
    public final void handleWebRtcState(WebRTCStateType type) {
        switch (type) {
            case ENTER_ROOM:
                Logger.debug("cccccc", "ENTER_ROOM: ");
                break;
            case FIRST_FRAME:
                Logger.debug("cccccc", "FIRST_FRAME: ");
                //云机连接上后，隐藏转圈
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingAnimation();
                    }
                });
                break;
            case KICK_OUT:
                Logger.debug("cccccc", "KICK_OUT: ");
                break;
            case CLOUD_NOT_AVAILABLE:
                Logger.debug("cccccc", "CLOUD_NOT_AVAILABLE: ");
                break;
        }
    }

    /**
     * Zero marks the screen as in the foreground, and resetWebRTCService skips that value.
     */
    @Override
    public void onResume() {
        super.onResume();
        FlagStore.putLong("web_rtc_service_time", 0);
    }

    @Override
    public void onStop() {
        super.onStop();
        //进入后台的时间
        long time = System.currentTimeMillis();
        // Records when the screen went into the background, for resetWebRTCService to measure
        // against.
        FlagStore.putLong("web_rtc_service_time", time);
    }

    /**
     * Ends the screen if it has been backgrounded for more than ten minutes. For example, stopped
     * at T and asked at T plus 11 minutes gives 660000 > 600000, so the manager stops and the
     * activity finishes. Exactly ten minutes is not enough, and nothing happens while
     * webRtcManager is null.
     */
    public final void resetWebRTCService() {
        long fgTime = FlagStore.getLong("web_rtc_service_time", 0L);
        if (fgTime != 0) {
            long itTime = System.currentTimeMillis() - fgTime;
            Logger.debug("vvvvvv", "resetWebRTCService-01------->" + itTime);

            if (itTime > 10 * 60 * 1000) {
                if (webRtcManager != null) {
                    Logger.debug("vvvvvv", "resetWebRTCService-02------->");
                    webRtcManager.stop();
                    finish();
                }
            }
        }
    }

    /**
     * Runs on the UI thread. It parses the event, clears that container from the pending set, and
     * closes the SSE stream once nothing is pending.
     */
    public final void handleSseEvent(final String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //sse调用成功后将此数据删除
                SseBean sseBean = new Gson().fromJson(data, SseBean.class);
                String key = "sse_task";

                Set<String> sseSet = FlagStore.getStringSet(key, null);
                if (sseSet != null && sseSet.size() > 0) {
                    // At most one matching id is removed per event. For example, {A, B} with an
                    // event for A becomes {B} and the stream stays open; a later event for B
                    // leaves {} and disconnects.
                    for (String ctrId : sseSet) {
                        if (sseBean.getCtrId().equals(ctrId)) {
                            sseSet.remove(ctrId);
                            break;
                        }
                    }
                    FlagStore.putStringSet(key, sseSet);

                    if (sseSet.size() == 0) {
                        EventStreamClient.getInstance().disconnect();
                    }
                }
                // The TURN probe and session rebuild run after every received event, whether or
                // not its ctrId was pending, once a connect config has loaded.
                if (connectConfig != null) probeTurnServers(connectConfig);
            }
        });
    }

    /**
     * 处理SSE连接及WebRTC服务的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resultMsg(EventMessage message) {
        // Delivered on the main thread because of ThreadMode.MAIN.
        switch (message.getAction()) {
            case "sse_on_open":
                Logger.debug("cccccc", "sse连接成功");
                // Opening the SSE stream drops the current session while the cloud phone restarts,
                // resets or is renewed; the rebuild comes from the next received event.
                disposeSession();
                break;
            case "sse_on_event_received":
                Logger.debug("cccccc", "sse数据传送");
                // The event payload is passed on as a string and parsed there as an SseBean.
                handleSseEvent(message.getData().toString());
                break;
            case "sse_on_closed":
                Logger.debug("cccccc", "sse连接关闭");
                break;
            case "sse_on_error":
                Logger.debug("cccccc", "sse连接失败");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show(getResources().getString(com.hb.common.R.string.cphone_operation_failure));
                    }
                });
                break;
            // Posted from elsewhere so the screen can check how long it has been in the
            // background.
            case "web_rtc_service":
                Logger.debug("cccccc", "WEB_RTC_SERVICE-resultMsg" + "------------->");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        resetWebRTCService();
                    }
                });
                break;
        }
    }

    /**
     * Makes the loading layer visible and restarts the spin from its first frame.
     */
    public final void showLoadingAnimation() {
        binding.llLoading.setVisibility(View.VISIBLE);
        binding.ivLoading.startAnimation(loadingAnimation);
    }

    /**
     * Hides the loading layer and stops the spin, so it no longer runs while invisible.
     */
    public final void hideLoadingAnimation() {
        binding.llLoading.setVisibility(View.GONE);
        binding.ivLoading.clearAnimation();
    }
}
