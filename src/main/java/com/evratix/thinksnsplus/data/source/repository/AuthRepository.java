/*
 * Keeps the login credential in shared preferences and the logged-in user in the local user table,
 * and reports login state from the stored token. Logging out clears thirteen local tables and then
 * removes the credential. Network helpers go through the common client on the io scheduler and
 * deliver on the main thread, and getUserInfoById checks the local user table first. The database
 * helpers arrive by field injection after the constructor has run.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.miniprogram.MiniToken;
import com.evratix.thinksnsplus.data.source.local.CircleListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.CommentedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DigedBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.DynamicToolBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.HotExcluedIdGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.SystemConversationBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.TopDynamicBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserInfoBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.local.UserTagBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.CommonClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import javax.inject.Inject;
import okhttp3.ResponseBody;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 登录凭证的保存和清除；退出登录时清掉本地缓存的各表
 */
public class AuthRepository {

    /**
     * Set in the constructor, unlike the fields below, because it comes from the constructor's
     * ServiceManager argument.
     */
    private CommonClient mCommonClient;

    /**
     * Field-injected members are filled in only after construction, so they are null inside the
     * constructor and must not be used there.
     */
    @Inject
    Application mContext;
    @Inject
    UserInfoBeanGreenDaoImpl mUserInfoBeanGreenDao;
    @Inject
    DynamicDetailBeanGreenDaoImpl mDynamicDetailBeanGreenDao;
    @Inject
    TopDynamicBeanGreenDaoImpl mTopDynamicBeanGreenDao;
    @Inject
    DynamicToolBeanGreenDaoImpl mDynamicToolBeanGreenDao;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;
    @Inject
    HotExcluedIdGreenDaoImpl mHotExcluedIdGreenDao;
    @Inject
    FeedTypeGreenDaoImpl mFeedTypeGreenDao;
    @Inject
    DigedBeanGreenDaoImpl mDigedBeanGreenDao;
    @Inject
    CommentedBeanGreenDaoImpl mCommentedBeanGreenDao;
    @Inject
    SystemConversationBeanGreenDaoImpl mSystemConversationBeanGreenDao;
    @Inject
    RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    CircleListBeanGreenDaoImpl mCircleListBeanGreenDao;
    @Inject
    UserTagBeanGreenDaoImpl mUserTagBeanGreenDao;

    @Inject
    public AuthRepository(ServiceManager serviceManager) {
        mCommonClient = serviceManager.getCommonClient();
    }



    /**
     * Preferences key under which saveAuthBean stores, getAuthBean reads and clearAuthBean removes
     * the credential.
     */
    public static final String SHAREPREFERENCE_AUTH = "sharepreference_auth";

    public UserInfoBeanGreenDaoImpl getUserInfoBeanGreenDao() {
        return mUserInfoBeanGreenDao;
    }

    public DynamicDetailBeanGreenDaoImpl getDynamicDetailBeanGreenDao() {
        return mDynamicDetailBeanGreenDao;
    }

    public CircleListBeanGreenDaoImpl getCircleListBeanGreenDao() {
        return mCircleListBeanGreenDao;
    }

    public FeedTypeGreenDaoImpl getFeedTypeBeanDao() {
        return mFeedTypeGreenDao;
    }

    /**
     * 当前登录凭证，没有登录时为 null
     */
    public AuthBean getAuthBean() {
        // The stored object is cast to AuthBean, so anything else saved under this key fails here
        // with a ClassCastException.
        return (AuthBean) SharePreferenceUtils.getObject(mContext, SHAREPREFERENCE_AUTH);
    }

    /**
     * 保存登录凭证，带用户信息时同时存进用户表
     */
    public boolean saveAuthBean(AuthBean authBean) {
        // The user row is written before the credential, and only when both the bean and its user
        // are non-null.
        if (authBean != null && authBean.getUser() != null) {
            mUserInfoBeanGreenDao.insertOrReplace(authBean.getUser());
        }
        SharePreferenceUtils.saveObject(mContext, SHAREPREFERENCE_AUTH, authBean);
        // Returns true unconditionally, so an exception from either write is the only sign of
        // failure.
        return true;
    }

    public boolean isLogin() {
        AuthBean authBean = getAuthBean();
        // Requires a stored bean whose token is non-null and non-empty; a bean saved without a
        // token reads as logged out.
        return authBean != null && authBean.getToken() != null && !authBean.getToken().isEmpty();
    }

    /**
     * 退出登录：删除凭证并清空与账号相关的本地表
     */
    public boolean clearAuthBean() {
        // Tables are cleared one at a time before the credential is removed. If a clearTable call
        // throws, the later tables and the stored credential remain.
        mUserInfoBeanGreenDao.clearTable();
        mDynamicDetailBeanGreenDao.clearTable();
        mTopDynamicBeanGreenDao.clearTable();
        mDynamicToolBeanGreenDao.clearTable();
        mDynamicCommentBeanGreenDao.clearTable();
        mHotExcluedIdGreenDao.clearTable();
        mFeedTypeGreenDao.clearTable();
        mDigedBeanGreenDao.clearTable();
        mCommentedBeanGreenDao.clearTable();
        mSystemConversationBeanGreenDao.clearTable();
        mRechargeSuccessBeanGreenDao.clearTable();
        mCircleListBeanGreenDao.clearTable();
        mUserTagBeanGreenDao.clearTable();
        // After removal getAuthBean returns null and isLogin returns false.
        SharePreferenceUtils.remove(mContext, SHAREPREFERENCE_AUTH);
        return true;
    }

    /**
     * 小程序码用的 access_token
     */
    public Observable<MiniToken> getMiniToken() {
        return mCommonClient.getMiniToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 小程序码图片
     */
    public Observable<ResponseBody> getMiniQR(String accessToken, String scene, String page) {
        // The ResponseBody holds the raw image stream, which the subscriber has to read and close.
        return mCommonClient.getMiniQR(accessToken, scene, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 指定用户：本地用户表有时直接给出，否则向服务器要并存下
     */
    public Observable<UserInfoBean> getUserInfoById(Long userId) {
        // Cache lookup first; a hit skips the network entirely.
        UserInfoBean local = mUserInfoBeanGreenDao.getSingleDataFromCache(userId);
        if (local != null) {
            // Observable.just emits synchronously on the subscriber's thread, without the
            // io-to-main switch the network path uses.
            return Observable.just(local);
        }
        return mCommonClient.getUserInfoById(userId)
                .subscribeOn(Schedulers.io())
                .doOnNext(userInfoBean -> mUserInfoBeanGreenDao.insertOrReplace(userInfoBean))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取消某个第三方平台的本地授权
     */
    public void clearThridAuth(SHARE_MEDIA platform) {
        UMShareAPI.get(mContext).deleteOauth(null, platform, null);
    }

    /**
     * 取消全部第三方平台（QQ、微信、微博）的本地授权
     */
    public void clearThridAuth() {
        // Calls the single-platform overload once for each of these three platforms; other
        // SHARE_MEDIA platforms are left untouched.
        clearThridAuth(SHARE_MEDIA.QQ);
        clearThridAuth(SHARE_MEDIA.WEIXIN);
        clearThridAuth(SHARE_MEDIA.SINA);
    }
}
