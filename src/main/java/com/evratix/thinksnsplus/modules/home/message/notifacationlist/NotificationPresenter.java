/*
 * Loads system conversations for the notification list and marks notifications read through
 * MessageRepository. requestNetData fetches a page and hands it to the view, requestCacheData
 * reports an empty cache at once, and insertOrUpdateData stores nothing. Each request's
 * subscription is passed to addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 系统通知列表
 */
public class NotificationPresenter extends AppBasePresenter<NotificationContract.View>
        implements NotificationContract.Presenter {

    @Inject
    MessageRepository mMessageRepository;
    @Inject
    NotificationRepository mNotificationRepository;

    @Inject
    public NotificationPresenter(NotificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is unboxed with intValue(), so a null cursor throws NullPointerException before
        // any request is made. A value beyond int range keeps only its low 32 bits, e.g.
        // 4294967297L becomes 1.
        addSubscrebe(mMessageRepository.getSystemConversations(maxId.intValue())
                .subscribe(new BaseSubscribeForV2<List<SystemConversationBean>>() {
                    @Override
                    public void onSuccess(List<SystemConversationBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-side failure only shows its message; onResponseError is reached
                        // only through onException.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Reports null at once, without reading any storage, for both first loads and load-more.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<SystemConversationBean> data, boolean isLoadMore) {
        return true;
    }

    @Override
    public void readNotification() {
        // Only onSuccess is overridden, and it ignores the result; failures fall to
        // BaseSubscribeForV2's own handlers.
        addSubscrebe(mMessageRepository.readNotification()
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                    }
                }));
    }
}
