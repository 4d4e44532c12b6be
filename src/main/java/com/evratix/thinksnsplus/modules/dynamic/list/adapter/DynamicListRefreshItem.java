/*
 * Handles placeholder rows whose feed_from equals DEFAULT_REFRESH_FROM_TAG. It inflates
 * item_dynamic_list_refresh and binds no data, so only the static layout is shown.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DynamicListRefreshItem implements ItemViewDelegate<DynamicDetailBean> {

    /**
     * Sentinel source value that marks a refresh row; it differs from the -1000 source that the
     * other delegates exclude.
     */
    public static final int DEFAULT_REFRESH_FROM_TAG = -2000;

    @Override
    public boolean isForViewType(DynamicDetailBean data, int realPos) {
        return data.getFeed_from() == DEFAULT_REFRESH_FROM_TAG;
    }

    /**
     * Left empty because the refresh layout has no per-entry content.
     */
    @Override
    public void convert(ViewHolder holder, DynamicDetailBean dynamicDetailBean, DynamicDetailBean deleteDynamic, int position, int realPos) {

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_refresh;
    }

}
