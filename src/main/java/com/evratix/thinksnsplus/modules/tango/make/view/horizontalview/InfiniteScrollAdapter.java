/*
 * Presents another adapter as Integer.MAX_VALUE positions and maps each position to the wrapped
 * adapter by taking it modulo the real count. Creation, binding, view types and attach/detach are
 * all delegated. Any change in the wrapped adapter becomes a full refresh.
 */
package com.evratix.thinksnsplus.modules.tango.make.view.horizontalview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 把一个普通 Adapter 包成首尾相接的无限列表：条目数取 Integer.MAX_VALUE，
 * 位置对真实条目数取余；HorizontalView 设置它时从中间开始，左右都能一直滑。
 */
public class InfiniteScrollAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {

    private final RecyclerView.Adapter<T> wrapped;

    public static <T extends RecyclerView.ViewHolder> InfiniteScrollAdapter<T> wrap(@NonNull RecyclerView.Adapter<T> adapter) {
        return new InfiniteScrollAdapter<>(adapter);
    }

    public InfiniteScrollAdapter(@NonNull RecyclerView.Adapter<T> wrapped) {
        this.wrapped = wrapped;
        // Every kind of change becomes notifyDataSetChanged because one real item fills many
        // positions, so a range event cannot be turned into a single virtual range.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * 无限列表中的位置换算成被包装 Adapter 中的位置
     */
    public int getRealPosition(int position) {
        int realCount = getRealItemCount();
        // Example with 3 real items: position 7 maps to 1.
        return realCount == 0 ? 0 : position % realCount;
    }

    public int getRealItemCount() {
        return wrapped.getItemCount();
    }

    /**
     * 靠近中间且对应真实位置 0 的起始位置
     */
    int getCenterPosition() {
        int realCount = getRealItemCount();
        if (realCount == 0) {
            return 0;
        }
        int middle = Integer.MAX_VALUE / 2;
        // Rounds the middle down to a multiple of realCount so it maps to real position 0; with 5
        // items, 1073741823 % 5 = 3, giving 1073741820.
        return middle - middle % realCount;
    }

    @NonNull
    @Override
    public T onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull T holder, int position) {
        wrapped.onBindViewHolder(holder, getRealPosition(position));
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(getRealPosition(position));
    }

    @Override
    public int getItemCount() {
        // Reporting 0 for an empty wrapped adapter means no position is ever bound, so the 0
        // fallback in getRealPosition is never used for a real item.
        return getRealItemCount() == 0 ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        wrapped.onDetachedFromRecyclerView(recyclerView);
    }
}
