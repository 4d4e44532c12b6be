/*
 * Forwards every remote operation to one ApiService and returns that service's Observable
 * unchanged, with no mapping, caching or thread switching added here. Callers reach it through
 * getInstance, which lazily builds a single process-wide instance behind double-checked locking.
 * Each interface method passes its arguments straight through in the same order, so adding an
 * endpoint means declaring it on IHttpDataSource and on ApiService, then adding a one-line
 * delegate here.
 */
package com.jalsaren.cc.code.http.data.source;

import androidx.annotation.NonNull;

import com.jalsaren.cc.code.http.api.ApiService;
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

public class HttpDataSource implements IHttpDataSource {

    /**
     * Assigned once in the constructor and read by every delegate method; if it was null, each
     * call below throws NullPointerException.
     */
    private ApiService apiService;

    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it another
     * thread could see a non-null reference to an instance whose apiService field is not yet
     * visible.
     */
    private static volatile HttpDataSource instance;

    private HttpDataSource(@NonNull ApiService apiService) {
        this.apiService = apiService;
    }

    public static HttpDataSource getInstance(ApiService apiService) {
        // The unlocked check lets every call after creation return without taking the class lock.
        if (instance == null) {
            synchronized (HttpDataSource.class) {
                // Rechecked under the lock because two threads can both pass the outer check; the
                // second one to enter must not overwrite the first one's instance.
                if (instance == null) {
                    instance = new HttpDataSource(apiService);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<Object> sendRegisterCode(String phone, String token, String timestamp) {
        return apiService.sendRegisterCode(phone, token, timestamp);
    }

    @Override
    public Observable<List<AppVersionBean>> getAppVersions(Integer appId, String constant, String dev) {
        return apiService.getAppVersions(appId, constant, dev);
    }

    @Override
    public Observable<Object> resetPasswordByPhone(String phone, String verifiable_type, String verifiable_code, String password, String lang) {
        return apiService.resetPasswordByPhone(phone, verifiable_type, verifiable_code, password, lang);
    }

    @Override
    public Observable<UploadTaskResult> createUploadTask(UploadTaskParams uploadTaskParams) {
        return apiService.createUploadTask(uploadTaskParams);
    }

    /**
     * Takes the same three arguments as doPutUploadTask; the two differ only in which ApiService
     * method receives them.
     */
    @Override
    public Observable<UploadTaskResult> doPostUploadTask(String path, Map<String, String> map, RequestBody requestBody) {
        return apiService.doPostUploadTask(path,map,requestBody);
    }

    @Override
    public Observable<UploadTaskResult> doPutUploadTask(String path, Map<String, String> header, RequestBody requestBody) {
        return apiService.doPutUploadTask(path,header,requestBody);
    }

    @Override
    public Observable<Object> checkCancelAccount(String fileName) {
        return apiService.checkCancelAccount(fileName);
    }

    @Override
    public Observable<List<ConfigSaveBean>> getDeviceConfigs(String ids, String token, String deviceId) {
        return apiService.getDeviceConfigs(ids,token,deviceId);
    }

    @Override
    public Observable<Object> saveFv25Config(FV25ConfigParam param) {
        return apiService.saveFv25Config(param);
    }

    @Override
    public Observable<LoginBean> login(String token, String phone, String account, String email, String code) {
        return apiService.login(token,phone,account,email,code);
    }

    @Override
    public Observable<Object> saveDeviceConfig(ConfigParam param) {
        return apiService.saveDeviceConfig(param);
    }

    @Override
    public Observable<List<FV25ConfigModel>> getFv25Configs(String ids, String name, String deviceId) {
        return apiService.getFv25Configs(ids,name,deviceId);
    }

    @Override
    public Observable<RegisterBean> registerByEmail(String password, String phone, String code, String account, String email, String token, String timestamp) {
        return apiService.registerByEmail(password,phone,code,account,email,token,timestamp);
    }

    @Override
    public Observable<RegisterBean> registerByPhone(String password, String phone, String code, String account, String email, String token, String timestamp) {
        return apiService.registerByPhone(password,phone,code,account,email,token,timestamp);
    }

    @Override
    public Observable<Object> sendEmailVerifyCode(String phone, String token, String timestamp) {
        return apiService.sendEmailVerifyCode(phone,token,timestamp);
    }

    @Override
    public Observable<Object> updateUserInfo(UpdateUserInfoTaskParams params) {
        return apiService.updateUserInfo(params);
    }

    @Override
    public Observable<Object> deleteAccount(String token, String accountType, String account) {
        return apiService.deleteAccount(token, accountType, account);
    }

    @Override
    public Observable<LoginBean> loginByAccount(String phone, String token, String data, String type, String appkey) {
        return apiService.loginByAccount(phone, token, data, type, appkey);
    }

    /**
     * The integer list is passed as the same object and is not copied, so changing it before the
     * request is built can affect what is sent.
     */
    @Override
    public Observable<Object> deleteDeviceConfigs(List<Integer> itemDates, String type, String token, String deviceId) {
        return apiService.deleteDeviceConfigs(itemDates,type,token,deviceId);
    }

    @Override
    public Observable<Object> sendEmailRegisterCode(String token, String accountType, String code) {
        return apiService.sendEmailRegisterCode(token, accountType, code);
    }

    @Override
    public Observable<UserInfoBean> getUserInfo(String token) {
        return apiService.getUserInfo(token);
    }

    @Override
    public Observable<Object> sendPhoneVerifyCode(String token, String newPassword, String enCodeData) {
        return apiService.sendPhoneVerifyCode(token, newPassword, enCodeData);
    }

    @Override
    public Observable<Object> resetPasswordByEmail(String token, String result, String lowVelocity, String enCodeData, String desc) {
        return apiService.resetPasswordByEmail(token, result, lowVelocity, enCodeData,desc);
    }

}
