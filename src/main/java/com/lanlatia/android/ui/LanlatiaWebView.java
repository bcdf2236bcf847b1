package com.lanlatia.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * The web view of the 3-D Secure page (layout activity_three_d_security).
 */
public class LanlatiaWebView extends WebView {

    public LanlatiaWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
