/*
 * Shows Country rows in a RecyclerView, each with a flag image, a name and a plus-prefixed code,
 * and forwards the country of a tapped row to an optional listener. setItems keeps the caller's
 * list object itself, so later changes to that list appear after a notify. setItemHeight converts
 * dp to pixels once, and onBindViewHolder applies that height to each row.
 */
package com.welnovel.code;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import country.Country;
import country.OnCountrySelectedListener;

public class Adapter extends RecyclerView.Adapter<CountryViewHolder> {
    public final LayoutInflater inflater;
    public OnCountrySelectedListener listener;
    public ArrayList<Country> items;
    /**
     * A value of -1 means rows keep the height set in their layout.
     */
    public int itemHeight;
    public final Context context;

    public Adapter(Context context) {
        items = new ArrayList<>();
        listener = null; // 明确初始化为null
        itemHeight = -1; // 明确初始化为无效值
        this.inflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(CountryViewHolder holder, int position) {
        final Country item = items.get(position);
        holder.ivFlag.setImageResource(item.flag);
        holder.tvName.setText(item.name);
        holder.tvCode.setText("+" + item.code);
        
        // Set item height if specified
        if (itemHeight != -1) {
            // Row views are recycled, so the height is reapplied on every bind.
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = itemHeight;
            holder.itemView.setLayoutParams(layoutParams);
        }
        
        // The click listener is rebound on each bind so that a recycled row reports its current
        // country.
        holder.itemView.setOnClickListener(v -> onItemClick(item, v));
    }

    /**
     * Taps are ignored while no listener is set.
     */
    public final void onItemClick(Country item, View v) {
        if (listener != null) {
            listener.onCountrySelected(item);
        }
    }

    @Override
    @NonNull
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_country_region, parent, false);
        return new CountryViewHolder(itemView); 
    }

    public void setOnItemClickListener(OnCountrySelectedListener listener) {
        this.listener = listener;
    }

    public void setItemHeight(float heightDp) {
        // The value is converted as DP, so only density affects it. For example,
        // 48 at density 2.0 and font scale 1.0 gives 96 px. The int cast truncates any fraction.
        this.itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDp, context.getResources().getDisplayMetrics());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<Country> filteredCountries) {
        // The list is stored by reference rather than copied, and notifyDataSetChanged redraws
        // every row because no finer change is known.
        this.items = filteredCountries;
        notifyDataSetChanged();
    }
}
