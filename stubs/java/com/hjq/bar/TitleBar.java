// Stand-in for TitleBar (com.hjq.bar, not served): a title bar with a left (back) view, a centred
// title and a right view, called members only. Reads the layout attributes app:title, app:leftTitle,
// app:leftIcon, app:rightTitle and app:rightIcon by name; a bar without app:leftIcon and
// app:leftTitle shows a "<" back mark.
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, pad);
        titleView = addText(Gravity.CENTER, pad);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, pad);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));
        if (attrs != null) {
            titleView.setText(text(attrs, "title"));
            leftView.setText(text(attrs, "leftTitle"));
            rightView.setText(text(attrs, "rightTitle"));
            leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(attrs.getAttributeResourceValue(NS, "leftIcon", 0), 0, 0, 0);
            rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(attrs.getAttributeResourceValue(NS, "rightIcon", 0), 0, 0, 0);
        }
        if (leftView.getText().length() == 0 && leftView.getCompoundDrawablesRelative()[0] == null) {
            leftView.setText("<");
        }
        leftView.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
        });
        titleView.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
        });
    }

    private TextView addText(int gravity, int pad) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private CharSequence text(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? getContext().getText(res) : attrs.getAttributeValue(NS, name);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TextView getRightView() {
        return rightView;
    }
}
