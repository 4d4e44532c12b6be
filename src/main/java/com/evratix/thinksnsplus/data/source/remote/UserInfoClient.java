/*
 * Declares the Retrofit endpoints for the user's account and social data: login and registration,
 * profile and permissions, follows and blacklist, third-party bindings, notifications, check-in
 * and tasks, invitations, tags, devices, song lists and shipping addresses. Each method only
 * describes a request, and nothing is sent until the returned Observable is subscribed. Null boxed
 * or String @Query and @Field values are left out of the request. As a result, loginV2 can send
 * either verifiable_code or password, and updatePhoneOrEmail either phone or email, while
 * primitive int and long values are always sent. @Path values must not be null, so
 * getSpecifiedUserInfo, followUser and cancelFollowUser need a non-null user id.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BindThirdAccountBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.NewBlackListBean;
import com.evratix.thinksnsplus.data.beans.SystemConversationBean;
import com.evratix.thinksnsplus.data.beans.TSPNotificationBean;
import com.evratix.thinksnsplus.data.beans.TagCategoryBean;
import com.evratix.thinksnsplus.data.beans.UnReadNotificaitonBeanV2;
import com.evratix.thinksnsplus.data.beans.UpdateUserInfoTaskParams;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserNoticeContainerBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.vip.CydatraOtherTaskBean;
import com.evratix.thinksnsplus.data.beans.vip.MyPrizeBean;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;
import java.util.List;
import java.util.Map;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import rx.Observable;

public interface UserInfoClient {

    /**
     * Reads the check-in state. checkIn below hits a different path but returns the same
     * CheckInBean type.
     */
    @GET("api/v2/check_in_info")
    Observable<CheckInBean> getCheckInInfo();

    @GET("api/v2/in")
    Observable<CheckInBean> checkIn();

    /**
     * Takes no parameters. other_task_list below is a separate request with its own bean type.
     */
    @GET("api/v2/task_list")
    Observable<List<CydatraTaskBean>> getTaskList();

    /**
     * type is a String query, so a null type sends the request with no type filter.
     */
    @GET("api/v2/all_real_advert2")
    Observable<List<AllAdverListBean2>> getAllRealAdvert2(@Query("type") String type);

    /**
     * param0 is a primitive int, so it is always sent, 0 included.
     */
    @GET("api/v2/user_new_black_list")
    Observable<List<NewBlackListBean>> getUserNewBlackList(@Query("param0") int param0);

    /**
     * Removal identifies the user by the target_id query, whereas addUserToBlackList sends user_id
     * as a form field.
     */
    @DELETE("api/v2/user_new_black_list")
    Observable<Object> removeUserFromBlackList(@Query("target_id") long targetId);

    /**
     * limit and offset are Strings here, so callers format the numbers themselves.
     */
    @GET("api/v2/my_prize")
    Observable<List<MyPrizeBean>> getMyPrize(@Query("limit") String limit, @Query("offset") String offset);

    @GET("api/v2/other_task_list")
    Observable<List<CydatraOtherTaskBean>> getOtherTaskList();

    /**
     * Both paging values are primitive ints and always sent. The result is one InvitedBean rather
     * than a list.
     */
    @GET("api/v2/invited_users")
    Observable<InvitedBean> getInvitedUsers(@Query("limit") int limit, @Query("offset") int offset);

    /**
     * date is passed through as text; no formatting happens here.
     */
    @GET("api/v2/invite_reward")
    Observable<Object> getInviteReward(@Query("date") String date);

    /**
     * Form POST whose Java parameter is named type but is sent under the field name param0.
     */
    @POST("api/v2/clear_user_message_count")
    @FormUrlEncoded
    Observable<Object> clearUserMessageCount(@Field("param0") String type);

    @GET
    Observable<UserNoticeContainerBean> getUserNoticeList(@Url String nextPageUrl, @Query("type") String type);

    /**
     * Parameterless GET whose response body is read as a plain Object.
     */
    @GET("api/v2/getcheckcancelaccount")
    Observable<Object> getcheckcancelaccount();

    @GET("api/v2/current_user_tags2")
    Observable<List<UserTagBean>> getCurrentUserTags2();

    @GET("api/v2/device_list")
    Observable<List<DeviceListBean>> getDeviceList();

    @GET("api/v2/tags2")
    Observable<List<TagCategoryBean>> getTags2();

    /**
     * Takes a raw RequestBody, so the caller chooses the content type and encoding and no
     * converter touches it.
     */
    @POST("api/v2/tags2")
    Observable<Object> addTags2(@Body RequestBody requestBody);

    /**
     * user_id is a boxed Long form field, so a null id leaves the form without it.
     */
    @POST("api/v2/user_to_black_list")
    @FormUrlEncoded
    Observable<Object> addUserToBlackList(@Field("user_id") Long user_id);

    @GET("api/v2/user_token")
    Observable<UserTokenBean> getUserToken();

    /**
     * authCode_verifier travels alongside authCode, and each of the four fields is dropped from
     * the form when null.
     */
    @POST("api/v2/bind_with_login")
    @FormUrlEncoded
    Observable<Object> bindWithLogin(@Field("platformName") String platformName, @Field("openId") String openId, @Field("authCode") String authCode, @Field("authCode_verifier") String authCode_verifier);

    /**
     * Unbinding names the platform in the query of a DELETE, matching the platformName field used
     * by bindWithLogin.
     */
    @DELETE("api/v2/bind")
    Observable<Object> cancelBind(@Query("platformName") String platformName);

    /**
     * Sends provider, pa, name and url as queries and returns an AuthBean.
     */
    @GET("api/v2/thrid_is_regitser")
    Observable<AuthBean> checkThridIsRegitser(@Query("provider") String provider, @Query("pa") String pa, @Query("name") String name, @Query("url") String url);

    /**
     * Phone registration returns an AuthBean, the same type loginV2 yields.
     */
    @POST("api/v2/register_by_phone")
    @FormUrlEncoded
    Observable<AuthBean> registerByPhone(@Field("name") String name, @Field("phone") String phone, @Field("vertifyCode") String vertifyCode, @Field("password") String password);

    /**
     * Sends the provider's access_token together with the chosen name as form fields.
     */
    @POST("api/v2/thrid_register")
    @FormUrlEncoded
    Observable<AuthBean> thridRegister(@Field("provider") String provider, @Field("access_token") String access_token, @Field("name") String name);

    @GET("api/v2/bind_thirds_data")
    Observable<BindThirdAccountBean> getBindThirdsData();

    /**
     * The password goes in the param0 query of a DELETE, next to the code. deleteEmail below has
     * the same shape.
     */
    @DELETE("api/v2/phone")
    Observable<Object> deletePhone(@Query("param0") String password, @Query("code") String code);

    @DELETE("api/v2/email")
    Observable<Object> deleteEmail(@Query("param0") String password, @Query("code") String code);

    /**
     * Bound platforms come back as plain strings, while getBindThirdsData returns them inside a
     * BindThirdAccountBean.
     */
    @GET("api/v2/bind_thirds")
    Observable<List<String>> getBindThirds();

    /**
     * 用户排行：榜单类型 24hours/week/month/city，city 榜带城市
     */
    @GET("api/v2/users/ranks")
    Observable<List<UserInfoBean>> getUserRanks(@Query("type") String type, @Query("city") String city);

    /**
     * musicId is sent under the form name param1, and songListId under its own name.
     */
    @POST("api/v2/music_to_song")
    @FormUrlEncoded
    Observable<MusicAddBean> addMusicToSong(@Field("songListId") String songListId, @Field("param1") String musicId);

    @GET("api/v2/music_songs_lsit")
    Observable<List<SheetMusicListBean>> getMusicSongsLsit();

    /**
     * Creating a song list is a GET carrying title as a query.
     */
    @GET("api/v2/add_song")
    Observable<Object> getAddSong(@Query("title") String title);

    /**
     * Takes a raw RequestBody again: the caller builds the payload, and this method returns the
     * parsed UninstrumentCommitBean2.
     */
    @POST("api/v2/form_service")
    Observable<UninstrumentCommitBean2> formService(@Body RequestBody requestBody);


    /**
     * 登录：手机号加验证码或密码
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> loginV2(@Field("login") String phone, @Field("verifiable_code") String verifiableCode,
                                 @Field("password") String password);

    /**
     * 当前登录用户
     */
    @GET("api/v2/user")
    Observable<UserInfoBean> getCurrentLoginUserInfo();

    /**
     * 指定用户
     */
    @GET("api/v2/users/{user_id}")
    Observable<UserInfoBean> getSpecifiedUserInfo(@Path("user_id") Long userId);

    /**
     * 当前用户的权限
     */
    @GET("api/v2/user/abilities")
    Observable<List<String>> getCurrentLoginUserPermissions();

    /**
     * 关注用户
     */
    @PUT("api/v2/user/followings/{user_id}")
    Observable<Object> followUser(@Path("user_id") Long userId);

    /**
     * 取消关注
     */
    @DELETE("api/v2/user/followings/{user_id}")
    Observable<Object> cancelFollowUser(@Path("user_id") Long userId);

    /**
     * 按名字找用户
     */
    @GET("api/v2/users")
    Observable<List<UserInfoBean>> searchUserInfo(@Query("name") String name, @Query("after") int after, @Query("limit") int limit);

    /**
     * 某用户的粉丝列表
     */
    @GET("api/v2/users/{user_id}/followers")
    Observable<List<UserInfoBean>> getUserFollowerList(@Path("user_id") long userId, @Query("after") int after, @Query("limit") int limit);

    /**
     * 某用户的关注列表
     */
    @GET("api/v2/users/{user_id}/followings")
    Observable<List<UserInfoBean>> getUserFollowingList(@Path("user_id") long userId, @Query("after") int after, @Query("limit") int limit);

    /**
     * 今天是否已签到
     */
    @GET("api/v2/user/checkin/status")
    Observable<CheckInBean> checkIsCheckedIn();

    /**
     * 未读消息数
     */
    @GET("api/v2/user/counts")
    Observable<UnReadNotificaitonBeanV2> getUnreadNotificationData();

    /**
     * 通知列表
     */
    @GET("api/v2/user/notifications")
    Observable<List<TSPNotificationBean>> getNotificationList(@Query("notification") String notification, @Query("type") String type,
                                                              @Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * 系统通知列表
     */
    @GET("api/v2/user/notifications")
    Observable<List<SystemConversationBean>> getSystemNotificationList(@Query("type") String type,
                                                                      @Query("limit") Integer limit, @Query("offset") Integer offset);

    /**
     * 标记系统通知已读
     */
    @PATCH("api/v2/user/notifications")
    Observable<Object> readNotification(@Query("type") String type);

    /**
     * 换绑手机号或邮箱
     */
    @FormUrlEncoded
    @PUT("api/v2/user")
    Observable<Object> updatePhoneOrEmail(@Field("phone") String phone, @Field("email") String email,
                                          @Field("verifiable_code") String verifiableCode);

    /**
     * 修改用户资料
     */
    @PATCH("api/v2/user")
    Observable<Object> changeUserInfo(@Body UpdateUserInfoTaskParams params);

    /**
     * 收货地址
     */
    @GET("api/v2/user/addresses")
    Observable<List<GoodsAddressBean>> getGoodsAddress();

    /**
     * 新增收货地址
     */
    @POST("api/v2/user/addresses")
    Observable<GoodsAddressBean> createGoodsAddress(@Body GoodsAddressBean goodsAddressBean);

    /**
     * 修改收货地址
     */
    @PATCH("api/v2/user/addresses/{id}")
    Observable<GoodsAddressBean> updateGoodsAddress(@Path("id") int id, @Body GoodsAddressBean goodsAddressBean);

    /**
     * 删除收货地址
     */
    @DELETE("api/v2/user/addresses/{id}")
    Observable<Object> deleteGoodsAddress(@Path("id") int id);

    /**
     * 提交认证资料
     */
    @POST("api/v2/user/certification")
    Observable<Object> sendCertification(@Body Map<String, Object> params);
}
