// Stand-in for base-rvadapter (zhy, the variant this project uses), not served on Maven Central: only the members this project calls.
package com.zhy.adapter.recyclerview.base;

import java.util.List;

/**
 * A row kind that can also bind a partial update, given the payloads of notifyItemChanged.
 */
public interface IItemViewDelegate<T> extends ItemViewDelegate<T> {
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts, List<Object> payloads);
}
