/*
 * Backs the settings screen: each public method starts one repository request, registers it with
 * addSubscrebe and reports the outcome to the view. Notification settings go from setNotifacations
 * to a server write. getNotifacationSettings then reads them back, keeps them in
 * mNotifationConfigBean and SharedPreferences, and falls back to localNotifacationSettings when
 * the read fails. Cache size and cache cleaning run off the main thread and report on it.
 * Third-party bind and unbind keep the locally stored platform grant in step with the server
 * result.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;

import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 设置：缓存、版本、消息提醒、第三方绑定、退出登录
 */
public class SettingsPresenter extends AppBasePresenter<SettingsContract.View>
        implements SettingsContract.Presenter {

    /**
     * 与 SettingsWindPresenter 共用的本地消息提醒设置
     */
    private static final String SP_NOTIFACATION_SETTINGS = "sp_notifacation_settings";

    /**
     * Gives the cache-directory size and cleans the cache. It is filled by field injection, so it
     * cannot be used inside the constructor.
     */
    @Inject
    public CommonRepository mCommonRepository;

    /**
     * In-memory copy of the notification settings. It is null until the first local read or
     * successful server fetch, and each successful fetch replaces it.
     */
    private NotifationConfigBean mNotifationConfigBean;

    @Inject
    public SettingsPresenter(SettingsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkUpdate() {
        // Failure and exception both report null to the success callback, so
        // getAppNewVersionSuccess must treat null as no version data. An exception also shows an
        // error tip first.
        addSubscrebe(mSystemRepository.getAppNewVersion().subscribe(new BaseSubscribeForV2<List<AppVersionBean>>() {
            @Override
            public void onSuccess(List<AppVersionBean> data) {
                mRootView.getAppNewVersionSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.getAppNewVersionSuccess(null);
            }

            @Override
            public void onException(Throwable throwable) {
                showErrorTip(throwable);
                mRootView.getAppNewVersionSuccess(null);
            }
        }));
    }

    /**
     * 参数为 null 表示不改；服务器接受后重新取一次设置存到本地
     */
    @Override
    public void setNotifacations(Boolean notifacation, Boolean atMe, Boolean notification, Boolean pullNew,
                                 Boolean greatMe, Boolean isMute, Boolean nightMode, Boolean comment, Boolean commentMe) {
        // Only success triggers the re-fetch, so the cache and SharedPreferences change only after
        // the server has accepted the write and returned its current values. On failure or
        // exception the local copy stays as it was.
        addSubscrebe(mSystemRepository.setNotifacationSettings(notifacation, atMe, notification, pullNew, greatMe,
                isMute, nightMode, comment, commentMe)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        getNotifacationSettings();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    @Override
    public NotifationConfigBean localNotifacationSettings() {
        // Lazy load: the SharedPreferences copy is read at most once and then kept in the field.
        // If nothing was saved, a default bean is built instead, so this method does not return
        // null.
        if (mNotifationConfigBean == null) {
            mNotifationConfigBean = (NotifationConfigBean) SharePreferenceUtils.getObject(mContext, SP_NOTIFACATION_SETTINGS);
        }
        if (mNotifationConfigBean == null) {
            mNotifationConfigBean = new NotifationConfigBean();
        }
        return mNotifationConfigBean;
    }

    @Override
    public void getNotifacationSettings() {
        addSubscrebe(mSystemRepository.getNotifacationSettings().subscribe(new BaseSubscribeForV2<NotifationConfigBean>() {
            @Override
            public void onSuccess(NotifationConfigBean data) {
                // The fetched bean replaces both the field and the stored copy before the view is
                // updated, so later localNotifacationSettings calls return these values.
                mNotifationConfigBean = data;
                SharePreferenceUtils.saveObject(mContext, SP_NOTIFACATION_SETTINGS, data);
                mRootView.updateNotifacationSettings(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure the view still gets settings: the cached or stored ones, or defaults
                // when neither exists.
                mRootView.showMessage(message);
                mRootView.updateNotifacationSettings(localNotifacationSettings());
            }

            @Override
            public void onException(Throwable throwable) {
                showErrorTip(throwable);
                mRootView.updateNotifacationSettings(localNotifacationSettings());
            }
        }));
    }

    @Override
    public boolean loginOut() {
        // Clears the login credentials and then the third-party grants through the no-argument
        // clearThridAuth. The result is always true, so callers have no failure branch.
        getAuthRepository().clearAuthBean();
        getAuthRepository().clearThridAuth();
        return true;
    }

    @Override
    public void getDirCacheSize() {
        // The size is computed on the computation scheduler and shown on the main thread. An empty
        // string is shown as the zero-size text. Errors are only printed, so the size on screen
        // stays unchanged.
        addSubscrebe(mCommonRepository.getDirCacheSize()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> mRootView.setCacheDirSize(TextUtils.isEmpty(size)
                        ? mContext.getString(R.string.cache_zero_size) : size), Throwable::printStackTrace));
    }

    @Override
    public void cleanCache() {
        // Cleaning runs on the io scheduler. On success the size label is set straight to the
        // zero-size text without measuring again. A false result and an error both show the same
        // failure message.
        addSubscrebe(mCommonRepository.cleanCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isSuccess -> {
                    if (isSuccess) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.clean_success));
                        mRootView.setCacheDirSize(mContext.getString(R.string.cache_zero_size));
                    } else {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.clean_failure));
                    }
                }, throwable -> mRootView.showSnackErrorMessage(mContext.getString(R.string.clean_failure))));
    }

    @Override
    public void updaeUserInfo() {
        // Only success is handled here; failure and exception go to BaseSubscribeForV2's own
        // methods.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.updateUserinfo(data);
            }
        }));
    }

    @Override
    public void getBindSocialAcounts() {
        // The view gets the list of bound provider names, and a failure shows the server message.
        addSubscrebe(getUserInfoRepository().getBindThirds().subscribe(new BaseSubscribeForV2<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                mRootView.updateBindStatus(data);
            }

            @Override
            public void onFailure(String message, int code) {
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public void bindOrUnbindThirdAccount(String type, String openId, boolean isUnbind) {
        // Unbind path: once the server accepts, the local grant for that platform is cleared and
        // the view is told which type was removed. Failures leave local state untouched.
        if (isUnbind) {
            addSubscrebe(getUserInfoRepository().cancelBind(type).subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onSuccess(Object data) {
                    getAuthRepository().clearThridAuth(getShareMedia(type));
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                    mRootView.unBindThirdSuccess(type);
                }

                @Override
                public void onFailure(String message, int code) {
                    mRootView.showSnackErrorMessage(message);
                }

                @Override
                public void onException(Throwable throwable) {
                    showErrorTip(throwable);
                }
            }));
        } else {
            // Bind path: binds the third-party openId to the logged-in account, passing the two
            // null arguments as they are. On failure the stored grant for that platform is cleared
            // before the message shows. An exception only shows the tip.
            addSubscrebe(getUserInfoRepository().bindWithLogin(type, openId, null, null).subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onSuccess(Object data) {
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.bind_success));
                    mRootView.bindThirdSuccess(type);
                }

                @Override
                public void onFailure(String message, int code) {
                    getAuthRepository().clearThridAuth(getShareMedia(type));
                    mRootView.showSnackErrorMessage(message);
                }

                @Override
                public void onException(Throwable throwable) {
                    showErrorTip(throwable);
                }
            }));
        }
    }

    @Override
    public void unBindThrid(ThridInfoBean thridInfoBean) {
        // Unbinding needs no openId, so null is passed with isUnbind set. The bean's provider
        // string picks both the server call and the grant to clear.
        bindOrUnbindThirdAccount(thridInfoBean.getProvider(), null, true);
    }

    @Override
    public List<SystemConfigBean.ImHelperBean> getImHelper() {
        // Reads the locally stored bootstrap configuration synchronously, without making a
        // request.
        return mSystemRepository.getBootstrappersInfoFromLocal().getIm_helper();
    }

    /**
     * 第三方名称对应的授权平台，未知的按 QQ
     */
    private static SHARE_MEDIA getShareMedia(String type) {
        // Matching is case-sensitive, so "Wechat" with a capital falls to the default QQ. A null
        // type makes the string switch throw NullPointerException.
        switch (type) {
            case "wechat":
                return SHARE_MEDIA.WEIXIN;
            case "weibo":
                return SHARE_MEDIA.SINA;
            case "qq":
            default:
                return SHARE_MEDIA.QQ;
        }
    }
}
