/*
 * Holds a list that setItems replaces as a whole before redrawing every row. Each row is the
 * platform simple_list_item_1 TextView showing the item's toString.
 */
package com.ralrotec.Happy.Birthday.songs.NamePhotooncake.records;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item's text in a row; a row click hands its position to the click listener.
 */
public class RecordAdapter<T> extends RecyclerView.Adapter<RecordAdapter.Holder> {

    /**
     * Starts empty, so getItemCount is 0 before the first setItems.
     */
    private List<T> items = new ArrayList<>();
    private ItemClickListener itemClickListener;

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Holder holder = new Holder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false));
        // The handler is attached once per holder and reads the position only when clicked, so a
        // holder reused for another row reports that row.
        holder.itemView.setOnClickListener(
                view -> itemClickListener.onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(getItem(position).toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        Holder(View itemView) {
            super(itemView);
        }
    }
}
