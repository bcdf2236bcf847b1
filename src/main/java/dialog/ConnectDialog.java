package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ModelBean;
import com.ixralia.castscreen.R;
import com.ixralia.castscreen.adapter.ScreenPhoneAdapter;
import com.ixralia.castscreen.databinding.DialogConnectPhoneSettingBinding;

import java.util.List;

import app.telribex.dialog.OneClickPurchaseDialog;
import app.telribex.dialog.PhoneResetDialog;
import app.telribex.dialog.PhoneRestartDialog;
import callback.ActionCallback;

/**
 * 投屏设置面板: the connected phone, the network delay, picture clarity, the phone operations and the list
 * of phones to switch to. Choices go to the screen through ActionCallback: 2 restart and 3 reset (with the
 * ctrId, after their confirm dialogs), 4 switch (the chosen ContainerBean as JSON), 5 reconnect, 6 exit,
 * 7 navigation keys, 8 to 11 clarity 1 to 4, and one-click new device as onCheckedAction(1, modelId, keepProxy).
 */
public class ConnectDialog extends Dialog {
    private final Activity activity;
    private final ContainerBean container;
    private final int rttMs;
    private final int clarityLevel;
    private List<ModelBean> modelList;
    private final ActionCallback callback;
    private final ScreenPhoneAdapter adapter = new ScreenPhoneAdapter();
    private DialogConnectPhoneSettingBinding binding;

    public ConnectDialog(@NonNull Activity activity, ContainerBean container, int rttMs, int clarityLevel,
                         List<ModelBean> modelList, ActionCallback callback) {
        super(activity);
        this.activity = activity;
        this.container = container;
        this.rttMs = rttMs;
        this.clarityLevel = clarityLevel;
        this.modelList = modelList;
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogConnectPhoneSettingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        if (container != null) {
            binding.nameText.setText(container.getCtrRemark());
            binding.idText.setText("ID：" + container.getCtrAlias());
        }
        updateRtt(rttMs);

        int[] clarityButtons = {R.id.rb_fluency, R.id.rb_standard, R.id.rb_high, R.id.rb_super};
        if (clarityLevel >= 1 && clarityLevel <= 4) {
            binding.ultraGroup.check(clarityButtons[clarityLevel - 1]);
        }
        binding.ultraGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < clarityButtons.length; i++) {
                if (clarityButtons[i] == checkedId) {
                    callback.onAction(8 + i, String.valueOf(i + 1));
                }
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) ->
                callback.onAction(4, new Gson().toJson(adapter.getData().get(position))));
        binding.phoneGroup.setOnCheckedChangeListener((group, checkedId) -> showList(checkedId == R.id.rb_list));
        binding.phoneGroup.check(R.id.rb_setting);

        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.restartLayout.setOnClickListener(v -> {
            dismiss();
            new PhoneRestartDialog(activity, container, callback).show();
        });
        binding.resetLayout.setOnClickListener(v -> {
            dismiss();
            new PhoneResetDialog(activity, container, callback).show();
        });
        binding.oneClickPurchaseLayout.setOnClickListener(v -> {
            dismiss();
            new OneClickPurchaseDialog(activity, container, modelList, callback).show();
        });
        binding.reconnectDisconnectionLayout.setOnClickListener(v -> action(5));
        binding.exitLayout.setOnClickListener(v -> action(6));
        binding.floatViewLayout.setOnClickListener(v -> action(7));
    }

    private void action(int type) {
        dismiss();
        callback.onAction(type, container == null ? "" : container.getCtrId());
    }

    private void showList(boolean list) {
        binding.recyclerView.setVisibility(list ? View.VISIBLE : View.GONE);
        binding.settingLayout.setVisibility(list ? View.GONE : View.VISIBLE);
    }

    public void setContainers(List<ContainerBean> list) {
        adapter.setList(list);
    }

    public void setModels(List<ModelBean> list) {
        modelList = list;
    }

    /** Shows the delay and rates it: under 100 ms good, under 200 ms fair, else poor. */
    public void updateRtt(int ms) {
        if (binding == null) {
            return;
        }
        binding.wifiSpeedText.setText(ms + "ms");
        binding.wifiStateText.setText(ms < 100 ? R.string.castscreen_network_good
                : ms < 200 ? R.string.castscreen_network_normal : R.string.castscreen_network_poor);
    }
}
