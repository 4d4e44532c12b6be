/*
 * Loads comment notices page by page by following the next link of the last loaded page. A fresh
 * load first asks the server to clear the unread "comment" count and requests page 1. A load-more
 * uses the next link saved in mCurrentUserNoticeContainerBean. Results and errors return to the
 * view, and nothing is cached locally.
 */
package com.evratix.thinksnsplus.modules.home.message.messagecomment;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 收到的评论：按通知接口的 next 链接分页
 */
public class MessageCommentPresenter extends AppBasePresenter<MessageCommentContract.View>
        implements MessageCommentContract.Presenter {

    @Inject
    public CommentRepository mCommentRepository;

    /**
     * Last page received; its next link drives the following load-more. Replaced on each success.
     */
    private UserNoticeContainerBean mCurrentUserNoticeContainerBean;

    @Inject
    public MessageCommentPresenter(MessageCommentContract.View rootView) {
        super(rootView);
    }

    /**
     * Puts a loaded page into the container that carries its paging links.
     */
    @SuppressWarnings("unchecked")
    public static void fillNoticeContainer(UserNoticeContainerBean containerBean, List data) {
        // The cast is unchecked, so a list holding other types is only caught when its elements
        // are read as UserNoticeBean.
        containerBean.setData((List<UserNoticeBean>) data);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A fresh load also clears the unread comment count.
        if (!isLoadMore) {
            // The result is ignored and this subscription is not passed to addSubscrebe.
            getUserInfoRepository()
                    .clearUserMessageCount("comment")
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                        }
                    });
        }
        String nextPageUrl;
        // Falls back to page 1 when the list is empty or no page has arrived, for example on a
        // load-more after a failed first load.
        if (isLoadMore && !mRootView.getListDatas().isEmpty() && mCurrentUserNoticeContainerBean != null) {
            nextPageUrl = mCurrentUserNoticeContainerBean.getLinks().getNext();
        } else {
            nextPageUrl = "api/v2/user/notifications?page=1";
        }
        // An empty next link marks the last page. Null data tells the view nothing more is coming.
        if (TextUtils.isEmpty(nextPageUrl)) {
            // 没有下一页
            mRootView.onNetResponseSuccess(null, isLoadMore);
            return;
        }
        // The "comment" argument selects comment notices, and addSubscrebe ties the request to the
        // presenter.
        addSubscrebe(getUserInfoRepository().getUserNoticeList(nextPageUrl, "comment")
                .subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A server-side failure has no Throwable, so null is passed.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    public void onSuccess(UserNoticeContainerBean data) {
                        // Stored before the view is updated, so the next load-more reads this
                        // page's link.
                        mCurrentUserNoticeContainerBean = data;
                        mRootView.onNetResponseSuccess(data.getData(), isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always reports an empty cache, because nothing is stored for this list.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserNoticeBean> data, boolean isLoadMore) {
        // Nothing is stored, and success is always reported.
        return true;
    }
}
