package dialog;

import android.app.Activity;
import android.app.Dialog;

import com.ixralia.cloudphonebuy.R;
import com.ixralia.cloudphonebuy.viewmodel.PayOrderViewModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Asks whether to cancel an order; on confirm cancels it and then runs onDone (which reloads it).
 */
public class LogSeverity {
    private static final LogSeverity INSTANCE = new LogSeverity();

    public static LogSeverity getInstance() {
        return INSTANCE;
    }

    public void show(Activity activity, String orderNo, Runnable onDone) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_cancel_an_order);
        dialog.findViewById(R.id.tvCancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            dialog.dismiss();
            PayOrderViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(PayOrderViewModel.class);
            viewModel.cancelOrder(orderNo);
            onDone.run();
        });
        dialog.show();
    }
}
