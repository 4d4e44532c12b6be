/*
 * Presenter for account management: it loads the logged-in user and the list of bound third-party
 * providers, and it unbinds a provider. Each call subscribes through addSubscrebe and reports to
 * the view. After an unbind it clears the local grant and tells the view, which then asks for the
 * list again.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 账号管理
 */
public class AccountManagementPresenter extends AppBasePresenter<AccountManagementContract.View>
        implements AccountManagementContract.Presenter {

    @Inject
    public AccountManagementPresenter(AccountManagementContract.View rootView) {
        super(rootView);
    }

    @Override
    public void updateUserInfo() {
        // Only success is handled; other outcomes go to BaseSubscribeForV2's own methods.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.updateUserinfo(data);
            }
        }));
    }

    @Override
    public void getBindSocialAcounts() {
        addSubscrebe(getUserInfoRepository().getBindThirds().subscribe(new BaseSubscribeForV2<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                mRootView.updateBindStatus(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // On failure the bind display the view already had stays as it was.
                mRootView.showSnackErrorMessage(message);
            }
        }));
    }

    @Override
    public void unBindThird(String provider) {
        addSubscrebe(getUserInfoRepository().cancelBind(provider).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Maps the provider to its platform so the cleared grant matches the unbound
                // account: "wechat" gives WEIXIN, "weibo" gives SINA, and any other name gives QQ.
                getAuthRepository().clearThridAuth("wechat".equals(provider) ? SHARE_MEDIA.WEIXIN
                        : "weibo".equals(provider) ? SHARE_MEDIA.SINA : SHARE_MEDIA.QQ);
                mRootView.showSnackSuccessMessage(mContext.getString(R.string.unbind_success));
                mRootView.unBindThirdSuccess(provider);
            }

            @Override
            public void onFailure(String message, int code) {
                // Failure and exception leave both the stored grant and the view's list unchanged.
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onException(Throwable throwable) {
                showErrorTip(throwable);
            }
        }));
    }
}
