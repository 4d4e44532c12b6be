/*
 * Screen where the user types a new password twice. A click on the confirm button hands both texts
 * to the presenter. The presenter calls back to disable the button during the request and to
 * finish the activity on success.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.PasswordEditText;
import com.evratix.thinksnsplus.R;

/**
 * 设置初始密码：输入两次新密码
 */
public class InitPasswordFragment extends TSFragment<InitPasswordContract.Presenter>
        implements InitPasswordContract.View {

    TextView mTvErrorTip;
    PasswordEditText mEtPassword;
    LinearLayout mLlContainerPassword;
    PasswordEditText mEtSurePassword;
    LinearLayout mLlContainerSurePassword;
    LoadingButton mBtSure;

    /**
     * @param bundle 启动页面的 extras，原样作为参数
     */
    public InitPasswordFragment instance(Bundle bundle) {
        setArguments(bundle);
        return this;
    }

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_init_password;
    }

    @Override
    public String setCenterTitle() {
        return getString(R.string.init_password_title);
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        // The inline tip starts hidden. The presenter reports validation and request errors
        // through snackbars instead.
        mTvErrorTip.setVisibility(View.GONE);
        // Both fields are read at click time, unchecked. The emptiness and match rules live in the
        // presenter.
        mBtSure.setOnClickListener(v -> mPresenter.initPassword(mEtPassword.getText().toString(),
                mEtSurePassword.getText().toString()));
    }

    @Override
    public void setSureBtEnabled(boolean isEnabled) {
        mBtSure.setEnabled(isEnabled);
        // The animation flag is the inverse of enabled. Disabling the button for a request starts
        // its loading animation, and re-enabling after a failure stops it.
        mBtSure.handleAnimation(!isEnabled);
    }

    @Override
    public void initPasswordSuccess() {
        // Closing the hosting activity is the whole success action. The success snackbar has
        // already been requested by the presenter.
        mActivity.finish();
    }
}
