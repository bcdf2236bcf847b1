package app.usergroup.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * A dialog showing one layout, with helpers for its buttons and fields; the user-group dialogs build on it.
 */
public class LayoutDialog extends Dialog {
    public LayoutDialog(Activity activity, int layout) {
        super(activity);
        setContentView(layout);
    }

    /** Runs the action on a tap of the view; null just closes the dialog. */
    public LayoutDialog onClick(int id, Runnable action) {
        findViewById(id).setOnClickListener(v -> {
            dismiss();
            if (action != null) action.run();
        });
        return this;
    }

    public String text(int id) {
        return ((TextView) findViewById(id)).getText().toString().trim();
    }
}
