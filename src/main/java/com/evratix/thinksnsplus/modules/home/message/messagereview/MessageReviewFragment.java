/*
 * List fragment that shows review notices. Each UserNoticeBean is bound to a row with an avatar, a
 * user name, the body, a friendly time and related feed text. Loading and paging are left to
 * TSListFragment and the presenter.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 审核消息
 */
public class MessageReviewFragment extends TSListFragment<MessageReviewContract.Presenter, UserNoticeBean>
        implements MessageReviewContract.View {

    public static MessageReviewFragment newInstance(Bundle args) {
        MessageReviewFragment fragment = new MessageReviewFragment();
        // The bundle is passed through unchanged, and this class reads none of its keys.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.message_review_title);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter is built over mListDatas itself, so its rows follow whatever the base list
        // puts into that list.
        return new CommonAdapter<UserNoticeBean>(getContext(), R.layout.item_message_comment_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserNoticeBean bean, int position) {
                // Avatar loading receives the user as returned, including null. Only the name line
                // below substitutes a blank.
                ImageUtils.loadCircleUserHeadPic(bean.getUser(), (UserAvatarView) holder.getView(R.id.iv_headpic));
                // A notice without a user shows an empty name instead of throwing.
                holder.setText(R.id.tv_name, bean.getUser() == null ? "" : bean.getUser().getName());
                holder.setText(R.id.tv_content, bean.getBody());
                holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(bean.getCreated_at()));
                holder.setText(R.id.tv_deatil, bean.getFeed_content());
            }
        };
    }

    /**
     * Nothing is cached for this list, so an empty cache loads the first page from the server.
     */
    @Override
    public boolean isNeedRequestNetDataWhenCacheDataNull() {
        return true;
    }
}
