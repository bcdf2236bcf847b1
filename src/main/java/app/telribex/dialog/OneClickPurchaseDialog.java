package app.telribex.dialog;

import callback.ActionCallback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hb.common.R;
import com.hb.common.bean.telribex.ContainerBean;
import com.hb.common.bean.telribex.ModelBean;

import java.util.List;

import toast.ToastUtils;
import util.DebouncedClickListener;
import util.ScreenUtils;
import router.Router;

/**
 * 一键购机对话框
 */
public class OneClickPurchaseDialog extends Dialog {

    public Context context;
    public ContainerBean container;
    public List<ModelBean> modelList;
    public ModelBean selectedModel;
    public ActionCallback callback;
    
    /**
     * Opens the model picker and writes the choice back both to selectedModel, which the confirm
     * button reads, and to the model label.
     */
    class ModelPickerClickListener implements View.OnClickListener {

        private final OneClickPurchaseDialog dialog;
        private final TextView tvModel;

        public ModelPickerClickListener(final OneClickPurchaseDialog dialog, final TextView tvModel) {
            this.dialog = dialog;
            this.tvModel = tvModel;
        }

        @Override
        public void onClick(View v) {
            // A new picker is built on every click, so it always lists the current contents of
            // modelList.
            new ModelChooseDialog(dialog.context, dialog.modelList, new ModelPickedCallback(this)).show();
        }

        class ModelPickedCallback implements ModelChooseDialog.ModelChooseListener {

            private final ModelPickerClickListener picker;

            public ModelPickedCallback(final ModelPickerClickListener picker) {
                this.picker = picker;
            }

            @Override
            public void onModelChosen(ModelBean modelBean) {
                // Replaces the default model picked in onCreate; confirm sends this model's id.
                picker.dialog.selectedModel = modelBean;
                picker.tvModel.setText(modelBean.getModelName());
            }
        }
    }

    /**
     * Only stores the arguments; views are looked up and bound in onCreate.
     */
    public OneClickPurchaseDialog(@NonNull Context context, ContainerBean container, List<ModelBean> modelList, ActionCallback callback) {
        super(context);
        this.context = context;
        this.container = container;
        this.modelList = modelList;
        this.callback = callback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
            window.setGravity(Gravity.CENTER);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 90% of the screen width, truncated to int: a 1080 px screen gives 972 px.
            params.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(params);
            setCancelable(true);
            // Must run before the findViewById calls below, which find nothing until the layout is
            // set.
            setContentView(R.layout.dialog_one_click_purchase);

            ImageView ivClose = findViewById(R.id.iv_close);
            LinearLayout llFree = findViewById(R.id.llFree);
            TextView tvFreeNum = findViewById(R.id.tvFreeNum);
            TextView tvPayNum = findViewById(R.id.tvPayNum);
            TextView tvBuy = findViewById(R.id.tvBuy);
            LinearLayout llProxy = findViewById(R.id.llProxy);
            RadioButton rbYes = findViewById(R.id.rbYes);
            FrameLayout flChooseModel = findViewById(R.id.flChooseModel);
            TextView tvModel = findViewById(R.id.tvModel);
            TextView tvCancel = findViewById(R.id.tv_cancel);
            TextView tvConfirm = findViewById(R.id.tv_confirm);


            ivClose.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            llFree.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The monthly gift count is formatted into the string resource as its
                    // argument.
                    ToastUtils.show(context.getResources().getString(R.string.cphone_phone_limited_ten_times, container.getMonthlyGiftCount()));
                }
            }));

            tvBuy.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the container to the purchase screen, then closes this dialog.
                    Router.getInstance()
                            .build("/cloudphonebuy/activity/BuyOneClickDeviceActivity")
                            .withSerializable("buy_oneclick_device", container)
                            .navigation();
                    dismiss();
                }
            }));

            flChooseModel.setOnClickListener(new DebouncedClickListener(new ModelPickerClickListener(this, tvModel)));

            tvCancel.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            }));

            tvConfirm.setOnClickListener(new DebouncedClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm needs at least one free or paid refresh left. For example, 0 free
                    // plus 2 paid passes, while 0 plus 0 shows the buy-time toast and keeps the
                    // dialog open.
                    if ((container.getRefreshCount() + container.getPayRefreshCount()) > 0) {
                        if (selectedModel == null) {
                            flChooseModel.performClick();
                            return;
                        }
                        if (callback != null)
                            callback.onCheckedAction(1, selectedModel.getId(), rbYes.isChecked());
                        dismiss();
                    } else {
                        ToastUtils.show(context.getResources().getString(R.string.cphone_please_buy_time));
                    }
                }
            }));

            // Concatenating with "" turns the counts into text. An int passed to setText is read
            // as a string resource id.
            tvFreeNum.setText("" + container.getRefreshCount());
            tvPayNum.setText("" + container.getPayRefreshCount());

            // The proxy row is shown only when the container has a proxy host, and then the yes
            // option starts checked.
            if (TextUtils.isEmpty(container.getCphoneProxyHost())) {
                llProxy.setVisibility(View.GONE);
            } else {
                llProxy.setVisibility(View.VISIBLE);
                rbYes.setChecked(true);
            }

            // The default model is the first entry whose name equals the literal below. A null
            // list or no match leaves selectedModel unchanged.
            if (modelList != null)
                for (int i = 0; i < modelList.size(); i++) {
                    ModelBean modelBean = modelList.get(i);
                    if (!TextUtils.isEmpty(modelBean.getModelName()) && modelBean.getModelName().equals("随机机型")) {
                        selectedModel = modelBean;
                        break;
                    }
                }
        }
    }
}
