/*
 * Connects MainLoginFragment's view fields to widgets inside an inflated layout and later removes
 * that connection. The constructor looks up each id under the given root view, casts it to the
 * field's type and stores it on the fragment. It also makes the look-around text the single click
 * source, routed to the fragment's onClick. unbind may run once: it clears every bound field and
 * that listener, and drops the fragment reference.
 */
package com.evratix.thinksnsplus.modules.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.refresh.TSRefreshLoading;
import com.evratix.thinksnsplus.R;

public class MainLoginFragment_ViewBinding implements Unbinder {
  private MainLoginFragment target;

  /**
   * Held apart from the fragment's own field so unbind can still detach the click listener after
   * mTvLookAround has been set to null.
   */
  private View tvLookAroundView;

  @UiThread
  public MainLoginFragment_ViewBinding(MainLoginFragment target, View source) {
    this.target = target;

    // Lookups run in this order. If one throws, the fields assigned before it stay set and the
    // later ones are never assigned.
    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.mBtLoginLogin = Utils.findRequiredViewAsType(source, R.id.bt_login_login, "field 'mBtLoginLogin'", LoadingButton.class);
    target.mTvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'mTvErrorTip'", TextView.class);
    View view;
    // Fetched as a plain View first because it serves as both field and click source. The
    // description names both, so a missing id reports either use.
    view = Utils.findRequiredView(source, R.id.tv_look_around, "field 'mTvLookAround' and method 'onClick'");
    target.mTvLookAround = Utils.castView(view, R.id.tv_look_around, "field 'mTvLookAround'", TextView.class);
    tvLookAroundView = view;
    // The debouncing listener drops repeat clicks until the main thread re-enables it, so a rapid
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, not this.target, so the listener would still
        // reach the fragment after unbind. That is why unbind removes it.
        target.onClick(v);
      }
    });
    target.mTvLoginByWechat = Utils.findRequiredViewAsType(source, R.id.iv_wx_login, "field 'mTvLoginByWechat'", ImageView.class);
    // This id comes from a different package's R class than the others, yet it is still required,
    // so the layout must contain it.
    target.mIvClear = Utils.findRequiredViewAsType(source, com.jalsaren.mp.R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mEtCompleteInput = Utils.findRequiredViewAsType(source, R.id.et_complete_input, "field 'mEtCompleteInput'", AppCompatAutoCompleteTextView.class);
    target.mTvLoginByQq = Utils.findRequiredViewAsType(source, R.id.iv_login_by_qq_v2, "field 'mTvLoginByQq'", ImageView.class);
    target.mTvLoginByWeibo = Utils.findRequiredViewAsType(source, R.id.tv_login_by_weibo, "field 'mTvLoginByWeibo'", TextView.class);
    target.mTvVerifyLogin = Utils.findRequiredViewAsType(source, R.id.tv_verify_login, "field 'mTvVerifyLogin'", TextView.class);
    // No type is given, so mFlPlaceholder is stored as a plain View with no cast check.
    target.mFlPlaceholder = Utils.findRequiredView(source, R.id.fl_placeholder, "field 'mFlPlaceholder'");
    target.mRlLoginByVertify = Utils.findRequiredViewAsType(source, R.id.rl_login_by_vertify, "field 'mRlLoginByVertify'", LinearLayout.class);
    target.mEtLoginVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_vertify_code, "field 'mEtLoginVertifyCode'", EditText.class);
    target.mBtLoginSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_login_send_vertify_code, "field 'mBtLoginSendVertifyCode'", TextView.class);
    target.mTvLoginWelcome = Utils.findRequiredViewAsType(source, R.id.tv_login_welcome, "field 'mTvLoginWelcome'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
    target.mRlTouristorContainer = Utils.findRequiredViewAsType(source, R.id.rl_touristor_container, "field 'mRlTouristorContainer'", RelativeLayout.class);
    target.mLlPsdContainer = Utils.findRequiredViewAsType(source, R.id.ll_psd_container, "field 'mLlPsdContainer'", LinearLayout.class);
    target.mLogingzhanghao = Utils.findRequiredViewAsType(source, R.id.lv_login_zhang, "field 'mLogingzhanghao'", LinearLayout.class);
    target.ll_login_all = Utils.findRequiredViewAsType(source, R.id.ll_login_all, "field 'll_login_all'", LinearLayout.class);
    target.tv_quhao = Utils.findRequiredViewAsType(source, R.id.tv_quhao, "field 'tv_quhao'", TextView.class);
    target.mTvLoginByWeibov2 = Utils.findRequiredViewAsType(source, R.id.tv_login_by_wb_v2, "field 'mTvLoginByWeibov2'", TextView.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.wite_bie, "field 'mFrameLayout'", LinearLayout.class);
    target.mLlmidiplus = Utils.findRequiredViewAsType(source, R.id.logtit, "field 'mLlmidiplus'", ImageView.class);
    target.mTvyinctix2 = Utils.findRequiredViewAsType(source, R.id.yincetxt2, "field 'mTvyinctix2'", TextView.class);
    target.mTvyinctix3 = Utils.findRequiredViewAsType(source, R.id.yincetxt3, "field 'mTvyinctix3'", TextView.class);
    target.mDenglufen = Utils.findRequiredViewAsType(source, R.id.ll_denglufen, "field 'mDenglufen'", LinearLayout.class);
    target.mTvmima_yaze = Utils.findRequiredViewAsType(source, R.id.iv_mima, "field 'mTvmima_yaze'", TextView.class);
    target.mTvforgotpassword = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mTvforgotpassword'", TextView.class);
    target.yincetxt_ll = Utils.findRequiredViewAsType(source, R.id.yincetxt_ll, "field 'yincetxt_ll'", LinearLayout.class);
    target.selece_iv = Utils.findRequiredViewAsType(source, R.id.selece_iv, "field 'selece_iv'", ImageView.class);
    target.lottie_login = Utils.findRequiredViewAsType(source, R.id.lottie_login, "field 'lottie_login'", TSRefreshLoading.class);
    target.tv_toast = Utils.findRequiredViewAsType(source, R.id.tv_toast, "field 'tv_toast'", TextView.class);
    // The last required lookup. Reaching the end means all fields listed in unbind were assigned.
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so this.target can be cleared before the field resets, marking the binding
    // as finished.
    MainLoginFragment target = this.target;
    // A second call throws instead of repeating silently, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here. Afterwards the fragment holds no views,
    // and any later access to these fields sees null.
    target.mEtLoginPhone = null;
    target.mEtLoginPassword = null;
    target.mBtLoginLogin = null;
    target.mTvErrorTip = null;
    target.mTvLookAround = null;
    target.mTvLoginByWechat = null;
    target.mIvClear = null;
    target.mEtCompleteInput = null;
    target.mTvLoginByQq = null;
    target.mTvLoginByWeibo = null;
    target.mTvVerifyLogin = null;
    target.mFlPlaceholder = null;
    target.mRlLoginByVertify = null;
    target.mEtLoginVertifyCode = null;
    target.mBtLoginSendVertifyCode = null;
    target.mTvLoginWelcome = null;
    target.mIvVertifyLoading = null;
    target.mIvExit = null;
    target.mRlTouristorContainer = null;
    target.mLlPsdContainer = null;
    target.mLogingzhanghao = null;
    target.ll_login_all = null;
    target.tv_quhao = null;
    target.mTvLoginByWeibov2 = null;
    target.mFrameLayout = null;
    target.mLlmidiplus = null;
    target.mTvyinctix2 = null;
    target.mTvyinctix3 = null;
    target.mDenglufen = null;
    target.mTvmima_yaze = null;
    target.mTvforgotpassword = null;
    target.yincetxt_ll = null;
    target.selece_iv = null;
    target.lottie_login = null;
    target.tv_toast = null;
    target.tv_choose = null;

    // Removed last, through the saved reference, so the view stops holding the anonymous listener
    // and, through it, the fragment.
    tvLookAroundView.setOnClickListener(null);
    tvLookAroundView = null;
  }
}
