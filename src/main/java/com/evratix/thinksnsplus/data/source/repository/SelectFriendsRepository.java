/*
 * Lists the user's friends and stores or reads device parameters, all through the Easemob client
 * taken from the service manager. Each method forwards its arguments unchanged, runs the request
 * on the IO scheduler and delivers on the Android main thread. The upload repository and the two
 * DAO fields are filled after construction by the members injector.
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
 * 选择好友建群；设备参数的保存和读取
 */
public class SelectFriendsRepository {

    private EasemobClient mEasemobClient;

    @Inject
    UpLoadRepository mUpLoadRepository;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    ChatGroupBeanGreenDaoImpl mChatGroupBeanGreenDao;

    @Inject
    public SelectFriendsRepository(ServiceManager serviceManager) {
        mEasemobClient = serviceManager.getEasemobClient();
    }

    /**
     * 好友列表，按 maxId 分页；keyword 为空时取全部
     */
    public Observable<List<UserInfoBean>> getUserFriendsList(long maxId, String keyword) {
        // maxId is the paging cursor and keyword the filter. Both go to the client unchanged.
        return mEasemobClient.getUserFriendsList(maxId, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Mind the argument order: name comes before code here, but code comes before name in
     * addDeviceParameter.
     */
    public Observable<Object> getDeviceParameter(String deviceName, String deviceCode) {
        return mEasemobClient.getDeviceParameter(deviceName, deviceCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The four strings go to the client in this order. json stays a raw string and is not parsed
     * here.
     */
    public Observable<Object> addDeviceParameter(String deviceCode, String deviceName, String param2, String json) {
        return mEasemobClient.addDeviceParameter(deviceCode, deviceName, param2, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * id, name and version are forwarded as given.
     */
    public Observable<Object> addDevive(String id, String name, String version) {
        return mEasemobClient.addDevive(id, name, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
