/*
 * Process-wide singleton that implements IHttpDataSource by forwarding each call to the source it
 * wraps. Arguments go through unchanged and in order, and the source's Observable is returned as
 * is. It adds no caching, retries, threading or error mapping, so those behaviours come entirely
 * from the wrapped source and the subscriber. Callers reach it through getInstance, and the first
 * source handed in is the one used for the rest of the process.
 */
package com.jalsaren.cc.code.http.data;

import androidx.annotation.NonNull;

import com.jalsaren.cc.code.http.data.source.IHttpDataSource;
import com.jalsaren.cc.code.http.model.AppVersionBean;
import com.jalsaren.cc.code.http.model.ConfigParam;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;
import com.jalsaren.cc.code.http.model.FV25ConfigParam;
import com.jalsaren.cc.code.http.model.LoginBean;
import com.jalsaren.cc.code.http.model.RegisterBean;
import com.jalsaren.cc.code.http.model.UpdateUserInfoTaskParams;
import com.jalsaren.cc.code.http.model.UploadTaskParams;
import com.jalsaren.cc.code.http.model.UploadTaskResult;
import com.jalsaren.cc.code.http.model.UserInfoBean;
import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class DataManager implements IHttpDataSource {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a reference to a half-built manager.
     */
    private static volatile DataManager instance = null;
    /**
     * The wrapped source that every method delegates to. It is set once in the constructor and
     * never replaced.
     */
    private IHttpDataSource source;

    private DataManager(@NonNull IHttpDataSource source) {
        this.source = source;
    }

    public static DataManager getInstance(IHttpDataSource source) {
        // The unlocked check avoids synchronising once the instance exists.
        if (instance == null) {
            synchronized (DataManager.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from building two managers.
                if (instance == null) {
                    instance = new DataManager(source);
                }
            }
        }
        return instance;
    }

    /**
     * The third argument, named local here, is passed into the source's language parameter
     * position.
     */
    @Override
    public Observable<Object> sendRegisterCode(String app_name, String phone, String local) {
        return source.sendRegisterCode(app_name, phone, local);
    }

    @Override
    public Observable<List<AppVersionBean>> getAppVersions(Integer version_code, String type, String app_name) {
        return source.getAppVersions(version_code, type, app_name);
    }

    @Override
    public Observable<Object> resetPasswordByPhone(String phone, String verifiable_type, String verifiable_code, String password, String lang) {
        return source.resetPasswordByPhone(phone, verifiable_type, verifiable_code, password, lang);
    }

    @Override
    public Observable<UploadTaskResult> createUploadTask(UploadTaskParams uploadTaskParams) {
        return source.createUploadTask(uploadTaskParams);
    }

    /**
     * The URL and header map are passed through untouched. Which HTTP verb is used depends only on
     * choosing this method or doPutUploadTask.
     */
    @Override
    public Observable<UploadTaskResult> doPostUploadTask(String url, Map<String, String> params, RequestBody body) {
        return source.doPostUploadTask(url, params, body);
    }

    @Override
    public Observable<UploadTaskResult> doPutUploadTask(String url, Map<String, String> params, RequestBody body) {
        return source.doPutUploadTask(url, params, body);
    }

    @Override
    public Observable<Object> checkCancelAccount(String app_name) {
        return source.checkCancelAccount(app_name);
    }

    /**
     * This and getFv25Configs ask for the same device configuration data and differ only in the
     * result type the source declares.
     */
    @Override
    public Observable<List<ConfigSaveBean>> getDeviceConfigs(String keyPointId, String keyPointName, String lang) {
        return source.getDeviceConfigs(keyPointId, keyPointName, lang);
    }

    @Override
    public Observable<Object> saveFv25Config(FV25ConfigParam fv25ConfigParam) {
        return source.saveFv25Config(fv25ConfigParam);
    }

    @Override
    public Observable<LoginBean> login(String reg_type, String login, String password, String verifiable_code, String lang) {
        return source.login(reg_type, login, password, verifiable_code, lang);
    }

    @Override
    public Observable<Object> saveDeviceConfig(ConfigParam configParam) {
        return source.saveDeviceConfig(configParam);
    }

    @Override
    public Observable<List<FV25ConfigModel>> getFv25Configs(String keyPointId, String keyPointName, String lang) {
        return source.getFv25Configs(keyPointId, keyPointName, lang);
    }

    @Override
    public Observable<RegisterBean> registerByEmail(String reg_type, String email, String verifiable_code, String password, String verifiable_type, String name, String lang) {
        return source.registerByEmail(reg_type, email, verifiable_code, password, verifiable_type, name, lang);
    }

    @Override
    public Observable<RegisterBean> registerByPhone(String reg_type, String phone, String verifiable_code, String password, String verifiable_type, String name, String lang) {
        return source.registerByPhone(reg_type, phone, verifiable_code, password, verifiable_type, name, lang);
    }

    @Override
    public Observable<Object> sendEmailVerifyCode(String app_name, String email, String lang) {
        return source.sendEmailVerifyCode(app_name, email, lang);
    }

    @Override
    public Observable<Object> updateUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams) {
        return source.updateUserInfo(updateUserInfoTaskParams);
    }

    @Override
    public Observable<Object> deleteAccount(String verifiable_code, String content, String app_name) {
        return source.deleteAccount(verifiable_code, content, app_name);
    }

    @Override
    public Observable<LoginBean> loginByAccount(String reg_type, String login, String password, String verifiable_code, String lang) {
        return source.loginByAccount(reg_type, login, password, verifiable_code, lang);
    }

    /**
     * The id list is passed through as given, so an empty or null list reaches the source
     * unchanged.
     */
    @Override
    public Observable<Object> deleteDeviceConfigs(List<Integer> id, String device_sn, String device_name, String lang) {
        return source.deleteDeviceConfigs(id, device_sn, device_name, lang);
    }

    @Override
    public Observable<Object> sendEmailRegisterCode(String app_name, String email, String lang) {
        return source.sendEmailRegisterCode(app_name, email, lang);
    }

    @Override
    public Observable<UserInfoBean> getUserInfo(String lang) {
        return source.getUserInfo(lang);
    }

    @Override
    public Observable<Object> sendPhoneVerifyCode(String app_name, String phone, String lang) {
        return source.sendPhoneVerifyCode(app_name, phone, lang);
    }

    @Override
    public Observable<Object> resetPasswordByEmail(String email, String verifiable_type, String verifiable_code, String password, String lang) {
        // The argument order matches the interface: email, verifiable type, code, password,
        // language.
        return source.resetPasswordByEmail(email,verifiable_type,verifiable_code, password, lang);
    }
}
