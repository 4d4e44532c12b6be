/*
 * Shows comment notices in a list without a toolbar. onCreate injects the presenter through a
 * Dagger component that is given this fragment as the view. Each row is drawn by a plain
 * CommonAdapter with the sender's avatar, name, notice body, relative time and feed text. Tapping
 * the avatar opens the sender's personal center.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import javax.inject.Inject;

/**
 * 收到的评论（评论消息的第一页）
 */
public class MessageCommentFragment extends TSListFragment<MessageCommentContract.Presenter, UserNoticeBean>
        implements MessageCommentContract.View {

    /**
     * Filled by the inject call in onCreate, so it is null until onCreate has run.
     */
    @Inject
    MessageCommentPresenter mMessageCommentPresenter;

    public static MessageCommentFragment newInstance(Bundle bundle) {
        MessageCommentFragment fragment = new MessageCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate. The module receives this fragment so the presenter talks
        // back to it.
        DaggerMessageCommentComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .messageCommentPresenterModule(new MessageCommentPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public boolean showToolbar() {
        // This page shows no toolbar of its own.
        return false;
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Bound directly to mListDatas, so pages the base list appends appear after a notify.
        return new CommonAdapter<UserNoticeBean>(getContext(), R.layout.item_message_comment_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserNoticeBean bean, int position) {
                ImageUtils.loadCircleUserHeadPic(bean.getUser(), (UserAvatarView) holder.getView(R.id.iv_headpic));
                // A null sender gives an empty name rather than a NullPointerException.
                holder.setText(R.id.tv_name, bean.getUser() == null ? "" : bean.getUser().getName());
                holder.setText(R.id.tv_content, bean.getBody());
                holder.setText(R.id.tv_time, TimeUtils.getTimeFriendlyNormal(bean.getCreated_at()));
                holder.setText(R.id.tv_deatil, bean.getFeed_content());
                // The listener is set on every bind, and the sender is checked only at click time,
                // so a row without a sender ignores avatar taps.
                holder.getView(R.id.iv_headpic).setOnClickListener(v -> {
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
