/*
 * Shows a searchable country list in a dialog without a title and reports the tapped country.
 * newInstance stores the callback. onCreateView loads every country into allCountries, copies it
 * to filteredCountries and gives that same list to an Adapter. Each edit refilters the list in
 * place and redraws it, and a tap dismisses the dialog before notifying the callback.
 */
package com.welnovel.code;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import country.Country;
import country.OnCountrySelectedListener;

public class PickFragment extends DialogFragment {

    public final ArrayList<Country> filteredCountries = new ArrayList<Country>();
    public final ArrayList<Country> allCountries = new ArrayList<Country>();
    public OnCountrySelectedListener listener;

    public static PickFragment newInstance(final OnCountrySelectedListener listener) {
        PickFragment dialog = new PickFragment();
        // The callback lives only in this field, not in the arguments bundle, and when it is null
        // a selection only dismisses the dialog.
        dialog.listener = listener;
        return dialog;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        final Window window = dialog.getWindow();
        if (window != null) {
            // The no-title feature has to be requested before the window gets its content, which
            // is why it is done here when the dialog is created.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(final LayoutInflater  inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.dialog_picker, container, false);
        final EditText etSearch = (EditText) view.findViewById(R.id.et_search);
        RecyclerView recyclerView = view.findViewById(R.id.rv_country_or_region);
        allCountries.clear();
        allCountries.addAll(Country.getAll());
        filteredCountries.clear();
        filteredCountries.addAll(allCountries);


        final Adapter adapter = new Adapter(getContext());
        // Adapter taps go through onCountrySelected, so dismissal and the callback always happen
        // together.
        adapter.setOnItemClickListener(this::onCountrySelected);

        // The adapter keeps this list object, so the in-place filtering below changes what it
        // shows.
        adapter.setItems(filteredCountries);
        recyclerView.setAdapter(adapter);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence sequence, final int start, final int before, final int count) {
            }

            @Override
            public void beforeTextChanged(final CharSequence sequence, final int start, final int count, final int after) {
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void afterTextChanged(final Editable editable) {
                String inputStr = editable.toString();
                // Uses the same case-insensitive substring test on alias, name and search key, so
                // clearing the search brings back every country.
                filteredCountries.clear();
                for (final Country entity : allCountries) {
                    if (entity.alias.toLowerCase().contains(inputStr.toLowerCase())
                            || entity.name.toLowerCase().contains(inputStr.toLowerCase())
                            || entity.getSearchKey().toLowerCase().contains(inputStr.toLowerCase())) {
                        filteredCountries.add(entity);
                    }
                }
                // A full redraw is needed because rows were removed and added without any position
                // details.
                adapter.notifyDataSetChanged();
            }
        });
        return view;
    }

    public final void onCountrySelected(final Country country) {
        // Dismissal comes before the callback, so the callback runs while the dialog is already
        // closing.
        dismiss();

        if (listener != null) {
            listener.onCountrySelected(country);
        }
    }


}
