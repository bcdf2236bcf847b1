package com.lanlatia.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanlatia.android.ui.databinding.CommonTextInputLayoutBinding;

/**
 * One text field of a form (layout common_text_input_layout).
 */
public class LanlatiaTextInputLayout extends FrameLayout {

    public final CommonTextInputLayoutBinding binding;

    public LanlatiaTextInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CommonTextInputLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
