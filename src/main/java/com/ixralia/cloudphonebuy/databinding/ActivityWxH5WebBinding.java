package com.ixralia.cloudphonebuy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixralia.cloudphonebuy.R;

/**
 * View binding of layout activity_wx_h5_web.
 */
public final class ActivityWxH5WebBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final WebView webView;

    private ActivityWxH5WebBinding(@NonNull View rootView) {
        this.rootView = rootView;
        webView = rootView.findViewById(R.id.webView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWxH5WebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWxH5WebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_wx_h5_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ActivityWxH5WebBinding(root);
    }
}
