/*
 * ViewHolder that looks up child views by id on first use and keeps them in a SparseArray for
 * later binds.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.recyler;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 按 id 缓存子 view 的 ViewHolder
 */
public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    /**
     * Keyed by view id; it lives as long as the holder, which RecyclerView reuses across
     * positions.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseRecyclerHolder(View itemView) {
        super(itemView);
    }

    /**
     * The cast is not checked here; asking for the wrong type throws a ClassCastException at the
     * caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A missing id stores null, so for that id the lookup runs again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }
}
