package com.welnovel.code;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Row of a country list: flag, name and "+code". */
public class CountryViewHolder extends RecyclerView.ViewHolder {
    public ImageView ivFlag;
    public TextView tvName;
    public TextView tvCode;

    public CountryViewHolder(View itemView) {
        super(itemView);
        ivFlag = itemView.findViewById(R.id.iv_flag);
        tvName = itemView.findViewById(R.id.tv_name);
        tvCode = itemView.findViewById(R.id.tv_code);
    }
}
