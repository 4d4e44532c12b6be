/*
 * Binds each HomeTopClassifyBean to one item of the given layout: the CommonAdapter base inflates
 * layoutId and calls convert once per position, which fills the name text and the icon.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Context;

import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HomTopClassifyAdapter extends CommonAdapter<HomeTopClassifyBean> {

    public HomTopClassifyAdapter(Context context, int layoutId, List<HomeTopClassifyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, HomeTopClassifyBean homeTopClassifyBean, int position) {
        holder.getTextView(R.id.tv_name).setText(homeTopClassifyBean.getName());
        // The icon comes from a drawable resource id stored in the bean, not from a URL, so
        // getIconRes must return a valid resource id.
        holder.setImageResource(com.evratix.thinksnsplus.R.id.iv_icon,homeTopClassifyBean.getIconRes());
    }
}
