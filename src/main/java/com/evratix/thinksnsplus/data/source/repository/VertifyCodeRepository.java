/*
 * Wraps three CommonClient verification-code calls. Each returns an Observable that subscribes on
 * the RxJava io scheduler and delivers on the Android main thread. The client is taken from
 * ServiceManager once, in the constructor, and every call reuses it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import javax.inject.Inject;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 短信验证码
 */
public class VertifyCodeRepository {

    private CommonClient mCommonClient;

    @Inject
    public VertifyCodeRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }

    public Observable<Object> getMemberVertifyCode(String phoneNumber) {
        // subscribeOn moves the subscription, and so the client's work, off the main thread.
        // observeOn brings results back to the main thread, where subscribers may touch views.
        return mCommonClient.getMemberVertifyCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getNonMemberVertifyCode(String phoneNum) {
        return mCommonClient.getNonMemberVertifyCode(phoneNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteAccountCode(String code) {
        return mCommonClient.deleteAccountCode(code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
