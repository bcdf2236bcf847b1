package com.hb.select_file.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixralia.mine.R;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** The explorer's rows; a row shows its name after an icon: a folder, or a file's picked/unpicked mark. */
public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<FileEntity> items = new ArrayList<>();
    private final Consumer<FileEntity> onClick;

    public FileAdapter(Consumer<FileEntity> onClick) {
        this.onClick = onClick;
    }

    public void setItems(List<FileEntity> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public FileEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(24, 24, 24, 24);
        row.setCompoundDrawablePadding(16);
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FileEntity item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.getName());
        int icon = item.getFile().isDirectory() ? R.drawable.file_picker_file
                : item.isSelect() ? R.drawable.ic_file_selected : R.drawable.ic_file_unselected;
        row.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        row.setOnClickListener(v -> onClick.accept(item));
    }
}
