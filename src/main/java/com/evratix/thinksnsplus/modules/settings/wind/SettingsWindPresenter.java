/*
 * Backs a settings screen: each public method starts one repository request and sends its outcome
 * to the view (mRootView), showing a snack or message when the network throws or the server
 * reports a failure. Cache cleaning and cache-size lookup run on background schedulers and return
 * to the main thread, where private helpers turn the result into view updates. Binding and
 * unbinding third-party accounts go through the user-info repository, and some outcomes clear the
 * stored third-party authorization for the SHARE_MEDIA platform picked from the provider name.
 * Every notification method reads or writes the single NotifationConfigBean field, which is also
 * saved under the "sp_notifacation_settings" preference key.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import android.text.TextUtils;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BindThirdAccountBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;
import com.evratix.thinksnsplus.data.source.repository.CommonRepository;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingsWindPresenter extends AppBasePresenter<SettingsWindContract.View>
        implements SettingsWindContract.Presenter {
    /**
     * Injected into the field rather than the constructor; it supplies cleanCache and
     * getDirCacheSize.
     */
    @Inject
    public CommonRepository mCommonRepository;

    /**
     * Notification settings shared by every notification method. It is seeded from shared
     * preferences, replaced by the server copy, patched after a successful set call and re-saved
     * under the same key. It stays null until one of those steps or localNotifacationSettings
     * assigns it.
     */
    private NotifationConfigBean mNotifationConfigBean;

    /**
     * Only the view goes through the constructor. mCommonRepository is field-injected, so it is
     * filled in after the constructor returns and must not be used here.
     */
    @Inject
    public SettingsWindPresenter(SettingsWindContract.View rootView) {
        super(rootView);
    }

    /**
     * 显示 清除缓存结果
     *
     * @param isSuccess
     */
    private void showCleanResult(Boolean isSuccess) {
        // On success the shown size is reset straight to the zero-size string instead of being
        // measured again, so nothing else needs to be read after a clean.
        if (isSuccess) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.clean_success));
            mRootView.setCacheDirSize(mContext.getString(R.string.cache_zero_size));
        } else {
            mRootView.showSnackErrorMessage(mContext.getString(R.string.clean_failure));
        }
    }

    /**
     * 显示清除缓存错误信息
     *
     * @param e
     */
    private void showCleanError(Throwable e) {
        // Errors from the clean stream end up here. The user sees the same failure text as for a
        // false result, and only the stack trace tells the two apart.
        e.printStackTrace();
        mRootView.showSnackErrorMessage(mContext.getString(R.string.clean_failure));
    }

    /**
     * 显示 缓存大小
     *
     * @param size
     */
    private void showCacheSize(String size) {
        // A null or empty size string shows the zero-size text, so the view never displays a blank
        // size.
        if (TextUtils.isEmpty(size)) {
            mRootView.setCacheDirSize(mContext.getString(R.string.cache_zero_size));
        } else {
            mRootView.setCacheDirSize(size);
        }
    }

    @Override
    public void bindOrUnbindThirdAccount(final String platformName, String openId, final boolean isBind, String authCode, String authCode_verifier) {
        // isBind picks between two separate requests: bindWithLogin, which uses the auth code and
        // verifier, and cancelBind, which uses only the platform name. openId and the codes are
        // ignored when unbinding.
        if (isBind) {
            Subscription subscription = mBaseDynamicRepository.getUserInfoRepository().bindWithLogin(platformName, openId, authCode, authCode_verifier)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            // After the view is told why binding failed, the stored authorization
                            // for that platform is cleared, so a later bind begins without the
                            // rejected authorization.
                            mRootView.bindThirdFaile(message);
                            // 清除 授权
                            SHARE_MEDIA temp;
                            // Maps the provider name to the share platform whose authorization is
                            // cleared. For example, "wechat" gives WEIXIN and "weibo" gives SINA.
                            // Any name that matches no case, including null-free but unknown
                            // names, falls back to QQ, so QQ's authorization is the one cleared.
                            switch (platformName) {
                                case "qq":
                                    temp = SHARE_MEDIA.QQ;
                                    break;
                                case "wechat":
                                    temp = SHARE_MEDIA.WEIXIN;
                                    break;
                                case "weibo":
                                    temp = SHARE_MEDIA.SINA;
                                    break;
                                default:
                                    temp = SHARE_MEDIA.QQ;
                            }
                            mBaseDynamicRepository.getUserInfoRepository().getAuthRepository().clearThridAuth(temp);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            // Success only forwards the platform name. Refreshing the
                            // bound-account list is left to the view, for example through
                            // getBindSocialAcounts.
                            mRootView.bindThirdSuccess(platformName);
                        }
                    });
            // Only the bind request is passed to addSubscrebe here.
            addSubscrebe(subscription);
        } else {
            // On success the order is: clear the platform's stored authorization, show the success
            // snack, then tell the view which platform was unbound.
            mBaseDynamicRepository.getUserInfoRepository().cancelBind(platformName)
                    .subscribe(new BaseSubscribeForV2<Object>() {
                        @Override
                        public void onException(Throwable throwable) {
                            super.onException(throwable);
                            mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                        }

                        @Override
                        public void onFailure(String message, int code) {
                            super.onFailure(message, code);
                            // Unbind failures go to onError, while bind failures go to
                            // bindThirdFaile. Views must handle both paths.
                            mRootView.onError(message);
                        }

                        @Override
                        public void onSuccess(Object data) {
                            SHARE_MEDIA temp;
                            // Same name-to-platform mapping as in the bind failure handler.
                            // Unknown names clear QQ's authorization.
                            switch (platformName) {
                                case "qq":
                                    temp = SHARE_MEDIA.QQ;
                                    break;
                                case "wechat":
                                    temp = SHARE_MEDIA.WEIXIN;
                                    break;
                                case "weibo":
                                    temp = SHARE_MEDIA.SINA;
                                    break;
                                default:
                                    temp = SHARE_MEDIA.QQ;
                            }
                            mBaseDynamicRepository.getUserInfoRepository().getAuthRepository().clearThridAuth(temp);
                            mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                            mRootView.unBindThirdSuccess(platformName);
                        }
                    });
        }
    }

    @Override
    public void checkThridIsRegitser(final String provider, final String pa, final String name, final String url) {
        // provider, pa, name and url are captured and handed back unchanged to both callbacks, so
        // the view can continue the flow with the same values whatever the result. No onException
        // override exists, so thrown errors get only the base subscriber's handling.
        mBaseDynamicRepository.getUserInfoRepository().checkThridIsRegitser(provider, pa, name, url)
                .subscribe(new BaseSubscribeForV2<AuthBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onFaileCHECK(provider, pa, message, name, url);
                    }

                    @Override
                    public void onSuccess(AuthBean data) {
                        mRootView.onSuccessCHECK(provider, pa, data, name, url);
                    }
                });
    }

    @Override
    public void checkUpdate() {
        // Server failure is treated as "no new version" and shown as a toast through ToastUtil
        // instead of through the view. A network exception shows the network error snack. On
        // success the whole list reaches the view, which decides what to offer.
        Subscription subscription = mSystemRepository.getAppNewVersion().subscribe(new BaseSubscribeForV2<List<AppVersionBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                ToastUtil.showToast(mContext.getString(R.string.no_new_version));
            }

            @Override
            public void onSuccess(List<AppVersionBean> data) {
                mRootView.getAppNewVersionSuccess(data);
            }
        });
        addSubscrebe(subscription);

    }

    @Override
    public void cleanCache() {
        // The clean runs on the io scheduler, and the result is observed on the main thread
        // because both handlers call into the view. The Boolean result goes to showCleanResult and
        // any error goes to showCleanError.
        Subscription subscription = mCommonRepository.cleanCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showCleanResult(i),
                        e -> showCleanError(e));
        addSubscrebe(subscription);
    }

    @Override
    public void getBindSocialAcounts() {
        // Only onFailure is overridden, so network exceptions produce no view call beyond the base
        // subscriber. The returned binding data is passed to the view unchanged.
        Subscription subscription = mBaseDynamicRepository.getUserInfoRepository().getBindThirdsData()
                .subscribe(new BaseSubscribeForV2<BindThirdAccountBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError(message);
                    }

                    @Override
                    public void onSuccess(BindThirdAccountBean data) {
                        mRootView.updateBindData(data);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getDirCacheSize() {
        // Measuring runs on the computation scheduler and reports on the main thread. An error is
        // only printed, so the view keeps whatever size it showed before.
        Subscription subscribe = mCommonRepository.getDirCacheSize()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> showCacheSize(i), e -> e.printStackTrace());
        addSubscrebe(subscribe);
    }

    @Override
    public List<SystemConfigBean.ImHelperBean> getImHelper() {
        // A synchronous read of the locally stored bootstrap config, with no request. The result
        // is whatever was last stored there.
        return mSystemRepository.getBootstrappersInfoFromLocal().getIm_helper();
    }

    @Override
    public void getNotifacationSettings() {
        // The stored copy is loaded before the request so the failure handlers below can still
        // fill the view. When the stored copy is null, failures show only the message and the view
        // receives no settings.
        mNotifationConfigBean = (NotifationConfigBean) SharePreferenceUtils.getObject(mContext, "sp_notifacation_settings");
        mSystemRepository.getNotifacationSettings().subscribe(new BaseSubscribeForV2<NotifationConfigBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                // On a network exception the cached settings, when present, are shown after the
                // error snack so the switches reflect the last known state.
                if (mNotifationConfigBean != null) {
                    mRootView.updateNotifacationSettings(mNotifationConfigBean);
                }
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showMessage(message);
                if (mNotifationConfigBean != null) {
                    mRootView.updateNotifacationSettings(mNotifationConfigBean);
                }
            }

            @Override
            public void onSuccess(NotifationConfigBean data) {
                // The server copy replaces the field and the stored copy, so later set calls patch
                // the server state rather than the older cached one.
                mNotifationConfigBean = data;
                SharePreferenceUtils.saveObject(mContext, "sp_notifacation_settings", data);
                mRootView.updateNotifacationSettings(mNotifationConfigBean);
            }
        });
    }

    @Override
    public void getUserToken() {
        // Only onSuccess is overridden. Failures and exceptions are left to the base subscriber,
        // and the view hears nothing in those cases.
        mSystemRepository.getUserToken().subscribe(new BaseSubscribeForV2<UserTokenBean>() {
            @Override
            public void onSuccess(UserTokenBean data) {
                mRootView.onSuccessUserToken(data);
            }
        });
    }

    @Override
    public NotifationConfigBean localNotifacationSettings() {
        // Lazily creates a default bean when nothing has been loaded yet. The same instance is
        // returned afterwards and is later patched by the set methods, so callers see those later
        // changes.
        if (mNotifationConfigBean == null) {
            mNotifationConfigBean = new NotifationConfigBean();
        }
        return mNotifationConfigBean;
    }

    @Override
    public boolean loginOut() {
        // Clears the stored auth bean first, then all third-party authorizations. Any exception
        // from either call is printed and swallowed, so the method returns true in every case,
        // even if the second clear never ran.
        try {
            getAuthRepository().clearAuthBean();
            getAuthRepository().clearThridAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * Pushes notification switches to the server. A null argument means "leave unchanged": only
     * non-null values are written into the local bean. That happens only after the server accepts,
     * so on failure or exception the local and stored settings stay as they were, and the view gets
     * them back.
     */
    @Override
    public void setNotifacations(Boolean reward, Boolean recommend, Boolean comment, Boolean chat, Boolean sound, Boolean mall_selling_commodity, Boolean selling_knowledge, Boolean answer, Boolean adoption) {
        // The arguments go to the server as given, nulls included. Only the success handler below
        // applies them to the local bean.
        mSystemRepository.setNotifacationSettings(reward, recommend, comment, chat, sound, mall_selling_commodity, selling_knowledge,
                answer, adoption).debounce(300, TimeUnit.MILLISECONDS) //防抖
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        // The view gets back the unchanged bean so switches the user flipped
                        // return to their last accepted state. This bean may still be null if no
                        // settings were ever loaded or created.
                        mRootView.updateNotifacationSettings(mNotifationConfigBean);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.updateNotifacationSettings(mNotifationConfigBean);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // A successful set can arrive before any settings were loaded, so a
                        // default bean is created to receive the accepted values.
                        if (mNotifationConfigBean == null) {
                            mNotifationConfigBean = new NotifationConfigBean();
                        }
                        // For example, a call with chat set to false and every other argument null
                        // changes only the chat flag. The other fields keep their earlier values
                        // and are saved again as they were.
                        if (reward != null) {
                            mNotifationConfigBean.setReward(reward);
                        }
                        if (comment != null) {
                            mNotifationConfigBean.setComment(comment);
                        }
                        if (recommend != null) {
                            mNotifationConfigBean.setRecommend(recommend);
                        }
                        if (answer != null) {
                            mNotifationConfigBean.setAnswer(answer);
                        }
                        if (adoption != null) {
                            mNotifationConfigBean.setAdoption(adoption);
                        }
                        if (mall_selling_commodity != null) {
                            mNotifationConfigBean.setMall_selling_commodity(mall_selling_commodity);
                        }
                        if (selling_knowledge != null) {
                            mNotifationConfigBean.setSelling_knowledge(selling_knowledge);
                        }
                        if (chat != null) {
                            mNotifationConfigBean.setChat(chat);
                            Observable.just(chat).observeOn(Schedulers.io())
                                    .subscribe(aBoolean -> {
                                    }, Throwable::printStackTrace);
                        }
                        if (sound != null) {
                            mNotifationConfigBean.setSound(sound);
                        }
                        // The patched bean is saved first and then pushed to the view, so the
                        // stored copy and the screen match after every accepted change.
                        SharePreferenceUtils.saveObject(mContext, "sp_notifacation_settings", mNotifationConfigBean);
                        mRootView.updateNotifacationSettings(mNotifationConfigBean);
                    }
                });
    }

    /**
     * Same request and patching as setNotifacations, but every outcome is reported through
     * updateNotifacationSettings2. It patches the same field and saves under the same preference
     * key, so changes made here show up in the other variants and in localNotifacationSettings.
     */
    @Override
    public void setNotifacations2(Boolean reward, Boolean recommend, Boolean comment, Boolean chat, Boolean sound, Boolean mall_selling_commodity, Boolean selling_knowledge, Boolean answer, Boolean adoption) {
        mSystemRepository.setNotifacationSettings(reward, recommend, comment, chat, sound, mall_selling_commodity, selling_knowledge,
                answer, adoption).debounce(300, TimeUnit.MILLISECONDS) //防抖
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        // Sends back the unchanged, possibly null, bean so the screen that uses
                        // the second update callback returns to the last accepted state.
                        mRootView.updateNotifacationSettings2(mNotifationConfigBean);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.updateNotifacationSettings2(mNotifationConfigBean);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // Same lazy default as the first variant, so the first accepted change can
                        // be recorded even when nothing was loaded.
                        if (mNotifationConfigBean == null) {
                            mNotifationConfigBean = new NotifationConfigBean();
                        }
                        if (reward != null) {
                            mNotifationConfigBean.setReward(reward);
                        }
                        if (comment != null) {
                            mNotifationConfigBean.setComment(comment);
                        }
                        if (recommend != null) {
                            mNotifationConfigBean.setRecommend(recommend);
                        }
                        if (answer != null) {
                            mNotifationConfigBean.setAnswer(answer);
                        }
                        if (adoption != null) {
                            mNotifationConfigBean.setAdoption(adoption);
                        }
                        if (mall_selling_commodity != null) {
                            mNotifationConfigBean.setMall_selling_commodity(mall_selling_commodity);
                        }
                        if (selling_knowledge != null) {
                            mNotifationConfigBean.setSelling_knowledge(selling_knowledge);
                        }
                        if (chat != null) {
                            mNotifationConfigBean.setChat(chat);
                            Observable.just(chat).observeOn(Schedulers.io())
                                    .subscribe(aBoolean -> {
                                    }, Throwable::printStackTrace);
                        }
                        if (sound != null) {
                            mNotifationConfigBean.setSound(sound);
                        }
                        // Saved under the key shared with the other set variants and with
                        // getNotifacationSettings.
                        SharePreferenceUtils.saveObject(mContext, "sp_notifacation_settings", mNotifationConfigBean);
                        mRootView.updateNotifacationSettings2(mNotifationConfigBean);
                    }
                });
    }

    /**
     * Identical flow again, routed through updateNotifacationSettings3. Because all variants patch
     * one bean, calls to two variants that overlap in time both change the same object.
     */
    @Override
    public void setNotifacations3(Boolean reward, Boolean recommend, Boolean comment, Boolean chat, Boolean sound, Boolean mall_selling_commodity, Boolean selling_knowledge, Boolean answer, Boolean adoption) {
        mSystemRepository.setNotifacationSettings(reward, recommend, comment, chat, sound, mall_selling_commodity, selling_knowledge,
                answer, adoption).debounce(300, TimeUnit.MILLISECONDS) //防抖
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        // Returns the current bean without changes so this view callback can undo
                        // the user's toggle.
                        mRootView.updateNotifacationSettings3(mNotifationConfigBean);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                        mRootView.updateNotifacationSettings3(mNotifationConfigBean);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (mNotifationConfigBean == null) {
                            mNotifationConfigBean = new NotifationConfigBean();
                        }
                        if (reward != null) {
                            mNotifationConfigBean.setReward(reward);
                        }
                        if (comment != null) {
                            mNotifationConfigBean.setComment(comment);
                        }
                        if (recommend != null) {
                            mNotifationConfigBean.setRecommend(recommend);
                        }
                        if (answer != null) {
                            mNotifationConfigBean.setAnswer(answer);
                        }
                        if (adoption != null) {
                            mNotifationConfigBean.setAdoption(adoption);
                        }
                        if (mall_selling_commodity != null) {
                            mNotifationConfigBean.setMall_selling_commodity(mall_selling_commodity);
                        }
                        if (selling_knowledge != null) {
                            mNotifationConfigBean.setSelling_knowledge(selling_knowledge);
                        }
                        if (chat != null) {
                            mNotifationConfigBean.setChat(chat);
                            Observable.just(chat).observeOn(Schedulers.io())
                                    .subscribe(aBoolean -> {
                                    }, Throwable::printStackTrace);
                        }
                        if (sound != null) {
                            mNotifationConfigBean.setSound(sound);
                        }
                        // Saves the whole bean, not just the fields this call changed, then
                        // notifies the third update callback.
                        SharePreferenceUtils.saveObject(mContext, "sp_notifacation_settings", mNotifationConfigBean);
                        mRootView.updateNotifacationSettings3(mNotifationConfigBean);
                    }
                });
    }

    /**
     * Fourth copy of the set flow, routed through updateNotifacationSettings4, with the same
     * null-means-unchanged patching and the same preference key.
     */
    @Override
    public void setNotifacations4(Boolean reward, Boolean recommend, Boolean comment, Boolean chat, Boolean sound, Boolean mall_selling_commodity, Boolean selling_knowledge, Boolean answer, Boolean adoption) {
        mSystemRepository.setNotifacationSettings(reward, recommend, comment, chat, sound, mall_selling_commodity, selling_knowledge,
                answer, adoption).debounce(300, TimeUnit.MILLISECONDS) //防抖
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage(throwable.getMessage());
                        // As in the other variants, the view receives the bean as it stood before
                        // this call.
                        mRootView.updateNotifacationSettings4(mNotifationConfigBean);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        Log.d("aaaaaaaaaaaa", "setNotifacationscode-==================" + code);
                        mRootView.showMessage(message);
                        mRootView.updateNotifacationSettings4(mNotifationConfigBean);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        if (mNotifationConfigBean == null) {
                            mNotifationConfigBean = new NotifationConfigBean();
                        }
                        if (reward != null) {
                            mNotifationConfigBean.setReward(reward);
                        }
                        if (comment != null) {
                            mNotifationConfigBean.setComment(comment);
                        }
                        if (recommend != null) {
                            mNotifationConfigBean.setRecommend(recommend);
                        }
                        if (answer != null) {
                            mNotifationConfigBean.setAnswer(answer);
                        }
                        if (adoption != null) {
                            mNotifationConfigBean.setAdoption(adoption);
                        }
                        if (mall_selling_commodity != null) {
                            mNotifationConfigBean.setMall_selling_commodity(mall_selling_commodity);
                        }
                        if (selling_knowledge != null) {
                            mNotifationConfigBean.setSelling_knowledge(selling_knowledge);
                        }
                        if (chat != null) {
                            mNotifationConfigBean.setChat(chat);
                            Observable.just(chat).observeOn(Schedulers.io())
                                    .subscribe(aBoolean -> {
                                    }, Throwable::printStackTrace);
                        }
                        if (sound != null) {
                            mNotifationConfigBean.setSound(sound);
                        }
                        // After saving, the view is refreshed through the fourth callback only.
                        // The other callbacks are not told about this change.
                        SharePreferenceUtils.saveObject(mContext, "sp_notifacation_settings", mNotifationConfigBean);
                        mRootView.updateNotifacationSettings4(mNotifationConfigBean);
                    }
                });
    }

    @Override
    public void unBindThrid(ThridInfoBean info) {
        // Unbinds using only the provider stored in the ThridInfoBean. All feedback goes through
        // messages and snacks, and no unbind callback is sent to the view, unlike the unbind
        // branch of bindOrUnbindThirdAccount.
        Subscription subscrebe = getUserInfoRepository().cancelBind(info.getProvider())
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        SHARE_MEDIA temp;
                        // Same provider-to-platform mapping as elsewhere. A provider that matches
                        // no case clears QQ's stored authorization.
                        switch (info.getProvider()) {
                            case "qq":
                                temp = SHARE_MEDIA.QQ;
                                break;
                            case "wechat":
                                temp = SHARE_MEDIA.WEIXIN;
                                break;
                            case "weibo":
                                temp = SHARE_MEDIA.SINA;
                                break;
                            default:
                                temp = SHARE_MEDIA.QQ;
                        }
                        // The stored authorization is cleared only after the server accepts the
                        // unbind. On failure the local authorization stays in place.
                        getAuthRepository().clearThridAuth(temp);
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                    }
                });
        addSubscrebe(subscrebe);
    }

    @Override
    public void updaeUserInfo() {
        // Fetches the logged-in user's profile. Success passes it straight to the view, failure
        // goes to onError, and a network exception shows the network error snack.
        Subscription subscribe = mBaseDynamicRepository.getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError(message);
                    }

                    @Override
                    public void onSuccess(UserInfoBean data) {
                        mRootView.updateUserinfo(data);
                    }
                });
        addSubscrebe(subscribe);
    }

}
