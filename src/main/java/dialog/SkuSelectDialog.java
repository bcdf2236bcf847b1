package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.common.bean.telribex.SkuResourceListBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.SelectUpgradeAdapter;

import java.util.List;

/**
 * Lists the SKUs a device can be upgraded to. Tapping one reports it and closes the dialog.
 */
public class SkuSelectDialog extends Dialog {
    private final SelectUpgradeAdapter adapter = new SelectUpgradeAdapter();

    public interface OnSkuSelectListener {
        void onSkuSelected(SkuResourceListBean sku);
    }

    public SkuSelectDialog(Activity activity, List<SkuResourceListBean> skus, OnSkuSelectListener listener) {
        super(activity);
        adapter.setList(skus);
        adapter.setOnItemClickListener((a, view, position) -> {
            listener.onSkuSelected(adapter.getItem(position));
            dismiss();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_upgrade);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }
}
