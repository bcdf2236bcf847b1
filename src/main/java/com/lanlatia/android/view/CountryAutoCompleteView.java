package com.lanlatia.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.lanlatia.android.databinding.CountryAutocompleteViewBinding;

/**
 * The country field of the shipping form (layout country_autocomplete_view).
 */
public class CountryAutoCompleteView extends FrameLayout {

    public final CountryAutocompleteViewBinding binding;

    public CountryAutoCompleteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CountryAutocompleteViewBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
