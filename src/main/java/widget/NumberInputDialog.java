package widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.ixralia.cloudphonebuy.R;

/**
 * Lets the user type a quantity. Confirm reports a number of at least 1; an empty or zero entry
 * is refused with a toast.
 */
public class NumberInputDialog extends Dialog {
    private final String initial;
    private final OnNumberSetListener listener;

    public interface OnNumberSetListener {
        void onNumberSet(int number);
    }

    public NumberInputDialog(Activity activity, String initial, OnNumberSetListener listener) {
        super(activity);
        this.initial = initial;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_num);
        EditText etNum = findViewById(R.id.etNum);
        etNum.setText(initial);
        findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            String text = etNum.getText().toString().trim();
            if (TextUtils.isEmpty(text) || Integer.parseInt(text) < 1) {
                toast.ToastUtils.show(R.string.cloud_buy_num_can_not_zero);
                return;
            }
            listener.onNumberSet(Integer.parseInt(text));
            dismiss();
        });
    }
}
