/*
 * Presenter for review notices that pages through the notification API by following the next link
 * of the last response. It keeps that response in one field, so a load-more continues where the
 * previous page ended, while a refresh starts again from page one. Cache reads always return null,
 * and saving does nothing.
 */
package com.evratix.thinksnsplus.modules.home.message.messagereview;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.MessageReviewRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 审核消息：按通知接口的 next 链接分页
 */
public class MessageReviewPresenter extends AppBasePresenter<MessageReviewContract.View>
        implements MessageReviewContract.Presenter {

    @Inject
    MessageRepository mMessageRepository;

    @Inject
    MessageReviewRepository mMessageReviewRepository;

    /**
     * Holds the last successful response. Only its links are read, and any success, whether from a
     * refresh or a load-more, replaces it.
     */
    private UserNoticeContainerBean mCurrentUserNoticeContainerBean;

    @Inject
    public MessageReviewPresenter(MessageReviewContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        String nextPageUrl;
        // A load-more follows the stored link only when the list has items and a response has been
        // stored. Otherwise, as on a refresh, the first page is requested. For example, a refresh
        // loads page 1, and the next load-more uses the next link from that response.
        if (isLoadMore && !mRootView.getListDatas().isEmpty() && mCurrentUserNoticeContainerBean != null) {
            nextPageUrl = mCurrentUserNoticeContainerBean.getLinks().getNext();
        } else {
            nextPageUrl = "api/v2/user/notifications?page=1";
        }
        // TextUtils.isEmpty treats null and empty text alike. A missing next link on the last page
        // therefore ends paging with a null result instead of sending a request.
        if (TextUtils.isEmpty(nextPageUrl)) {
            // 没有下一页
            mRootView.onNetResponseSuccess(null, isLoadMore);
            return;
        }
        addSubscrebe(mMessageReviewRepository.getReviewNoticeList(nextPageUrl)
                .subscribe(new BaseSubscribeForV2<UserNoticeContainerBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    public void onSuccess(UserNoticeContainerBean data) {
                        // The response is stored before the view is told, so a load-more started
                        // from the view's callback already sees the new next link.
                        mCurrentUserNoticeContainerBean = data;
                        mRootView.onNetResponseSuccess(data.getData(), isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserNoticeBean> data, boolean isLoadMore) {
        return true;
    }
}
