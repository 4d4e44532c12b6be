/*
 * Binds the views of the fragment_login layout to public fields with ButterKnife and handles one
 * click, on the look-around text, which opens the home screen. Its presenter type is
 * LoginContract.Presenter.
 */
package com.evratix.thinksnsplus.modules.login;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

/**
 * 旧版登录页的视图，登录页现用 {@link MainLoginFragment}
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> {

    @BindView(R.id.et_login_phone)
    public EditText mEtLoginPhone;
    @BindView(R.id.et_login_password)
    public EditText mEtLoginPassword;
    @BindView(R.id.bt_login_login)
    public LoadingButton mBtLoginLogin;
    @BindView(R.id.tv_error_tip)
    public TextView mTvErrorTip;
    @BindView(R.id.tv_look_around)
    public TextView mTvLookAround;
    @BindView(R.id.tv_wx_login)
    public TextView mTvLoginByWechat;
    /**
     * This id comes from a different R class than the other bindings, so it must exist in that
     * package's resources.
     */
    @BindView(com.jalsaren.mp.R.id.iv_clear)
    public ImageView mIvClear;
    @BindView(R.id.et_complete_input)
    public AppCompatAutoCompleteTextView mEtCompleteInput;
    @BindView(R.id.tv_login_by_qq)
    public TextView mTvLoginByQq;
    @BindView(R.id.tv_login_by_weibo)
    public TextView mTvLoginByWeibo;
    @BindView(R.id.tv_verify_login)
    public TextView mTvVerifyLogin;
    @BindView(R.id.fl_placeholder)
    public View mFlPlaceholder;
    @BindView(R.id.rl_login_by_vertify)
    public RelativeLayout mRlLoginByVertify;
    @BindView(R.id.et_login_vertify_code)
    public EditText mEtLoginVertifyCode;
    @BindView(R.id.bt_login_send_vertify_code)
    public TextView mBtLoginSendVertifyCode;
    @BindView(R.id.tv_login_welcome)
    public TextView mTvLoginWelcome;
    @BindView(R.id.iv_vertify_loading)
    public ImageView mIvVertifyLoading;
    @BindView(R.id.iv_exit)
    public ImageView mIvExit;
    @BindView(R.id.rl_touristor_container)
    public RelativeLayout mRlTouristorContainer;
    @BindView(R.id.ll_psd_container)
    public LinearLayout mLlPsdContainer;
    @BindView(R.id.tv_quhao)
    public TextView tv_quhao;

    @Override
    public int getBodyLayoutId() {
        return R.layout.fragment_login;
    }

    /**
     * 随便看看：进首页
     */
    @OnClick({R.id.tv_look_around})
    public void onClick(View v) {
        // tv_look_around is the only id registered with @OnClick, and this check keeps any other
        // view from triggering navigation.
        if (v.getId() == R.id.tv_look_around) {
            // Closes every other activity first, so the home screen starts on a cleared stack.
            ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
            startActivity(new Intent(mActivity, HomeActivity.class));
            // The login activity is finished too, because the call above keeps the current
            // activity open.
            mActivity.finish();
        }
    }
}
