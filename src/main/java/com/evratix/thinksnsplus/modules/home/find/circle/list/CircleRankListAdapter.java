/*
 * Binds one ranked circle per list row: its rank, name and total go into text views, and its logo
 * is loaded from a resized URL built at the fixed size read in the constructor. Each bound row
 * also opens that circle's detail screen on a click.
 */
package com.evratix.thinksnsplus.modules.home.find.circle.list;

import android.content.Context;

import com.bumptech.glide.load.model.GlideUrl;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.circle_rank.CircleRankListBean;
import com.evratix.thinksnsplus.modules.circle.detail.CircleDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CircleRankListAdapter extends CommonAdapter<CircleRankListBean> {

    /**
     * Logo width and height in pixels. It is read once from the circle_rank_list_item_logo_size
     * dimension and used for every row.
     */
    private int logoSize;

    public CircleRankListAdapter(Context context, int layoutId, List<CircleRankListBean> datas) {
        super(context, layoutId, datas);
        logoSize = context.getResources().getDimensionPixelOffset(R.dimen.circle_rank_list_item_logo_size);
    }

    @Override
    public void convert(ViewHolder holder, CircleRankListBean circleRankBean, int position) {
        setItemData(holder, circleRankBean, position);
    }

    private void setItemData(ViewHolder holder, CircleRankListBean circleRankBean, int position) {
        // Concatenating with "" turns the rank into a String. A rank of 4 shows as the text "4".
        holder.setText(R.id.tv_rank, circleRankBean.getRank() + "");
        holder.setText(com.jalsaren.mp.R.id.tv_name, circleRankBean.getTopic().getName());
        holder.setText(R.id.tv_gold, circleRankBean.getTotal());

        // When there is no logo object, an empty path is passed instead of a resized URL.
        if (circleRankBean.getTopic().getLogo() != null) {
            String vendor = circleRankBean.getTopic().getLogo().getVendor();
            String url = circleRankBean.getTopic().getLogo().getUrl();
            GlideUrl gambarUrl = ImageUtils.getImageResizeGlideUrl(vendor,
                    url, logoSize, logoSize,
                    100);
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head), gambarUrl);
        } else {
            ImageUtils.loadImageDefault(holder.getImageViwe(R.id.iv_head), "");
        }

        // throttleFirst lets the first click through and drops any clicks in the next 400 ms, so a
        // quick double tap opens the detail screen only once.
        RxView.clicks(holder.getConvertView())
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> CircleDetailActivity.startCircleDetailActivity(holder.getConvertView().getContext(), circleRankBean.getTopic().getId()));

    }

}
