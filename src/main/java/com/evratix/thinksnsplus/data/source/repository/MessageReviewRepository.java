/*
 * Loads review notices through the user info client, one page at a time, with the notice type
 * fixed to "review". The request runs on the IO scheduler and its result is observed on the
 * Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息审核（置顶审核、加圈审核）
 */
public class MessageReviewRepository {

    private UserInfoClient mUserInfoClient;

    /**
     * This is field-injected after the constructor runs, so it stays null if the class is built
     * with new instead of through injection.
     */
    @Inject
    UserInfoRepository userInfoRepository;

    @Inject
    public MessageReviewRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * 审核通知的一页（第一页或上一页的 next 链接）
     */
    public Observable<UserNoticeContainerBean> getReviewNoticeList(String nextPageUrl) {
        return mUserInfoClient.getUserNoticeList(nextPageUrl, "review")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
