package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixralia.mine.R;

import java.util.ArrayList;
import java.util.List;

import callback.ActionCallback;
import language.LanguageManager;

/**
 * The language chooser: the choices of LanguageManager.NAMES in their order; a tap hands the index and the
 * shown name to the callback and closes the dialog.
 */
public class ConfirmDialog extends Dialog {
    private final ActionCallback callback;

    public ConfirmDialog(Activity activity, ActionCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_language_setting);
        List<String> names = new ArrayList<>();
        for (int name : LanguageManager.NAMES) names.add(getContext().getString(name));
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_language, names) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, String name) {
                holder.setText(R.id.tv_name, name);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            dismiss();
            callback.onAction(position, names.get(position));
        });
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }
}
