/*
 * Wraps another toast style and reuses only its createView. Its gravity, offsets and margins are
 * replaced by values fixed at construction, and the delegate's own placement getters are never
 * called.
 */
package app.ui.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.toast.config.IToastStyle;

public class OffsetViewDecorator implements IToastStyle<View> {

    public final IToastStyle<?> delegate;
    public final int gravity, xOffset, yOffset;

    public final float horizontalMargin, verticalMargin;

    /**
     * This shorthand keeps the delegate's view at the given gravity, with zero offsets and zero
     * margins.
     */
    public OffsetViewDecorator(@NonNull IToastStyle<?> delegate, int gravity) {
        this(delegate, gravity, 0, 0, 0, 0);
    }

    public OffsetViewDecorator(@NonNull IToastStyle<?> delegate, int gravity, int xOffset, int yOffset,
                               float horizontalMargin, float verticalMargin) {
        this.delegate = delegate;
        this.gravity = gravity;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    @NonNull
    @Override
    public View createView(@NonNull Context context) {
        // The view comes from the delegate on each call, so its look is kept and only its
        // placement changes.
        return delegate.createView(context);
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
