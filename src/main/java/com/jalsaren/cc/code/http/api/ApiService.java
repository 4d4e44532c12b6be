/*
 * Declares the backend endpoints, for which Retrofit generates the implementation, and each one
 * returns an RxJava Observable. Paths are resolved against the base URL the Retrofit client was
 * built with. @Query values go into the URL, @Field values into a form-encoded body (which needs
 * @FormUrlEncoded), and @Body objects are serialised by the configured converter. Some pairs hit
 * the same path and differ only in which field carries the identifier, such as phone versus email
 * for registration, codes and password reset. getDeviceConfigs and getFv25Configs, and likewise
 * the two save methods, share api/v2/device/config and differ only in the model types. login and
 * loginByAccount send identical requests.
 */
package com.jalsaren.cc.code.http.api;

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

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 检测账号是否能够删除
     */
    @GET("api/v2/user/check-cancel-account")
    Observable<Object> checkCancelAccount(@Query("app_name") String appName);

    /**
     * 获取设备配置
     */
    @GET("api/v2/device/config")
    Observable<List<ConfigSaveBean>> getDeviceConfigs(@Query("device_sn") String keyPointId, @Query("device_name") String keyPointName, @Query("lang") String lang);

    /**
     * 保存设备配置到服务器
     */
    @POST("api/v2/device/config")
    Observable<Object> saveDeviceConfig(@Body ConfigParam configParam);


    /**
     * 获取fv25的信息
     */
    @GET("api/v2/device/config")
    Observable<List<FV25ConfigModel>> getFv25Configs(@Query("device_sn") String keyPointId, @Query("device_name") String keyPointName, @Query("lang") String lang);

    /**
     * 保存fv25的信息
     */
    @POST("api/v2/device/config")
    Observable<Object> saveFv25Config(@Body FV25ConfigParam fv25ConfigParam);

    /**
     * 手机号重置密码
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> resetPasswordByPhone
    (@Field("phone") String phone,
     @Field("verifiable_type") String verifiable_type,
     @Field("verifiable_code") String verifiable_code,
     @Field("password") String password,
     @Query("lang") String lang);

    /**
     * 邮箱重置密码
     */
    @FormUrlEncoded
    @PUT("api/v2/user/retrieve-password")
    Observable<Object> resetPasswordByEmail
    (@Field("email") String email,
     @Field("verifiable_type") String verifiable_type,
     @Field("verifiable_code") String verifiable_code,
     @Field("password") String password,
     @Query("lang") String lang);


    /**
     * 发送手机注册验证码
     */
    @POST("api/v2/verifycodes/register")
    Observable<Object> sendRegisterCode(@Query("app_name") String app_name, @Query("phone") String phone, @Query("lang") String lang);

    /**
     * 发送邮箱注册验证码
     */
    @POST("api/v2/verifycodes/register")
    Observable<Object> sendEmailRegisterCode(@Query("app_name") String app_name, @Query("email") String email, @Query("lang") String lang);

    /**
     * 手机号注册
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<RegisterBean> registerByPhone
    (@Field("reg_type") String reg_type,
     @Field("phone") String phone,
     @Field("verifiable_code") String verifiable_code,
     @Field("password") String password,
     @Field("verifiable_type") String verifiable_type,
     @Field("name") String name,
     @Query("lang") String lang);

    /**
     * 邮箱注册
     */
    @FormUrlEncoded
    @POST("api/v2/users")
    Observable<RegisterBean> registerByEmail
    (@Field("reg_type") String reg_type,
     @Field("email") String email,
     @Field("verifiable_code") String verifiable_code,
     @Field("password") String password,
     @Field("verifiable_type") String verifiable_type,
     @Field("name") String name,
     @Query("lang") String lang);

    /**
     * 发送手机验证码
     */
    @POST("api/v2/verifycodes")
    Observable<Object> sendPhoneVerifyCode(@Query("app_name") String app_name, @Query("phone") String phone, @Query("lang") String lang);

    /**
     * 发送邮箱验证码
     */
    @POST("api/v2/verifycodes")
    Observable<Object> sendEmailVerifyCode(@Query("app_name") String app_name, @Query("email") String email, @Query("lang") String lang);

    /**
     * 获取个人信息
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getUserInfo(@Query("lang") String lang);


    /**
     * 更新个人信息
     */
    @PATCH("api/v2/user")
    Observable<Object> updateUserInfo(@Body UpdateUserInfoTaskParams updateUserInfoTaskParams);

    /**
     * 删除账号
     */
    @DELETE("api/v2/user")
    Observable<Object> deleteAccount(@Query("verifiable_code") String verifiable_code, @Query("content") String content, @Query("app_name") String app_name);

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<LoginBean> login
    (@Field("reg_type") String reg_type,
     @Field("login") String login,
     @Field("password") String password,
     @Field("verifiable_code") String verifiable_code,
     @Query("lang") String lang);

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<LoginBean> loginByAccount
    (@Field("reg_type") String reg_type,
     @Field("login") String login,
     @Field("password") String password,
     @Field("verifiable_code") String verifiable_code,
     @Query("lang") String lang);

    /**
     * 删除服务器上的配置
     */
    @DELETE("api/v2/device/config")
    Observable<Object> deleteDeviceConfigs(
            @Query("id[]") List<Integer> id,
            @Query("device_sn") String device_sn,
            @Query("device_name") String device_name,
            @Query("lang") String lang);


    /**
     * 创建上传任务
     */
    @POST("api/v2/storage")
    Observable<UploadTaskResult> createUploadTask(@Body UploadTaskParams uploadTaskParams);


    /**
     * 以PUT方式执行上传任务
     */
    @Headers("tsplus_upload:tsplus_upload")
    @PUT()
    Observable<UploadTaskResult> doPutUploadTask(@Url String url, @HeaderMap Map<String, String> params, @Body RequestBody body);

    /**
     * 以POST方式执行上传任务
     */
    @Headers("tsplus_upload:tsplus_upload")
    @POST()
    Observable<UploadTaskResult> doPostUploadTask(@Url String url, @HeaderMap Map<String, String> params, @Body RequestBody body);


    /**
     * 检查更新信息
     */
    @GET("api/v2/plus-appversion")
    Observable<List<AppVersionBean>> getAppVersions(@Query("version_code") Integer version_code, @Query("type") String type, @Query("app_name") String app_name);


}
