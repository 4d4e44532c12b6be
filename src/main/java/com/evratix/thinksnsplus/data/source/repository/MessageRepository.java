package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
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


}
