/*
 * Supplies the toast library with a view inflated from a layout resource, plus gravity, pixel
 * offsets and margins fixed at construction. The shorter constructors chain into the full one,
 * filling in Gravity.CENTER, zero offsets and zero margins as defaults.
 */
package app.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.hjq.toast.config.IToastStyle;

/**
 * 自定义view
 */
public class InflatedViewProvider implements IToastStyle<View> {

    public final int layoutResId, gravity, xOffset, yOffset;

    public final float horizontalMargin, verticalMargin;

    /**
     * Example: new InflatedViewProvider(layout) becomes (layout, Gravity.CENTER, 0, 0, 0f, 0f)
     * through the chain below.
     */
    public InflatedViewProvider(@LayoutRes int layoutResId) {
        this(layoutResId, Gravity.CENTER);
    }

    public InflatedViewProvider(@LayoutRes int layoutResId, int gravity) {
        this(layoutResId, gravity, 0, 0);
    }

    public InflatedViewProvider(@LayoutRes int layoutResId, int gravity, int xOffset, int yOffset) {
        this(layoutResId, gravity, xOffset, yOffset, 0, 0);
    }

    public InflatedViewProvider(@LayoutRes int layoutResId, int gravity, int xOffset, int yOffset,
                                float horizontalMargin, float verticalMargin) {
        this.layoutResId = layoutResId;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // Inflating with a null root makes a new view on each call. It also ignores the layout_
        // attributes on the layout's root element, because there is no parent to build layout
        // params from.
        return LayoutInflater.from(context).inflate(layoutResId, null);
    }

    @Override
    public int getGravity() {
        return gravity;
    }

    @Override
    public float getHorizontalMargin() {
        return horizontalMargin;
    }

    @Override
    public float getVerticalMargin() {
        return verticalMargin;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }
}
