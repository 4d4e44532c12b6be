/*
 * Fetches one page of notifications through the UserInfoClient taken from ServiceManager at
 * construction. The request runs on the io scheduler and its result is delivered on the Android
 * main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.repository.i.INotificationRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NotificationRepository implements INotificationRepository{


    public UserInfoClient mUserInfoClient ;


    @Inject
    public NotificationRepository(ServiceManager serviceManager){
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    @Override
    public Observable<List<TSPNotificationBean>> getNotificationList(int maxId) {
        // The page size is fixed at TSListFragment.DEFAULT_PAGE_SIZE, the type argument is "all",
        // and the leading argument is null. maxId is passed through unchanged.
        return mUserInfoClient.getNotificationList(null,"all", TSListFragment.DEFAULT_PAGE_SIZE,maxId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
