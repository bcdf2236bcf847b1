package app.telribex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hb.common.R;
import com.hb.common.bean.telribex.ModelBean;

import java.util.ArrayList;
import java.util.List;

import util.DebouncedClickListener;
import util.ScreenUtils;

/**
 * 机型选择对话框: lists the models and reports the one tapped.
 */
public class ModelChooseDialog extends Dialog {
    public interface ModelChooseListener {
        void onModelChosen(ModelBean modelBean);
    }

    private final List<ModelBean> models;
    private final ModelChooseListener listener;

    public ModelChooseDialog(@NonNull Context context, List<ModelBean> models, ModelChooseListener listener) {
        super(context);
        this.models = models == null ? new ArrayList<>() : models;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_model);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ScreenUtils.getScreenWidth(getContext());
            window.setAttributes(params);
        }
        findViewById(R.id.ivClose).setOnClickListener(new DebouncedClickListener(v -> dismiss()));
        BaseQuickAdapter<ModelBean, BaseViewHolder> adapter = new BaseQuickAdapter<ModelBean, BaseViewHolder>(R.layout.item_choose_model, models) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, ModelBean item) {
                holder.setText(R.id.tvName, item.getModelName());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            if (listener != null) {
                listener.onModelChosen(models.get(position));
            }
            dismiss();
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
