package com.ixralia.mine.app_store.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixralia.mine.R;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import java.util.Arrays;
import java.util.List;

/**
 * The operations of one app, shown at its row: 1 pre-install on/off, 2 install, 3 uninstall, 4 start,
 * 5 stop. A tap closes the popup and hands the type on.
 */
public class StoreOperatePopup extends BubbleAttachPopupView {
    public interface OnSelect {
        void onSelect(int type);
    }

    private static final List<Integer> NAMES = Arrays.asList(R.string.pre_installation_management, R.string.batch_installation,
            R.string.batch_uninstaller, R.string.batch_start, R.string.batch_stop);
    private final OnSelect onSelect;

    public StoreOperatePopup(@NonNull Context context, OnSelect onSelect) {
        super(context);
        this.onSelect = onSelect;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_store_operate;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseQuickAdapter<Integer, BaseViewHolder> adapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.adapter_store_operate_popup, NAMES) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, Integer name) {
                holder.setText(R.id.tvOperate, name);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            onSelect.onSelect(position + 1);
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
