/*
 * Settings screen that shows cache size, app version and bound accounts, and offers cache
 * clearing, update checks, the blacklist and logout. initView binds the views and click listeners.
 * initData reads notification settings from the presenter directly and asks it for cache size,
 * user info and bound accounts, whose results return through the view callbacks. Binding or
 * unbinding a third party account triggers a fresh fetch of the bound account list.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.appupdate.AppUpdateManager;
import com.evratix.appupdate.AppUtils;
import com.evratix.appupdate.AppVersionBean;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.NotifationConfigBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.settings.newblacklist.NewBlackListActivity;
import com.evratix.thinksnsplus.utils.NotificationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置：清除缓存、检查更新、黑名单、退出登录
 */
public class SettingsFragment extends TSFragment<SettingsContract.Presenter> implements SettingsContract.View {

    private TextView mTvCache;
    private TextView mTvVersion;
    private TextView mTvBindAccounts;

    private UserInfoBean mCurrentUser;
    /**
     * Reused across updates; updateBindStatus replaces its contents each time.
     */
    private final List<String> mBindAccounts = new ArrayList<>();
    private NotifationConfigBean mNotifationConfigBean;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.settings_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTvCache = rootView.findViewById(R.id.tv_cache);
        mTvVersion = rootView.findViewById(R.id.tv_versioncode);
        mTvBindAccounts = rootView.findViewById(R.id.tv_bind_accounts);
        // The version name is shown without a prefix, unlike the about screen.
        mTvVersion.setText(DeviceUtils.getVersionName(getContext()));
        rootView.findViewById(R.id.ll_clean_cache).setOnClickListener(v -> mPresenter.cleanCache());
        rootView.findViewById(R.id.ll_check_version).setOnClickListener(v -> mPresenter.checkUpdate());
        rootView.findViewById(R.id.ll_black_list).setOnClickListener(v -> NewBlackListActivity.startActivitys(mActivity));
        rootView.findViewById(R.id.bt_login_out).setOnClickListener(v -> loginOut());
    }

    @Override
    public void initData() {
        mNotifationConfigBean = mPresenter.localNotifacationSettings();
        mPresenter.getDirCacheSize();
        mPresenter.updaeUserInfo();
        mPresenter.getBindSocialAcounts();
    }

    private void loginOut() {
        // Nothing happens unless the presenter reports a successful logout.
        if (mPresenter.loginOut()) {
            // Resets the stored ALLOW_GPRS flag to false and removes shown notifications before
            // leaving.
            SharePreferenceUtils.saveBoolean(mActivity, "ALLOW_GPRS", false);
            NotificationUtil.cancelAllNotification(getContext());
            Intent intent = new Intent(mActivity, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK drops every activity in the task, so pressing back on the
            // login screen cannot return to settings.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            mActivity.finish();
        }
    }

    @Override
    public void updateUserinfo(UserInfoBean userInfoBean) {
        mCurrentUser = userInfoBean;
    }

    /**
     * 只比较列表第一项的版本号，比本机新才启动更新
     */
    @Override
    public void getAppNewVersionSuccess(List<AppVersionBean> appVersionBeanList) {
        // Only the first list item is compared, using the version code from AppUtils. A local 10
        // against 12 starts the update check, while 12 against 12, an empty list or null shows the
        // no-new-version message.
        if (appVersionBeanList != null && !appVersionBeanList.isEmpty()
                && AppUtils.getVersionCode(getContext()) < appVersionBeanList.get(0).getVersion_code()) {
            // Clears the stored abord_vertion value before starting the update manager.
            SharePreferenceUtils.saveObject(getContext(), "abord_vertion", null);
            // The check URL carries the version code from DeviceUtils and the android type as
            // query parameters.
            AppUpdateManager.getInstance(getContext(), ApiConfig.APP_DOMAIN + "api/v2/plus-appversion?version_code="
                    + DeviceUtils.getVersionCode(getContext()) + "&type=android").startVersionCheck();
        } else {
            showSnackSuccessMessage(getString(R.string.no_new_version));
        }
    }

    @Override
    public void updateNotifacationSettings(NotifationConfigBean notifationConfig) {
        mNotifationConfigBean = notifationConfig;
    }

    @Override
    public void setCacheDirSize(String size) {
        mTvCache.setText(size);
    }

    @Override
    public void updateBindStatus(List<String> thridTypes) {
        mBindAccounts.clear();
        if (thridTypes != null) {
            mBindAccounts.addAll(thridTypes);
        }
        // Types are joined with spaces, so [a, b] shows "a b", and null or an empty list shows no
        // text.
        mTvBindAccounts.setText(TextUtils.join(" ", mBindAccounts));
    }

    @Override
    public void bindThirdSuccess(String name) {
        // Both bind and unbind results reload the whole list rather than editing mBindAccounts
        // locally.
        mPresenter.getBindSocialAcounts();
    }

    @Override
    public void unBindThirdSuccess(String name) {
        mPresenter.getBindSocialAcounts();
    }
}
