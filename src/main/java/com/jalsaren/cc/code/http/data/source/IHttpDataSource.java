/*
 * Declares each server request as a method returning an RxJava Observable that emits the result.
 * This lets a caller such as FV25MainViewModel choose the threads with compose and then subscribe.
 */
package com.jalsaren.cc.code.http.data.source;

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

/**
 * Server calls of the controller app, named as in ApiService. HttpDataSource makes them and
 * DataManager passes them on.
 */
public interface IHttpDataSource {

    Observable<Object> sendRegisterCode(String app_name, String phone, String local);

    /**
     * FV25MainViewModel passes the installed app's version code, the string android and a project
     * name chosen in loadAppVersions.
     */
    Observable<List<AppVersionBean>> getAppVersions(Integer version_code, String type, String app_name);

    Observable<Object> resetPasswordByPhone(String phone, String verifiable_type, String verifiable_code, String password, String lang);

    /**
     * createUploadTask yields an UploadTaskResult. doPostUploadTask and doPutUploadTask take a
     * full url, a string map of params and a RequestBody, and return the same result type.
     */
    Observable<UploadTaskResult> createUploadTask(UploadTaskParams uploadTaskParams);

    Observable<UploadTaskResult> doPostUploadTask(String url, Map<String, String> params, RequestBody body);

    Observable<UploadTaskResult> doPutUploadTask(String url, Map<String, String> params, RequestBody body);

    Observable<Object> checkCancelAccount(String app_name);

    /**
     * FV25MainViewModel fills keyPointId and keyPointName in the FV25 variant of this query with
     * the device serial number and the name FV25.
     */
    Observable<List<ConfigSaveBean>> getDeviceConfigs(String keyPointId, String keyPointName, String lang);

    /**
     * FV25MainViewModel uses this both to add a preset and, with the version set to a slot, to
     * overwrite one.
     */
    Observable<Object> saveFv25Config(FV25ConfigParam fv25ConfigParam);

    Observable<LoginBean> login(String reg_type, String login, String password, String verifiable_code, String lang);

    Observable<Object> saveDeviceConfig(ConfigParam configParam);

    /**
     * Same argument shape as getDeviceConfigs, but the items are FV25ConfigModel;
     * FV25MainViewModel passes the serial number, FV25 and the cached language.
     */
    Observable<List<FV25ConfigModel>> getFv25Configs(String keyPointId, String keyPointName, String lang);

    Observable<RegisterBean> registerByEmail(String reg_type, String email, String verifiable_code, String password, String verifiable_type, String name, String lang);

    Observable<RegisterBean> registerByPhone(String reg_type, String phone, String verifiable_code, String password, String verifiable_type, String name, String lang);

    Observable<Object> sendEmailVerifyCode(String app_name, String email, String lang);

    Observable<Object> updateUserInfo(UpdateUserInfoTaskParams updateUserInfoTaskParams);

    Observable<Object> deleteAccount(String verifiable_code, String content, String app_name);

    Observable<LoginBean> loginByAccount(String reg_type, String login, String password, String verifiable_code, String lang);

    /**
     * FV25MainViewModel passes the preset ids to remove together with the serial number, the
     * device name and the language.
     */
    Observable<Object> deleteDeviceConfigs(List<Integer> id, String device_sn, String device_name, String lang);

    Observable<Object> sendEmailRegisterCode(String app_name, String email, String lang);

    Observable<UserInfoBean> getUserInfo(String lang);

    Observable<Object> sendPhoneVerifyCode(String app_name, String phone, String lang);

    Observable<Object> resetPasswordByEmail(String email, String verifiable_type, String verifiable_code, String password, String lang);
}
