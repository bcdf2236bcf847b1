package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hb.common.cloudphonebuy.ContainerPackageVoItem;
import com.hb.common.cloudphonebuy.PackageVOListBean;
import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.adapter.BuyOneClickDeviceDialogAdapter;
import com.ixralia.cloudphonebuy.adapter.PhoneVipAdapter;

import java.util.List;

/**
 * Shows packages: the refresh-count packages of a one-click device (to look at), or the renewal
 * packages of a SKU, where tapping one reports it and closes the dialog.
 */
public class PackageSelectDialog extends Dialog {
    private final int layout;
    private final RecyclerView.Adapter<?> adapter;

    public interface OnPackageSelectListener {
        void onPackageSelected(ContainerPackageVoItem pkg);
    }

    public PackageSelectDialog(Activity activity, List<PackageVOListBean> packages) {
        super(activity);
        BuyOneClickDeviceDialogAdapter deviceAdapter = new BuyOneClickDeviceDialogAdapter();
        deviceAdapter.setList(packages);
        layout = R.layout.dialog_buy_one_click_device;
        adapter = deviceAdapter;
    }

    public PackageSelectDialog(Activity activity, List<ContainerPackageVoItem> packages, OnPackageSelectListener listener) {
        super(activity);
        PhoneVipAdapter packageAdapter = new PhoneVipAdapter();
        packageAdapter.setList(packages);
        packageAdapter.setOnItemClickListener((a, view, position) -> {
            listener.onPackageSelected(packageAdapter.getItem(position));
            dismiss();
        });
        layout = R.layout.dialog_select_package;
        adapter = packageAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
    }
}
