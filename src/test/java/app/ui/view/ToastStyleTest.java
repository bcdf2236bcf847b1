package app.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import toast.ToastUtils;

/** As an app would style its toasts: its own layout, placed at the bottom 120 px up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ToastStyleTest {
    @Test
    public void toastUsesTheInflatedLayoutAtTheDecoratorsPlace() {
        ToastUtils.init(RuntimeEnvironment.getApplication());
        ToastUtils.setViewFactory(new OffsetViewDecorator(
                new InflatedViewProvider(android.R.layout.simple_list_item_1), Gravity.BOTTOM, 0, 120, 0f, 0f));
        try {
            ToastUtils.show("Saved");
            shadowOf(Looper.getMainLooper()).idle();
            Toast toast = ShadowToast.getLatestToast();
            assertEquals(android.R.id.text1, toast.getView().getId());
            assertEquals(Gravity.BOTTOM, toast.getGravity());
            assertEquals(120, toast.getYOffset());
            assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        } finally {
            ToastUtils.setViewFactory(null);
        }
    }
}
