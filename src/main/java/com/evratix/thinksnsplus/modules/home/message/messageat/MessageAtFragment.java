/*
 * Shows mention notices in a list under a centered title. Each row is drawn by a plain
 * CommonAdapter with the sender's avatar, name, notice body, relative time and feed text. Tapping
 * the avatar opens the sender's personal center.
 */
package com.evratix.thinksnsplus.modules.home.message.messageat;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @我的消息
 */
public class MessageAtFragment extends TSListFragment<MessageAtContract.Presenter, UserNoticeBean>
        implements MessageAtContract.View {

    public static MessageAtFragment newInstance() {
        // No arguments are set, so nothing is read from a bundle.
        return new MessageAtFragment();
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.message_at_title);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Reuses the comment-list row layout and binds directly to mListDatas.
        return new CommonAdapter<UserNoticeBean>(getContext(), R.layout.item_message_comment_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserNoticeBean bean, int position) {
                ImageUtils.loadCircleUserHeadPic(bean.getUser(), (UserAvatarView) holder.getView(R.id.iv_headpic));
                // A null sender gives an empty name rather than a NullPointerException.
                holder.setText(R.id.tv_name, bean.getUser() == null ? "" : bean.getUser().getName());
                holder.setText(R.id.tv_content, bean.getBody());
                holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(bean.getCreated_at()));
                holder.setText(R.id.tv_deatil, bean.getFeed_content());
                // The listener is set on every bind, so a recycled row always opens the sender of
                // the bean it now shows.
                holder.getView(R.id.iv_headpic).setOnClickListener(v -> {
                    // The null check runs at click time, so a row without a sender ignores avatar
                    // taps.
                    if (bean.getUser() != null) {
                        PersonalCenterFragment.startToPersonalCenter(getContext(), bean.getUser());
                    }
                });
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
