/*
 * Binds a forwarded text entry as one span-aware text view holding the author name, a full-width
 * colon and the forwarded content. The name becomes a colored, non-underlined link that reports
 * the user. Other links come from setLiknks. A tap elsewhere on the text opens the forwarded
 * entry's detail unless the letter is marked deleted.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding.view.RxView;
import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkMetadata;
import com.evratix.baseproject.widget.textview.SpanTextViewWithEllipsize;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 转发的文字动态部分
 */

public class DynamicListItemForwardWordFeed extends DynamicListBaseItem {

    public DynamicListItemForwardWordFeed(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBean dynamicBean, DynamicDetailBean deleteDynamic, int position, int viewType) {
        super.convert(holder, dynamicBean, deleteDynamic, position, viewType);
        SpanTextViewWithEllipsize tv_forward_content = (SpanTextViewWithEllipsize) holder.getView(R.id.tv_forward_content);
        String separator = "：";
        // The colon is added only after a non-empty name. For example, name "Ann" and content "hi"
        // give "Ann：hi", while an empty name gives just "hi".
        String username = dynamicBean.getMLetter().getName() + (TextUtils.isEmpty(dynamicBean.getMLetter().getName()) ? "" : separator);
        String content = username + dynamicBean.getMLetter().getContent();
        tv_forward_content.setText(content);
        // Posted so that the ellipsis is recomputed after layout, once the view has a width to
        // measure against.
        tv_forward_content.post(() -> tv_forward_content.updateForRecyclerView(tv_forward_content.getText(), tv_forward_content.getWidth()));
        // The username link is appended to the links from setLiknks, and stringLinkConvert then
        // applies all of them together.
        List<Link> linkList = setLiknks(dynamicBean, content);
        // 添加用户名称点击事件
        linkList.add(new Link(username)
                .setTextColor(ContextCompat.getColor(mContext, R.color.important_for_content))
                .setUnderlined(false)
                .setOnClickListener((clickedText, linkMetadata) -> onUserLinkClick(separator, clickedText, linkMetadata))
                .setTextColorOfHighlightedLink(ContextCompat.getColor(mContext, R.color.normal_for_dynamic_list_content))
        );
        ConvertUtils.stringLinkConvert(tv_forward_content, linkList, false);
        RxView.clicks(tv_forward_content)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openDynamicDetail(dynamicBean, aVoid));
    }


    /**
     * Same predicate as the other forward delegates: a marked feed, not source -1000, with no
     * images or video and with a letter.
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
        return R.layout.item_dynamic_list_forward_word_feed;
    }

    /**
     * The clicked text still carries the colon, so it is stripped before the name goes into
     * UserInfoBean. replaceAll reads the separator as a regular expression, in which "：" has no
     * special meaning.
     */
    private void onUserLinkClick(String separator, String clickedText, LinkMetadata linkMetadata) {
        if (mOnUserInfoClickListener != null) {
            mOnUserInfoClickListener.onUserInfoClick(new UserInfoBean(clickedText.replaceAll(separator, "")));
        }
    }

    /**
     * A deleted letter is not opened. Otherwise the string id is parsed to a long, which throws
     * NumberFormatException if it is not numeric.
     */
    private void openDynamicDetail(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        if (!dynamicDetailBean.getMLetter().isDeleted()) {
            DynamicDetailActivity.startDynamicDetailActivity(mContext, Long.parseLong(dynamicDetailBean.getMLetter().getId()));
        }
    }
}
