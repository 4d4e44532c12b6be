/*
 * Handles password changes and recovery. A change goes through the password client. Recovery takes
 * two steps: request a verification code from the common client, then set a new password with that
 * code through the password client. Every call runs on the IO scheduler and delivers on the
 * Android main thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.source.remote.CommonClient;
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
    private CommonClient mCommonClient;

    @Inject
    public PasswordRepository(ServiceManager serviceManager) {
        // Both clients come from the same service manager. The code request belongs to the common
        // client, and the password updates belong to the password client.
        mPasswordClient = serviceManager.getPasswordClient();
        mCommonClient = serviceManager.getCommonClient();
    }

    /**
     * 修改密码；设置初始密码时没有旧密码（null）
     */
    public Observable<Object> changePasswordV2(Object oldPassword, String password) {
        // oldPassword is passed to the client as given, including null.
        return mPasswordClient.changePasswordV2(oldPassword, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 找回密码前给已注册的手机号发验证码
     */
    public Observable<Object> getMemberVertifyCode(String phoneNumber) {
        return mCommonClient.getMemberVertifyCode(phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 凭验证码设新密码
     */
    public Observable<Object> findPasswordV2(String phoneNumber, String vertifyCode, String password) {
        // Expects the code that getMemberVertifyCode sent to this same phone number, so that call
        // has to come first.
        return mPasswordClient.findPasswordV2(phoneNumber, vertifyCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
