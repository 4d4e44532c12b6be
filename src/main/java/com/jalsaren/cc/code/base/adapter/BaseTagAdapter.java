/*
 * Keeps tags in its own list and passes an empty ArrayList to TagAdapter; setTags swaps in the
 * list and notifies the layout.
 */
package com.jalsaren.cc.code.base.adapter;

import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTagAdapter<T> extends TagAdapter<T> {

    private List<T> tags;

    public BaseTagAdapter() {
        super(new ArrayList<>());
    }

    public void setTags(List<T> tags) {
        this.tags = tags;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        return tags != null ? tags.size() : 0;
    }

    @Override
    public T getItem(int position) {
        // Precondition: setTags has been called with a non-null list, because unlike getCount this
        // does not check for null.
        return tags.get(position);
    }
}
