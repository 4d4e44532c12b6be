/*
 * Shows the phone, email and three third-party bind states and routes taps. Phone and email open
 * AccountBindActivity in bind or unbind mode, and a bound third-party row asks the presenter to
 * unbind it. onResume reloads the user and the bound list each time the screen comes back, so
 * changes made on the bind page appear. Screen state lives in mCurrentUser and mBindThirds, and
 * only presenter callbacks fill them.
 */
package com.evratix.thinksnsplus.modules.settings.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindActivity;
import com.evratix.thinksnsplus.modules.settings.bind.AccountBindFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 账号管理：手机号、邮箱去绑定页；已绑定的第三方账号可解绑（第三方授权为占位实现，不能新绑）
 */
public class AccountManagementFragment extends TSFragment<AccountManagementContract.Presenter>
        implements AccountManagementContract.View {

    /**
     * Parallel to THIRD_VIEW_IDS: index i pairs a provider name with its row, so both arrays must
     * keep the same order and length.
     */
    private static final String[] THIRD_PROVIDERS = {"qq", "wechat", "weibo"};
    private static final int[] THIRD_VIEW_IDS = {R.id.tv_account_qq, R.id.tv_account_wechat, R.id.tv_account_weibo};

    private TextView mTvPhone;
    private TextView mTvEmail;
    /**
     * Sized from THIRD_PROVIDERS, so adding a provider without a matching view id makes initView
     * read past the end of THIRD_VIEW_IDS.
     */
    private final TextView[] mTvThirds = new TextView[THIRD_PROVIDERS.length];

    /**
     * Null until updateUserinfo runs, and until then taps on phone or email do nothing.
     */
    private UserInfoBean mCurrentUser;
    /**
     * Provider names the server reports as bound. Each updateBindStatus replaces the whole list.
     */
    private final List<String> mBindThirds = new ArrayList<>();

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_account_management;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.account_management_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        mTvPhone = rootView.findViewById(R.id.tv_account_phone);
        mTvEmail = rootView.findViewById(R.id.tv_account_email);
        // The bound flag is computed at tap time from the loaded user. A user with a phone number
        // opens the unbind form, and one without opens the bind form.
        mTvPhone.setOnClickListener(v -> toBind(AccountBindFragment.DEAL_TYPE_PHONE,
                mCurrentUser != null && !TextUtils.isEmpty(mCurrentUser.getPhone())));
        // 1 selects email, matching the bindType values toBind expects.
        mTvEmail.setOnClickListener(v -> toBind(1, mCurrentUser != null && !TextUtils.isEmpty(mCurrentUser.getEmail())));
        for (int i = 0; i < THIRD_PROVIDERS.length; i++) {
            String provider = THIRD_PROVIDERS[i];
            mTvThirds[i] = rootView.findViewById(THIRD_VIEW_IDS[i]);
            // Each row captures its own provider and checks at tap time whether it is bound, so
            // the latest list decides between unbinding and the error message.
            mTvThirds[i].setOnClickListener(v -> {
                if (mBindThirds.contains(provider)) {
                    mPresenter.unBindThird(provider);
                } else {
                    showSnackErrorMessage(getString(R.string.share_not_installed));
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.updateUserInfo();
        mPresenter.getBindSocialAcounts();
    }

    /**
     * @param bindType 0 手机号，1 邮箱
     */
    private void toBind(int bindType, boolean isBind) {
        // With no loaded user there is nothing to pass to the bind page, so the tap is ignored.
        if (mCurrentUser == null) {
            return;
        }
        Intent intent = new Intent(mActivity, AccountBindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(AccountBindFragment.BUNDLE_BIND_TYPE, bindType);
        bundle.putBoolean(AccountBindFragment.BUNDLE_BIND_STATE, isBind);
        bundle.putParcelable(AccountBindFragment.BUNDLE_BIND_DATA, mCurrentUser);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void updateUserinfo(UserInfoBean userInfoBean) {
        mCurrentUser = userInfoBean;
        // An empty phone or email is shown with the not-bound text instead.
        mTvPhone.setText(getString(R.string.account_management_phone_format, showBindText(userInfoBean.getPhone())));
        mTvEmail.setText(getString(R.string.account_management_email_format, showBindText(userInfoBean.getEmail())));
    }

    private String showBindText(String account) {
        return TextUtils.isEmpty(account) ? getString(R.string.account_management_not_bind) : account;
    }

    @Override
    public void updateBindStatus(List<String> thridTypes) {
        mBindThirds.clear();
        // A null list counts as no bindings, so every row then shows not bound.
        if (thridTypes != null) {
            mBindThirds.addAll(thridTypes);
        }
        for (int i = 0; i < THIRD_PROVIDERS.length; i++) {
            mTvThirds[i].setText(getString(R.string.account_management_third_format, THIRD_PROVIDERS[i],
                    getString(mBindThirds.contains(THIRD_PROVIDERS[i]) ? R.string.account_management_bind
                            : R.string.account_management_not_bind)));
        }
    }

    @Override
    public void unBindThirdSuccess(String provider) {
        // Re-fetches from the server instead of removing the provider locally, so the rows follow
        // the server's list.
        mPresenter.getBindSocialAcounts();
    }
}
