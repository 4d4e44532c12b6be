/*
 * Serves the friends list from EasemobClient, fetched on the io scheduler and delivered on the
 * Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.EasemobClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import java.util.List;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 好友和群聊
 */
public class BaseFriendsRepository {

    /**
     * Taken from ServiceManager in the constructor, so it is ready before any field injection.
     */
    private EasemobClient mEasemobClient;

    /**
     * These three fields are filled by field injection after the constructor returns, so the
     * constructor must not read them.
     */
    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public BaseFriendsRepository(ServiceManager serviceManager) {
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * 好友列表，按 maxId 分页；keyword 为空时取全部
     */
    public Observable<List<UserInfoBean>> getUserFriendsList(long maxId, String keyword) {
        return mEasemobClient.getUserFriendsList(maxId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
