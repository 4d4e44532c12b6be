/*
 * Item delegate for the info list that takes infos with no medias. It fills the title, an optional
 * summary and a line with the author's name and the comment count. mIsShowContent decides whether
 * the summary may show at all.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 资讯列表里只有文字的一条；带图的条目继承它，文字部分相同
 */
public class InfoListItemForText implements ItemViewDelegate<InfoBean> {

    /**
     * 是否显示摘要
     */
    private final boolean mIsShowContent;

    public InfoListItemForText(boolean isShowContent) {
        mIsShowContent = isShowContent;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_info_text;
    }

    /**
     * 没有图片的资讯
     */
    @Override
    public boolean isForViewType(InfoBean item, int position) {
        return item.getMedias() == null || item.getMedias().isEmpty();
    }

    @Override
    public void convert(ViewHolder holder, InfoBean data, InfoBean lastData, int position, int itemCounts) {
        holder.setText(R.id.item_info_title, data.getTitle());
        // The summary shows only when the flag is on and the text is not empty; the text is set
        // either way.
        holder.setVisible(R.id.item_info_summary, mIsShowContent && !TextUtils.isEmpty(data.getSummary()));
        holder.setText(R.id.item_info_summary, data.getSummary());
        // The format gets the author's name, which is blank when there is no author, and then the
        // comment count.
        holder.setText(R.id.item_info_from, holder.getConvertView().getContext().getString(
                R.string.info_list_from_format, data.getAuthor() == null ? "" : data.getAuthor().getName(),
                data.getComments_count()));
    }

    /**
     * Loads with ImageUtils' default settings; image items built on this class can call or
     * override it.
     */
    protected void loadImage(ImageView imageView, String url) {
        ImageUtils.loadImageDefault(imageView, url);
    }
}
