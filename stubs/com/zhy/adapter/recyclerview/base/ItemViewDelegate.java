// Stand-in for base-rvadapter (zhy, the variant this project uses), not served on Maven Central: only the members this project calls.
package com.zhy.adapter.recyclerview.base;

/**
 * One kind of row of a {@link com.zhy.adapter.recyclerview.MultiItemTypeAdapter}: its layout, the
 * items it takes and how it binds them.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /**
     * @param lastT      the item before this one, null for the first
     * @param itemCounts the number of items in the adapter
     */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
