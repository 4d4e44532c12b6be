package com.evratix.thinksnsplus.modules.settings;

import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

/**
 * @describe 设置的契约类
 */

public interface SettingsContract {
    /**
     * This is implemented by the settings screen. SettingsPresenterModule hands this view to the
     * SettingsPresenter constructor.
     */
    interface View extends IBaseView<Presenter> {
        void updateUserinfo(UserInfoBean userInfoBean);

        void getAppNewVersionSuccess(List<AppVersionBean> appVersionBeanList);

        void updateNotifacationSettings(NotifationConfigBean notifationConfig);

        /**
         * The size arrives as a ready-made String, so the view shows it without converting units.
         */
        void setCacheDirSize(String size);

        /**
         * 更新第三方绑定状态
         *
         * @param thridTypes 绑定的第三方账号类型
         */
        void updateBindStatus(List<String> thridTypes);

        /**
         * 绑定第三方后的回调
         *
         * @param name 绑定的第三方名称，可能是新的第三方，也电视继续绑定
         */
        void bindThirdSuccess(String name);

        /**
         * 解绑第三方后的回调
         *
         * @param name 解绑的第三方名称，可能是新的第三方，也电视继续绑定
         */
        void unBindThirdSuccess(String name);
    }

    /**
     * The notification flags in setNotifacations are boxed Booleans, so callers can pass null, and
     * this interface does not say what null means. localNotifacationSettings returns its result
     * directly. getNotifacationSettings and the other void requests can only report back through
     * View callbacks.
     */
    interface Presenter extends IBaseTouristPresenter {
        /**
         * check version
         * 检查 app 版本，如果强制更新就显示更新界面
         */
        void checkUpdate();

        /**
         * 设置 推送信息，拉取信息，和声音震动等等的全局设置
         *
         * @param notifacation       推送信息
         * @param atMe               at信息
         * @param notification       站内信
         * @param pullNew            拉取信息
         * @param greatMe            赞我的
         * @param isMute             是否勿扰
         * @param nightMode          是否夜间模式
         * @param comment            评论我的
         * @param commentMe          评论我的
         */
        void setNotifacations(Boolean notifacation, Boolean atMe, Boolean notification,
                              Boolean pullNew, Boolean greatMe, Boolean isMute, Boolean nightMode,
                              Boolean comment, Boolean commentMe);

        /**
         * get notifcation cache from local
         *
         * @return notifcationconfig
         */
        NotifationConfigBean localNotifacationSettings();

        /**
         * get notifcation cache from remote
         */
        void getNotifacationSettings();

        /**
         * @return loginout
         */
        boolean loginOut();

        /**
         * get cache dir size
         */
        void getDirCacheSize();

        /**
         * clean cache
         */
        void cleanCache();

        /**
         * get 2 user inro
         */
        void updaeUserInfo();

        /**
         * get bing aocial accounts
         */
        void getBindSocialAcounts();

        /**
         * bind or unbinnd thrid account
         *
         * @param type     thrid account type
         * @param openId   open id
         * @param isUnbind unbind
         */
        void bindOrUnbindThirdAccount(String type, String openId, boolean isUnbind);

        /**
         * 解绑
         *
         * @param thridInfoBean
         */
        void unBindThrid(ThridInfoBean thridInfoBean);

        /**
         * get im helper in system connfig ,if what to provide its own list
         *
         * @return list
         */
        List<SystemConfigBean.ImHelperBean> getImHelper();
    }
}
