// Stand-in for XPopup (com.lxj.xpopup, not served): a popup attached to a view, with a coloured
// background. Called members only.
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private int bgColor = android.graphics.Color.WHITE;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBgColor(int color) {
        bgColor = color;
        return this;
    }

    @Override
    protected void onCreate() {
        contentView.setBackgroundColor(bgColor);
    }
}
