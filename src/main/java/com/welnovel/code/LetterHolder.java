package com.welnovel.code;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Section header of the indexed country list. */
public class LetterHolder extends RecyclerView.ViewHolder {
    public TextView tvLetter;

    public LetterHolder(View itemView) {
        super(itemView);
        tvLetter = (TextView) itemView;
    }
}
