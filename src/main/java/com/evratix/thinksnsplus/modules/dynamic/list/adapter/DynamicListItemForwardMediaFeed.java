/*
 * Binds a forwarded media entry. It shows the letter's author name followed by a full-width colon
 * and wires two throttled taps. One tap passes that name to the user-info listener, and the other
 * opens the forwarded entry's detail screen by its id. Its view-type predicate is the same as the
 * other forward delegates'.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

public class DynamicListItemForwardMediaFeed extends DynamicListBaseItem {

    public DynamicListItemForwardMediaFeed(Context context) {
        super(context);
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBean dynamicBean, DynamicDetailBean deleteDynamic, int position, int viewType) {
        super.convert(holder, dynamicBean, deleteDynamic, position, viewType);
        TextView tv_forward_name = (TextView) holder.getView(R.id.tv_forward_name);
        TextView tv_forward_content = (TextView) holder.getView(R.id.tv_forward_content);
        // Unlike the word-feed item, the colon is appended whatever the name is.
        tv_forward_name.setText(dynamicBean.getMLetter().getName() + "：");
        // One tap per second per view; each bind adds a fresh subscription.
        RxView.clicks(tv_forward_name)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onUserNameClick(dynamicBean, aVoid));
        RxView.clicks(holder.getView(R.id.ll_forward_container))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> openDynamicDetail(dynamicBean, aVoid));
    }

    /**
     * Identical to the predicate of the other forward delegates: a marked feed, not source -1000,
     * with no images or video and with a letter.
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
        return R.layout.item_dynamic_list_forward_media_feed;
    }

    /**
     * The UserInfoBean is built from the display name alone; nothing happens when no listener is
     * set.
     */
    private void onUserNameClick(DynamicDetailBean dynamicBean, Void aVoid) {
        if (mOnUserInfoClickListener != null) {
            mOnUserInfoClickListener.onUserInfoClick(new UserInfoBean(dynamicBean.getMLetter().getName()));
        }
    }

    /**
     * The letter id is a string; Long.parseLong throws NumberFormatException if it is not numeric.
     */
    private void openDynamicDetail(DynamicDetailBean dynamicDetailBean, Void aVoid) {
        DynamicDetailActivity.startDynamicDetailActivity(mContext, Long.parseLong(dynamicDetailBean.getMLetter().getId()));
    }
}
