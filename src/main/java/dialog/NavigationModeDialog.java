package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ixralia.castscreen.databinding.DialogNavigationKeysBinding;

import callback.ActionCallback;
import util.FlagStore;

/**
 * 导航键: hide the keys (1), or show them with Back on the left (2) or on the right (3). The choice is kept
 * under "navigation_keys_type" and handed to the screen.
 */
public class NavigationModeDialog extends Dialog {
    private final ActionCallback callback;

    public NavigationModeDialog(@NonNull Activity activity, ActionCallback callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogNavigationKeysBinding binding = DialogNavigationKeysBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        binding.hideKeysLayout.setOnClickListener(v -> choose(1));
        binding.backLeftLayout.setOnClickListener(v -> choose(2));
        binding.backRightLayout.setOnClickListener(v -> choose(3));
    }

    private void choose(int type) {
        FlagStore.putInt("navigation_keys_type", type);
        dismiss();
        callback.onAction(type, String.valueOf(type));
    }
}
