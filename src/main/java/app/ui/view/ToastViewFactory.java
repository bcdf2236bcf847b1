/*
 * Builds a toast view in code: a TextView with centered light text on a rounded, translucent dark
 * background, raised slightly by elevation. createView takes each value from a public resolve or
 * create method, so a subclass can change one property by overriding that method alone. dp and sp
 * values are converted to pixels through the context's display metrics.
 */
package app.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.config.IToastStyle;

public class ToastViewFactory implements IToastStyle<View> {

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        TextView textView = new TextView(context);
        // The standard android.R.id.message id lets code that looks up the message view by that id
        // find this TextView.
        textView.setId(android.R.id.message);
        textView.setGravity(resolveGravity(context));
        textView.setTextColor(resolveTextColor(context));
        // The size is already in pixels, so COMPLEX_UNIT_PX stops setTextSize from scaling it a
        // second time as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resolveTextSize(context));
        // Example: at density 2.0, 24 dp and 16 dp give 48 px on the start and end and 32 px on
        // the top and bottom.
        int h = resolveHorizontalPadding(context),
                v = resolveVerticalPadding(context);
        // The relative form puts h on the start and end sides, so the padding follows
        // right-to-left layouts.
        textView.setPaddingRelative(h, v, h, v);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(createBackground(context));
        textView.setZ(resolveElevation(context));
        return textView;
    }

    @NonNull
    public Drawable createBackground(@NonNull Context context) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // ARGB 0xb3000000 is black at alpha 179 of 255, about 70 percent opaque.
        gradientDrawable.setColor(0xb3000000);
        gradientDrawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context
                .getResources().getDisplayMetrics()));
        return gradientDrawable;
    }

    public int resolveHorizontalPadding(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context
                .getResources().getDisplayMetrics());
    }

    public int resolveTextColor(@NonNull Context context) {
        // ARGB white at alpha 238 of 255, nearly opaque.
        return 0xeeffffff;
    }

    public int resolveGravity(@NonNull Context context) {
        return Gravity.CENTER;
    }

    public float resolveTextSize(@NonNull Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context
                .getResources().getDisplayMetrics());
    }

    public float resolveElevation(@NonNull Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, context
                .getResources().getDisplayMetrics());
    }

    public int resolveVerticalPadding(@NonNull Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context
                .getResources().getDisplayMetrics());
    }
}
