package toast;

import android.app.Application;

import androidx.annotation.StringRes;

import com.hjq.toast.Toaster;
import com.hjq.toast.config.IToastStyle;

public class ToastUtils {
    public static void init(Application application) {
        Toaster.init(application);
    }

    public static void setViewFactory(IToastStyle<?> style) {
        Toaster.setStyle(style);
    }

    public static void show(CharSequence text) {
        Toaster.show(text);
    }

    public static void show(@StringRes int id) {
        Toaster.show(id);
    }
}
