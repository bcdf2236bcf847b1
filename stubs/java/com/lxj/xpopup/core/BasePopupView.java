// Stand-in for XPopup (com.lxj.xpopup, not served): a popup shown over the activity's content,
// next to the view given to the builder; a tap outside it closes it. Called members only.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public abstract class BasePopupView extends FrameLayout {
    public View atView;
    public PopupPosition position = PopupPosition.Bottom;
    public boolean autoDismiss = true;
    protected View contentView;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
        setOnClickListener(v -> dismiss());
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            contentView.setClickable(true);
            addView(contentView);
            onCreate();
        }
        ViewGroup root = activity(getContext()).findViewById(android.R.id.content);
        if (getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        if (atView != null) {
            int[] anchor = new int[2], origin = new int[2];
            atView.getLocationInWindow(anchor);
            root.getLocationInWindow(origin);
            params.leftMargin = anchor[0] - origin[0];
            params.topMargin = anchor[1] - origin[1] + (position == PopupPosition.Top ? 0 : atView.getHeight());
            if (position == PopupPosition.Top) {
                params.gravity = Gravity.BOTTOM | Gravity.START;
                params.bottomMargin = root.getHeight() - params.topMargin;
                params.topMargin = 0;
            }
        }
        contentView.setLayoutParams(params);
        return this;
    }

    public void dismiss() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
