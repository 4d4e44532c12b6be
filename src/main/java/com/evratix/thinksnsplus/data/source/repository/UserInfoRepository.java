/*
 * Exposes the user-related server calls of UserInfoClient, and almost every method returns the
 * client's observable with the same threading: subscribeOn IO, observeOn the Android main thread.
 * Three methods also use the local user table reached through the injected AuthRepository.
 * getCurrentLoginUserInfo and getLocalUserInfoBeforeNet store fetched users in it.
 * handleUserFollow writes back the changed follow flag. Those methods need field injection to have
 * finished after construction, because the DAO is reached through mAuthRepository.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BindThirdAccountBean;
import com.evratix.thinksnsplus.data.beans.CheckInBean;
import com.evratix.thinksnsplus.data.beans.CydatraTaskBean;
import com.evratix.thinksnsplus.data.beans.InvitedBean;
import com.evratix.thinksnsplus.data.beans.MusicAddBean;
import com.evratix.thinksnsplus.data.beans.NewBlackListBean;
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
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.modules.home.devicelist.data.DeviceListBean;
import com.evratix.thinksnsplus.modules.uninstrument.UninstrumentCommitBean2;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import okhttp3.RequestBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 用户信息、登录、签到、任务、黑名单、通知、标签和设备
 */
public class UserInfoRepository {

    /**
     * Taken from the ServiceManager in the constructor; every network method here calls through
     * it.
     */
    private UserInfoClient mUserInfoClient;

    /**
     * Set by field injection only after the constructor returns, so it is still null inside the
     * constructor; getUserInfoBeanGreenDaoImpl and getAuthRepository depend on it.
     */
    @Inject
    AuthRepository mAuthRepository;
    /**
     * Assigned in the constructor and then assigned again by field injection with the injected
     * instance.
     */
    @Inject
    ServiceManager mServiceManager;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
        mServiceManager = serviceManager;
    }

    /**
     * subscribeOn IO moves the subscription, and with it the client call, off the main thread;
     * observeOn main thread lets subscribers touch views in their callbacks. The methods below
     * repeat this pattern.
     */
    public Observable<CheckInBean> getCheckInInfo() {
        return mUserInfoClient.getCheckInInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<CheckInBean> checkIn() {
        return mUserInfoClient.checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CydatraTaskBean>> getTaskList() {
        return mUserInfoClient.getTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<AllAdverListBean2>> getAllRealAdvert2(String type) {
        return mUserInfoClient.getAllRealAdvert2(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * param0 is forwarded unchanged; its meaning is set by the client method.
     */
    public Observable<List<NewBlackListBean>> getUserNewBlackList(int param0) {
        return mUserInfoClient.getUserNewBlackList(param0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> removeUserFromBlackList(long targetId) {
        return mUserInfoClient.removeUserFromBlackList(targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * limit and offset are strings here, unlike getInvitedUsers, which takes ints; both pairs are
     * forwarded as given.
     */
    public Observable<List<MyPrizeBean>> getMyPrize(String limit, String offset) {
        return mUserInfoClient.getMyPrize(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<CydatraOtherTaskBean>> getOtherTaskList() {
        return mUserInfoClient.getOtherTaskList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提交认证资料（个人 user / 机构 org）
     */
    public Observable<Object> sendCertification(Map<String, Object> params) {
        // The map is forwarded as is; its keys and values are not checked here.
        return mUserInfoClient.sendCertification(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<InvitedBean> getInvitedUsers(int limit, int offset) {
        return mUserInfoClient.getInvitedUsers(limit, offset)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getInviteReward(String date) {
        return mUserInfoClient.getInviteReward(date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> clearUserMessageCount(String type) {
        return mUserInfoClient.clearUserMessageCount(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Paging is driven by the caller: nextPageUrl and param1 are forwarded without change.
     */
    public Observable<UserNoticeContainerBean> getUserNoticeList(String nextPageUrl, String param1) {
        return mUserInfoClient.getUserNoticeList(nextPageUrl, param1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getcheckcancelaccount() {
        return mUserInfoClient.getcheckcancelaccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserTagBean>> getCurrentUserTags2() {
        return mUserInfoClient.getCurrentUserTags2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DeviceListBean>> getDeviceList() {
        return mUserInfoClient.getDeviceList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<TagCategoryBean>> getTags2() {
        return mUserInfoClient.getTags2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> addTags2(RequestBody requestBody) {
        return mUserInfoClient.addTags2(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The boxed Long is forwarded as is; null is not rejected here.
     */
    public Observable<Object> addUserToBlackList(Long user_id) {
        return mUserInfoClient.addUserToBlackList(user_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UserTokenBean> getUserToken() {
        return mUserInfoClient.getUserToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All four values are forwarded in the same order; none are checked here.
     */
    public Observable<Object> bindWithLogin(String platformName, String openId, String authCode, String authCode_verifier) {
        return mUserInfoClient.bindWithLogin(platformName, openId, authCode, authCode_verifier)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> cancelBind(String platformName) {
        return mUserInfoClient.cancelBind(platformName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The four values are forwarded in order to the client, which returns an AuthBean.
     */
    public Observable<AuthBean> checkThridIsRegitser(String provider, String pa, String name, String url) {
        return mUserInfoClient.checkThridIsRegitser(provider, pa, name, url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 手机号注册，成功后返回登录凭证
     */
    public Observable<AuthBean> registerByPhone(String name, String phone, String vertifyCode, String password) {
        return mUserInfoClient.registerByPhone(name, phone, vertifyCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 第三方账号注册新用户，成功后返回登录凭证
     */
    public Observable<AuthBean> thridRegister(String provider, String access_token, String name) {
        return mUserInfoClient.thridRegister(provider, access_token, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<BindThirdAccountBean> getBindThirdsData() {
        return mUserInfoClient.getBindThirdsData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deletePhone(String password, String code) {
        return mUserInfoClient.deletePhone(password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteEmail(String password, String code) {
        return mUserInfoClient.deleteEmail(password, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<String>> getBindThirds() {
        return mUserInfoClient.getBindThirds()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<UserInfoBean>> getUserRanks(String type, String city) {
        return mUserInfoClient.getUserRanks(type, city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<MusicAddBean> addMusicToSong(String songListId, String musicId) {
        return mUserInfoClient.addMusicToSong(songListId, musicId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<SheetMusicListBean>> getMusicSongsLsit() {
        return mUserInfoClient.getMusicSongsLsit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getAddSong(String title) {
        return mUserInfoClient.getAddSong(title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The prepared request body is forwarded without change.
     */
    public Observable<UninstrumentCommitBean2> formService(RequestBody requestBody) {
        return mUserInfoClient.formService(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Returns the field-injected instance, so it is null if called before injection completes.
     */
    public AuthRepository getAuthRepository() {
        return mAuthRepository;
    }

    /**
     * Reaches the DAO through mAuthRepository on every call, so user caching here writes to the
     * same table the auth repository holds.
     */
    public UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDaoImpl() {
        return mAuthRepository.getUserInfoBeanGreenDao();
    }

    /**
     * 手机号加验证码（或密码）登录
     */
    public Observable<AuthBean> loginV2(String phone, String verifiableCode, String password) {
        return mUserInfoClient.loginV2(phone, verifiableCode, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 当前登录用户的信息，取到后存进用户表
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        // doOnNext sits after subscribeOn and before observeOn, so insertOrReplace runs on the IO
        // thread before the main thread receives the user; an exception thrown while storing
        // arrives as onError.
        return mUserInfoClient.getCurrentLoginUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnNext(userInfoBean -> getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 先看本地用户表，没有时再向服务器要并存下
     */
    public Observable<UserInfoBean> getLocalUserInfoBeforeNet(Long userId) {
        // The cache lookup runs right away on the calling thread, when the method is called rather
        // than when the result is subscribed to.
        UserInfoBean local = getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(userId);
        if (local != null) {
            // On a hit, the cached user is emitted on the subscribing thread with no scheduler
            // switch, and the server is not asked, so a cached user is never refreshed by this
            // method.
            return Observable.just(local);
        }
        // On a miss, the user is fetched and stored on the IO thread the same way
        // getCurrentLoginUserInfo stores the current user.
        return mUserInfoClient.getSpecifiedUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .doOnNext(userInfoBean -> getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 当前用户的权限列表
     */
    public Observable<List<String>> getCurrentLoginUserPermissions() {
        return mUserInfoClient.getCurrentLoginUserPermissions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按名字找用户，maxId 为上一页最后一位的用户 id
     */
    public Observable<List<UserInfoBean>> searchUserInfo(String name, int maxId) {
        // The page size is fixed at TSListFragment.DEFAULT_PAGE_SIZE; only the name and the maxId
        // cursor vary.
        return mUserInfoClient.searchUserInfo(name, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 某用户的粉丝列表，maxId 为上一页最后一位的用户 id
     */
    public Observable<List<UserInfoBean>> getFansListFromNet(long userId, int maxId) {
        // Uses the same fixed page size and maxId cursor as searchUserInfo.
        return mUserInfoClient.getUserFollowerList(userId, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 某用户的关注列表，maxId 为上一页最后一位的用户 id
     */
    public Observable<List<UserInfoBean>> getFollowListFromNet(long userId, int maxId) {
        // Pages the same way as getFansListFromNet, but against the following list.
        return mUserInfoClient.getUserFollowingList(userId, maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 关注或取消关注：已关注的取消，未关注的关注；成功后改写本地的用户并返回它
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean userInfoBean) {
        // The direction is decided once, at call time: if isFollower is true, cancelFollowUser is
        // called and the flag later becomes false, otherwise followUser is called and it becomes
        // true.
        boolean follow = !userInfoBean.isFollower();
        Observable<Object> request = follow
                ? mUserInfoClient.followUser(userInfoBean.getUser_id())
                : mUserInfoClient.cancelFollowUser(userInfoBean.getUser_id());
        return request
                .subscribeOn(Schedulers.io())
                .map(o -> {
                    // map only runs after the request succeeds, so on error the bean keeps its old
                    // flag; on success the caller's own bean object is changed in place and also
                    // emitted.
                    userInfoBean.setFollower(follow);
                    // Runs on the IO thread, because map comes before observeOn.
                    getUserInfoBeanGreenDaoImpl().insertOrReplace(userInfoBean);
                    return userInfoBean;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 今天是否已签到
     */
    public Observable<CheckInBean> checkIsCheckedIn() {
        return mUserInfoClient.checkIsCheckedIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<UnReadNotificaitonBeanV2> getUnreadNotificationData() {
        // Forwards to the client with no parameters; only the threading is added here.
        return mUserInfoClient.getUnreadNotificationData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 换绑手机号或邮箱（另一个为空）
     */
    public Observable<Object> updatePhoneOrEmail(String phone, String email, String verifiableCode) {
        // All three values are forwarded; nothing here checks which of phone or email is set.
        return mUserInfoClient.updatePhoneOrEmail(phone, email, verifiableCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 修改用户资料，参数由 UpdateUserInfoTaskParams 给出
     */
    public Observable<Object> changeUserInfo(UpdateUserInfoTaskParams params) {
        // The params object is forwarded whole; it is not checked or changed here.
        return mUserInfoClient.changeUserInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 收货地址列表
     */
    public Observable<List<GoodsAddressBean>> getGoodsAddress() {
        // No local caching; each subscription is answered only from the client.
        return mUserInfoClient.getGoodsAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存收货地址：没有 id（为 0）时新增，否则修改
     */
    public Observable<GoodsAddressBean> saveGoodsAddress(GoodsAddressBean goodsAddressBean) {
        // Example: id 0 calls createGoodsAddress with the bean; id 12 calls updateGoodsAddress(12,
        // bean). Both paths emit the address the client returns.
        Observable<GoodsAddressBean> request = goodsAddressBean.getId() == 0
                ? mUserInfoClient.createGoodsAddress(goodsAddressBean)
                : mUserInfoClient.updateGoodsAddress(goodsAddressBean.getId(), goodsAddressBean);
        // Threading is added after the create-or-update choice, so both branches get the same
        // schedulers.
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> deleteGoodsAddress(int id) {
        // The id is forwarded as given; a missing address is left to the server's response.
        return mUserInfoClient.deleteGoodsAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
