/*
 * Binds a feed entry that forwards another item, shown through its Letter as a name, text and an
 * optional picture in the item_dynamic_list_forward_info layout. It matches exactly the same
 * entries as the other forward delegates here.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DynamicListItemForwardInfo extends DynamicListBaseItem {

    public DynamicListItemForwardInfo(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBean dynamicBean, DynamicDetailBean deleteDynamic, int position, int viewType) {
        super.convert(holder, dynamicBean, deleteDynamic, position, viewType);
        // Relies on the letter being non-null, which isForViewType requires.
        holder.setText(R.id.tv_forward_name, dynamicBean.getMLetter().getName());
        holder.setText(R.id.tv_forward_content, dynamicBean.getMLetter().getContent());
        ImageView imageViwe = holder.getImageViwe(R.id.iv_forward_image);
        String imageUrl = dynamicBean.getMLetter().getImage();
        // An empty image string hides the picture and returns before Glide runs, so a recycled row
        // does not keep showing a stale picture.
        imageViwe.setVisibility(TextUtils.isEmpty(imageUrl) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        // The same default shape is shown while loading and if loading fails.
        Glide.with(mContext)
                .load(imageUrl)
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(imageViwe);

    }

    /**
     * Accepts a marked feed whose source is not -1000, with no images and no video, that carries a
     * forwarded letter.
     */
    @Override
    public boolean isForViewType(DynamicDetailBean dynamicDetailBeanV2, int position) {
        Letter mLetter = dynamicDetailBeanV2.getMLetter();
        return dynamicDetailBeanV2.getFeed_mark() != null
                && dynamicDetailBeanV2.getFeed_from() != -1000
                && (dynamicDetailBeanV2.getImages() == null || dynamicDetailBeanV2.getImages().isEmpty())
                && dynamicDetailBeanV2.getVideo() == null
                && mLetter != null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_list_forward_info;
    }

}
