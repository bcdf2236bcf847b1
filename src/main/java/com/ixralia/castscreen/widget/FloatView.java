package com.ixralia.castscreen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixralia.castscreen.R;

/**
 * 悬浮按钮: a tap clicks it; with customIsDrag it follows the finger, and with customIsAttach it then
 * settles on the nearer side edge of its parent.
 */
public class FloatView extends AppCompatImageView {
    private final boolean isDrag;
    private final boolean isAttach;
    private final int touchSlop;
    private float downX, downY, startX, startY;
    private boolean dragging;

    public FloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FloatView);
        isAttach = a.getBoolean(R.styleable.FloatView_customIsAttach, true);
        isDrag = a.getBoolean(R.styleable.FloatView_customIsDrag, true);
        a.recycle();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getDrawable() == null) {
            setImageResource(R.drawable.ic_castscreen_floatview);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                startX = getX();
                startY = getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (isDrag && (dragging || Math.hypot(dx, dy) > touchSlop)) {
                    dragging = true;
                    setX(startX + dx);
                    setY(startY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else if (isAttach && getParent() instanceof View) {
                    int parentWidth = ((View) getParent()).getWidth();
                    animate().x(getX() + getWidth() / 2f < parentWidth / 2f ? 0 : parentWidth - getWidth()).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
