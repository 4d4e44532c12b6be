/*
 * Pairs the view and presenter interfaces of the wind settings screen. The presenter covers
 * notification settings, cache size, user token and profile, third-party account binding, the IM
 * helper list and update checks. The view declares the callbacks for those areas, such as
 * setCacheDirSize, onSuccessUserToken and getAppNewVersionSuccess. onSuccessCHECK and onFaileCHECK
 * carry the same type, openId, unionId and nickname that checkThridIsRegitser takes.
 */
package com.evratix.thinksnsplus.modules.settings.wind;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.BindThirdAccountBean;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

import java.util.List;

public interface SettingsWindContract {

  interface View extends IBaseView<Presenter> {
    /**
     * There are four numbered variants, matching the four numbered setNotifacations methods on the
     * presenter; each takes a whole NotifationConfigBean.
     */
    void updateNotifacationSettings(NotifationConfigBean configBean);

    void updateNotifacationSettings2(NotifationConfigBean configBean);

    void updateNotifacationSettings3(NotifationConfigBean configBean);

    void updateNotifacationSettings4(NotifationConfigBean configBean);

    /**
     * cache size
     */
    void setCacheDirSize(String cacheSize);

    void onError(String failString);

    void onSuccessUserToken(UserTokenBean userTokenBean);

    void updateUserinfo(UserInfoBean userInfoBean);

    void updateBindData(BindThirdAccountBean bindThirdAccountBean);

    void updateBindStatus(List<String> platform);

    /**
     * Success places the AuthBean third, among the identifiers, while failure puts its error
     * string last, after unionId and nickname.
     */
    void onSuccessCHECK(String type, String openId, AuthBean authBean, String unionId,
        String nickname);

    void onFaileCHECK(String type, String openId, String unionId, String nickname, String error);

    void getAppNewVersionSuccess(List<AppVersionBean> appVersionBean);

    void unBindThirdSuccess(String msg);

    void bindThirdSuccess(String msg);

    void bindThirdFaile(String msg);
  }

  interface Presenter extends IBaseTouristPresenter {

    /**
     * 获取通知设置
     */
    void getNotifacationSettings();

    /**
     * Returns the settings directly, unlike getNotifacationSettings, which returns nothing.
     */
    NotifationConfigBean localNotifacationSettings();

    /**
     * 设置通知
     */
    void setNotifacations(Boolean shock, Boolean receiver, Boolean nightTime, Boolean home,
        Boolean aite, Boolean comment, Boolean digg, Boolean pm, Boolean sound);

    /**
     * 设置通知
     */
    void setNotifacations2(Boolean shock, Boolean receiver, Boolean nightTime, Boolean home,
        Boolean aite, Boolean comment, Boolean digg, Boolean pm, Boolean sound);

    /**
     * 设置通知
     */
    void setNotifacations3(Boolean shock, Boolean receiver, Boolean nightTime, Boolean home,
        Boolean aite, Boolean comment, Boolean digg, Boolean pm, Boolean sound);

    /**
     * 设置通知
     */
    void setNotifacations4(Boolean shock, Boolean receiver, Boolean nightTime, Boolean home,
        Boolean aite, Boolean comment, Boolean digg, Boolean pm, Boolean sound);

    /**
     * 获取缓存大小
     */
    void getDirCacheSize();

    /**
     * clean cache
     */
    void cleanCache();

    void getUserToken();

    void updaeUserInfo();

    /**
     * Besides localNotifacationSettings and getImHelper, this is the only presenter method that
     * hands a value back to the caller.
     */
    boolean loginOut();

    /**
     * Takes a whole ThridInfoBean, while bindOrUnbindThirdAccount takes the identifying strings
     * separately.
     */
    void unBindThrid(ThridInfoBean thridInfoBean);

    /**
     * boundStatus is a primitive boolean, unlike the Boolean wrapper arguments of the
     * setNotifacations methods, so it cannot be null.
     */
    void bindOrUnbindThirdAccount(String type, String openId, boolean boundStatus, String unionId,
        String nickname);

    void checkThridIsRegitser(String type, String openId, String unionId, String nickname);

    void getBindSocialAcounts();

    List<SystemConfigBean.ImHelperBean> getImHelper();

    /**
     * 检查更新
     */
    void checkUpdate();
  }
}
