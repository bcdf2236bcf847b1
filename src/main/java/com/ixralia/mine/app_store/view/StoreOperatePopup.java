package com.ixralia.mine.app_store.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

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
        ViewGroup list = findViewById(R.id.layout);
        for (int i = 0; i < NAMES.size(); i++) {
            int type = i + 1;
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.adapter_store_operate_popup, list, false);
            item.setText(NAMES.get(i));
            item.setOnClickListener(v -> {
                dismiss();
                onSelect.onSelect(type);
            });
            list.addView(item);
        }
    }
}
