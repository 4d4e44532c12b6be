package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.PasswordClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 修改、找回密码
 */
public class PasswordRepository {

    private PasswordClient mPasswordClient;

    @Inject
    public PasswordRepository(ServiceManager serviceManager) {
        mPasswordClient = serviceManager.getPasswordClient();
    }

    public Observable<Object> changePasswordV2(Object param0, String s) {
        return mPasswordClient.changePasswordV2(param0, s)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
