/*
 * Fetches system notifications page by page and marks them all as read, both through the user info
 * client with the type fixed to "system". Calls run on the IO scheduler and deliver on the Android
 * main thread. The service manager arrives through the constructor, and the @Inject fields are
 * filled afterwards by the factory's members injector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息：会话、未读数
 */
public class MessageRepository {

    private UserInfoClient mUserInfoClient;

    @Inject
    Application application;
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    UserInfoBeanGreenDaoImpl userInfoBeanGreenDao;
    @Inject
    SystemRepository systemRepository;

    @Inject
    public MessageRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    /**
     * 系统通知，按 maxId 分页
     */
    public Observable<List<SystemConversationBean>> getSystemConversations(int maxId) {
        // The page size is always TSListFragment.DEFAULT_PAGE_SIZE, so callers only choose the
        // maxId cursor.
        return mUserInfoClient.getSystemNotificationList("system", TSListFragment.DEFAULT_PAGE_SIZE, maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 系统通知全部已读
     */
    public Observable<Object> readNotification() {
        // The same "system" type string as the list request is used, so the read marker applies to
        // the notifications that list returns.
        return mUserInfoClient.readNotification("system")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
