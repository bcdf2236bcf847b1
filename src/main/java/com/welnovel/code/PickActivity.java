/*
 * Shows every country in a sectioned, searchable list and returns the tapped one to the caller.
 * onCreate fills allCountries, copies it into filteredCountries and builds a SectionedPickAdapter
 * over that list. The search box refilters the list on each edit, and the side bar scrolls to a
 * letter's section. A tap puts the serialized country under the key country in a result Intent
 * with RESULT_OK and finishes the activity.
 */
package com.welnovel.code;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import country.Country;
import country.IndexedItem;

public class PickActivity extends AppCompatActivity {
    public final ArrayList<Country> filteredCountries = new ArrayList<>();
    public final ArrayList<Country> allCountries = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick);

        RecyclerView recyclerView = findViewById(R.id.rv_pick);
        SideBar sideBar = findViewById(R.id.side);
        EditText etSearch = findViewById(R.id.et_search);
        TextView tvLetter = findViewById(R.id.tv_letter);

        // allCountries stays the full source, while filteredCountries is the working list that is
        // shown and refiltered.
        allCountries.clear();
        allCountries.addAll(Country.getAll());
        filteredCountries.clear();
        filteredCountries.addAll(allCountries);

        SectionedPickAdapter adapter = new SectionedPickAdapter(filteredCountries);

        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Matching is a case-insensitive substring test on alias, name and search key. An
                // empty query matches every country, because every string contains the empty
                // string.
                String inputStr = editable.toString();
                filteredCountries.clear();
                for (Country country : allCountries) {
                    if (country.alias.toLowerCase().contains(inputStr.toLowerCase())
                            || country.name.toLowerCase().contains(inputStr.toLowerCase())
                            || country.getSearchKey().toLowerCase().contains(inputStr.toLowerCase())) {
                        filteredCountries.add(country);
                    }
                }
                // The refilled list goes to the adapter, which was also built on this same list
                // object.
                adapter.update(filteredCountries);
            }
        });

        // Adds "#" at the index equal to the side bar's current index count, matching the '#'
        // given to the adapter's constructor.
        sideBar.addIndex("#", sideBar.indexes.size());
        sideBar.setOnLetterChangeListener(new SideBar.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                tvLetter.setVisibility(View.VISIBLE);
                tvLetter.setText(letter);
                // A result of -1 means there is no section for this letter, so the list stays
                // where it is; otherwise the section is scrolled to the top with no offset.
                int pos = adapter.getLetterPosition(letter);
                if (pos != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(pos, 0);
                }
            }

            @Override
            public void onReset() {
                // The letter preview is hidden again when the side bar reports a reset.
                tvLetter.setVisibility(View.GONE);
            }
        });
    }

    /**
     * This is an inner class so that its methods can call the activity's getLayoutInflater,
     * setResult and finish.
     */
    public class SectionedPickAdapter extends PyAdapter<RecyclerView.ViewHolder> {

        public SectionedPickAdapter(List<? extends IndexedItem> data) {
            super(data, '#');
        }

        @Override
        public void bindLetterHeader(RecyclerView.ViewHolder holder, LetterSection section, int pos) {
            // The cast expects header holders to be the LetterHolder instances made by
            // createLetterViewHolder.
            LetterHolder letterHolder = (LetterHolder) holder;
            letterHolder.tvLetter.setText(section.letter.toUpperCase());
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bindItem(RecyclerView.ViewHolder holder, IndexedItem item, int pos) {
            CountryViewHolder countryHolder = (CountryViewHolder) holder;
            // The cast expects the adapter data to be Country, and only filteredCountries is ever
            // passed in.
            final Country country = (Country) item;
            countryHolder.ivFlag.setImageResource(country.flag);
            countryHolder.tvName.setText(country.name);
            countryHolder.tvCode.setText("+" + country.code);

            holder.itemView.setOnClickListener(v -> onCountryClicked(country, v));
        }

        /**
         * The result is set before finish, so it is part of what the activity returns when it
         * closes.
         */
        public final void onCountryClicked(Country item, View v) {
            Intent intent = new Intent();
            intent.putExtra("country", item.serialize());
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public RecyclerView.ViewHolder createLetterViewHolder(ViewGroup parent, int type) {
            return new LetterHolder(getLayoutInflater().inflate(R.layout.item_letter, parent, false));
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int type) {
            return new CountryViewHolder(getLayoutInflater().inflate(R.layout.item_country_region_large_padding, parent, false));
        }
    }
}
