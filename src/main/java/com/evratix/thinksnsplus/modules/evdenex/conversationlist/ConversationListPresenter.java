package com.evratix.thinksnsplus.modules.evdenex.conversationlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConversationListPresenter extends AppBasePresenter<ConversationListContract.View> implements ConversationListContract.Presenter {
    private Subscription mUnreadNotiSub;

    @Inject
    public ConversationListPresenter(ConversationListContract.View rootView) {
        super(rootView);
    }

    private Boolean forwardUnreadData(UnReadNotificaitonBeanV2 data){
        mRootView.onMessageData(data);
        return true;
    }

    @Override
    public void handleFlushMessage() {
        if (mUnreadNotiSub != null && !mUnreadNotiSub.isUnsubscribed()) {
            return;
        }
        mUnreadNotiSub = getUserInfoRepository().getUnreadNotificationData()
                .observeOn(Schedulers.io())
                .map(data -> {
                    return forwardUnreadData(data);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscribeForV2<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                    }

                });
        addSubscrebe(mUnreadNotiSub);
    }
}
