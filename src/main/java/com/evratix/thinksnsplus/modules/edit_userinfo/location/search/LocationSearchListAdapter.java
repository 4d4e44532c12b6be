/*
 * Shows LocationBean search results in a RecyclerView list. The text of each row's tv_content view
 * comes from LocationBean.getlocation for that item.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import android.content.Context;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class LocationSearchListAdapter extends CommonAdapter<LocationBean> {

    /**
     * datas is the list shown. The layout behind layoutId must contain a tv_content text view,
     * because every row sets it.
     */
    public LocationSearchListAdapter(Context context, int layoutId, List<LocationBean> datas) {
        super(context, layoutId, datas);
    }

    private void setItemData(ViewHolder holder, LocationBean data, int position) {
        holder.setText(R.id.tv_content, LocationBean.getlocation(data));
    }

    @Override
    public void convert(ViewHolder holder, LocationBean data, int position) {
        setItemData(holder, data, position);
    }
}
