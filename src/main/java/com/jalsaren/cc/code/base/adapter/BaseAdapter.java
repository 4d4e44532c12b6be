/*
 * A RecyclerView adapter base whose data is an ObservableList. The constructor subscribes to the
 * list, so each list mutation is forwarded as the matching RecyclerView notify call; subclasses
 * supply view holders and binding.
 */
package com.jalsaren.cc.code.base.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * Reassigning items after construction leaves the callback on the original list, so changes to
     * the new list are not forwarded.
     */
    public ObservableList<Object> items;

    public BaseAdapter(@NonNull ObservableList<Object> items){
        this.items = items;
        registerListListener();
    }

    private void registerListListener() {
        items.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<Object>>() {
            @Override
            public void onChanged(ObservableList<Object> sender) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<Object> sender, int fromPosition, int toPosition, int itemCount) {
                // notifyItemMoved moves a single item, so a multi-item move falls back to a full
                // refresh. For example, moving 3 items from 0 to 5 calls notifyDataSetChanged.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition);
                } else {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onItemRangeRemoved(ObservableList<Object> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
