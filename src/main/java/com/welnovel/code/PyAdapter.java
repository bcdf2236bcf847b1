package com.welnovel.code;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import country.IndexedItem;

/**
 * A list of items split into letter sections: each section starts with a header row holding the
 * first letter of its items' search keys; keys that do not start with a letter go under
 * specialLetter, at the end.
 */
public abstract class PyAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int TYPE_LETTER = 0, TYPE_ITEM = 1;
    private final char specialLetter;
    private final List<Object> rows = new ArrayList<>();

    public static class LetterSection {
        public String letter;

        LetterSection(String letter) {
            this.letter = letter;
        }
    }

    public PyAdapter(List<? extends IndexedItem> data, char specialLetter) {
        this.specialLetter = specialLetter;
        update(data);
    }

    public void update(List<? extends IndexedItem> data) {
        rows.clear();
        List<IndexedItem> special = new ArrayList<>();
        String last = null;
        for (IndexedItem item : data) {
            String key = item.getSearchKey();
            char c = key.isEmpty() ? specialLetter : Character.toUpperCase(key.charAt(0));
            if (c < 'A' || c > 'Z') {
                special.add(item);
                continue;
            }
            if (!String.valueOf(c).equals(last)) rows.add(new LetterSection(last = String.valueOf(c)));
            rows.add(item);
        }
        if (!special.isEmpty()) {
            rows.add(new LetterSection(String.valueOf(specialLetter)));
            rows.addAll(special);
        }
        notifyDataSetChanged();
    }

    /** Position of the header of the given letter's section, or -1 if there is none. */
    public int getLetterPosition(String letter) {
        for (int i = 0; i < rows.size(); i++) {
            Object row = rows.get(i);
            if (row instanceof LetterSection && ((LetterSection) row).letter.equalsIgnoreCase(letter)) return i;
        }
        return -1;
    }

    public abstract void bindLetterHeader(VH holder, LetterSection section, int pos);

    public abstract void bindItem(VH holder, IndexedItem item, int pos);

    public abstract VH createLetterViewHolder(ViewGroup parent, int type);

    public abstract VH createItemViewHolder(ViewGroup parent, int type);

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof LetterSection ? TYPE_LETTER : TYPE_ITEM;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_LETTER ? createLetterViewHolder(parent, viewType) : createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        Object row = rows.get(position);
        if (row instanceof LetterSection) bindLetterHeader(holder, (LetterSection) row, position);
        else bindItem(holder, (IndexedItem) row, position);
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
