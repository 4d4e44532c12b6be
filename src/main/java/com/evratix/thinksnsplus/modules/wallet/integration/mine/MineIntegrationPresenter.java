/*
 * Supplies the integration screen with a balance and a config. updateUserInfo fetches the current
 * user from the server while a loading state shows. updateUserinfoByLocal reads the cached user
 * for the logged-in id. Both pass through updateBalance, which sends the currency sum to the view
 * only when a user and its currency are present. checkIntegrationConfig returns the locally saved
 * config, or an empty one, with the caller's tag. checkIsNeedTipPop returns true only while its
 * preference flag is unset.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import javax.inject.Inject;

/**
 * 我的积分：余额来自当前用户信息，积分配置本地保存一份
 */
public class MineIntegrationPresenter extends AppBasePresenter<MineIntegrationContract.View>
        implements MineIntegrationContract.Presenter {

    /**
     * 打开界面提示是否已经弹过
     */
    private static final String SHAREPREFERENCE_TAG_INTEGRATION_TIP_POPED = "integration_tip_poped";

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public MineIntegrationPresenter(MineIntegrationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        // Loading is switched off in doAfterTerminate, so it ends after both success and error,
        // not only after onSuccess.
        mRootView.handleLoading(true);
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .doAfterTerminate(() -> mRootView.handleLoading(false))
                .subscribe(new BaseSubscribeForV2<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean data) {
                        updateBalance(data);
                    }
                }));
    }

    @Override
    public void updateUserinfoByLocal() {
        updateBalance(getUserInfoBeanGreenDaoImpl().getSingleDataFromCache(AppApplication.getMyUserIdWithdefault()));
    }

    private void updateBalance(UserInfoBean userInfoBean) {
        // A null user or a user without currency leaves the shown balance untouched instead of
        // showing zero.
        if (userInfoBean != null && userInfoBean.getCurrency() != null) {
            mRootView.updateBalance(userInfoBean.getCurrency().getSum());
        }
    }

    /**
     * 积分配置取自本地保存的启动配置（currency），还没有时给空配置
     */
    @Override
    public void checkIntegrationConfig(int tag, boolean isIntegration) {
        SystemConfigBean.IntegrationConfigBean config = getSystemConfigBean().getCurrency();
        // The tag goes back unchanged so the view can match the reply to its request;
        // isIntegration is not read here.
        mRootView.integrationConfigCallBack(config == null ? new SystemConfigBean.IntegrationConfigBean() : config, tag);
    }

    @Override
    public boolean checkIsNeedTipPop() {
        if (SharePreferenceUtils.getBoolean(mContext, SHAREPREFERENCE_TAG_INTEGRATION_TIP_POPED)) {
            return false;
        }
        // The flag is saved before returning true, so only the first call answers true: first open
        // gives true, and every later open gives false until the preferences are cleared.
        SharePreferenceUtils.saveBoolean(mContext, SHAREPREFERENCE_TAG_INTEGRATION_TIP_POPED, true);
        return true;
    }
}
