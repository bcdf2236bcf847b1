package com.lanlatia.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanlatia.android.databinding.WidgetShippingBinding;

/**
 * The shipping address form (layout widget_shipping).
 */
public class ShippingAddressWidget extends LinearLayout {

    public final WidgetShippingBinding binding;

    public ShippingAddressWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = WidgetShippingBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
