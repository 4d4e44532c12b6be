/*
 * Lets the user pick QQ or WeChat, authorizes through the Umeng SDK, and then either binds that
 * account or verifies with it before moving on to NewPhoneActivity. On start the presenter is
 * asked for the bound platforms, and updateBindStatus switches between the detail, verify and
 * third-account panels. Each tap sets isBind and starts authorization. authListener stores the
 * returned profile and calls the presenter, and the contract callbacks onSuccessCHECK,
 * onFaileCHECK, bindThirdSuccess and bindThirdFaile act on the results, the two check callbacks
 * reading isBind again.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;
import com.evratix.thinksnsplus.modules.settings.dialog.BindFaileHintDialog;
import com.evratix.thinksnsplus.modules.settings.updataphone.newphone.NewPhoneActivity;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class NotUsedPhoneFragment extends TSFragment<NotUsedPhoneContract.Presenter> implements NotUsedPhoneContract.View, OnRefreshLoadMoreListener {

  /**
   * iv_back, ll_wechat and ll_qq take their ids from com.jalsaren.mp.R, and the other views take
   * theirs from this package's R. NotUsedPhoneFragment_ViewBinding uses the same split, so an id
   * change must be made in both files.
   */
  @BindView(com.jalsaren.mp.R.id.iv_back)
  public ImageView iv_back;

  @BindView(R.id.ll_top)
  public LinearLayout ll_top;

  @BindView(R.id.ll_detail)
  public LinearLayout ll_detail;


  @BindView(com.jalsaren.mp.R.id.ll_wechat)
  public LinearLayout ll_wechat;

  @BindView(com.jalsaren.mp.R.id.ll_qq)
  public LinearLayout ll_qq;

  @BindView(R.id.ll_wechat_yz)
  public LinearLayout ll_wechat_yz;

  @BindView(R.id.ll_qq_yz)
  public LinearLayout ll_qq_yz;

  @BindView(R.id.ll_yz)
  public LinearLayout ll_yz;

  @BindView(R.id.ll_three)
  public LinearLayout ll_three;

  @BindView(R.id.ll_thrir)
  public LinearLayout ll_thrir;

  /**
   * Profile fields from the last successful authorization, overwritten by each onComplete.
   */
  private String mThridName;
  private String mAccessToken;
  /**
   * Selects the flow for the next authorization result: true to bind, false to verify. It is set
   * on each tap and read later in asynchronous callbacks, so the most recent tap decides.
   */
  private boolean isBind=true;
  private String mThridIconUrl;
  private String mThridIconCountry;
  private String mThridIconProvince;
  private String mThridIconCity;

  public static NotUsedPhoneFragment getInstance() {
    return new NotUsedPhoneFragment();
  }
  @Override
  public int getBodyLayoutId() {
    return R.layout.fragment_notuse;
  }
  @Override
  public View getContentView() {
    return super.getContentView();
  }
  @Override
  public void initData() {
    super.initData();
  }
  public void initListener() {
    // throttleFirst with a 1 ms window drops only a click that arrives within 1 ms of the previous
    // one; taps 1 ms or more apart all pass through.
    RxView.clicks(iv_back).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onBackClick(aVoid));
    RxView.clicks(ll_qq).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqBindClick(aVoid));
    RxView.clicks(ll_wechat).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onWechatBindClick(aVoid));
    RxView.clicks(ll_qq_yz).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onQqVerifyClick(aVoid));
    RxView.clicks(ll_wechat_yz).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> onWechatVerifyClick(aVoid));
    RxView.clicks(ll_thrir).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> showThirdAccountPanel(aVoid));
  }
  @Override
  public void initView(View rootView) {
    super.initView(rootView);
    initListener();

    // The answer to this request arrives in updateBindStatus, and nothing is requested if no
    // presenter has been set.
    if (mPresenter != null) {
      mPresenter.getBindSocialAcounts();
    }
  }
  private void onQqBindClick(Void v) {
    isBind=true;
    handleThirdAccount("qq");
  }
  private void onWechatBindClick(Void v) {
    isBind=true;
    handleThirdAccount("wechat");
  }
  /**
   * The verify rows reuse the same authorization path with isBind cleared.
   */
  private void onQqVerifyClick(Void v) {
    isBind=false;
      handleThirdAccount("qq");
  }

  private void onWechatVerifyClick(Void v) {
    isBind=false;
    handleThirdAccount("wechat");
  }

  /**
   * Shows the third-account panel and hides the other three. updateText is the other place that
   * switches these panels.
   */
  private void showThirdAccountPanel(Void v) {
    ll_three.setVisibility(View.VISIBLE);
    ll_top.setVisibility(View.GONE);
    ll_yz.setVisibility(View.GONE);
    ll_detail.setVisibility(View.GONE);
  }

  /**
   * The click handlers pass only "qq" and "wechat", and both check that the app is installed
   * before authorizing. "weibo" skips that check, and any other value falls back to QQ.
   */
  private void handleThirdAccount(String platform) {
    switch (platform) {
      case "qq":
        if (UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
          thridLogin(SHARE_MEDIA.QQ);
        } else {
          showSnackErrorMessage(getString(R.string.please_install_app));
        }
        break;
      case "weibo":
        thridLogin(SHARE_MEDIA.SINA);
        break;
      case "wechat":
        if (UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.WEIXIN)) {
          thridLogin(SHARE_MEDIA.WEIXIN);
        } else {
          showSnackErrorMessage(getString(R.string.please_install_app));
        }
        break;
      default:
        if (UMShareAPI.get(getContext()).isInstall(getActivity(), SHARE_MEDIA.QQ)) {
          thridLogin(SHARE_MEDIA.QQ);
        } else {
          showSnackErrorMessage(getString(R.string.please_install_app));
        }
        break;

    }

  }

  private void thridLogin(SHARE_MEDIA share_wei) {
    // The result arrives asynchronously in authListener.
    UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), share_wei, authListener);
  }


  public UMAuthListener authListener = new UMAuthListener() {
    /**
     * @desc 授权开始的回调
     * @param platform 平台名称
     */
    @Override
    public void onStart(SHARE_MEDIA platform) {

    }

    /**
     * @desc 授权成功的回调
     * @param platform 平台名称
     * @param action 行为序号，开发者用不上
     * @param data 用户资料返回
     */
    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
      // Starts at "qq", so any platform outside the three cases below is reported as QQ.
      String provides="qq";
      switch (platform) {
        case QQ:
          provides = "qq";
          break;
        case SINA:
          provides = "weibo";
          break;
        case WEIXIN:
          provides = "wechat";
          break;
      }
      // A key missing from the profile map gives null, and that null is passed to the presenter as
      // is.
      mThridName = data.get("name");
      mAccessToken = data.get("accessToken");
      mThridIconUrl = data.get("iconurl");
      mThridIconCountry = data.get("country");
      mThridIconProvince = data.get("province");
      mThridIconCity = data.get("city");
      // "wechat", and any platform when isBind is cleared, goes through the registration check
      // first. Otherwise "qq" and "weibo" request a bind.
      if (provides.equals("wechat") || !isBind) {
        mPresenter.checkThridIsRegitser(provides, mAccessToken, mThridName, mThridIconUrl);
      }
      else{
        mPresenter.bindOrUnbindThirdAccount(provides, mAccessToken, true, mThridName, mThridIconUrl);
      }
    }

    /**
     * @desc 授权失败的回调
     * @param platform 平台名称
     * @param action 行为序号，开发者用不上
     * @param t 错误原因
     */
    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {


    }

    /**
     * @desc 授权取消的回调
     * @param platform 平台名称
     * @param action 行为序号，开发者用不上
     */
    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
      // Cancelling authorization only shows a toast; isBind and the stored profile stay unchanged.
      ToastUtil.showToast("取消绑定");

    }
  };


  /**
   * Back closes the hosting activity.
   */
  private void onBackClick(Void v) {
    getActivity().finish();
  }

  /**
   * This screen turns the status bar on, the toolbar off, and uses no centre loading view.
   */
  @Override
  public boolean setUseSatusbar() {
    return true;
  }

  @Override
  public boolean showToolbar() {
    return false;
  }

  @Override
  public boolean setUseCenterLoading() {
    return false;
  }

  @Override
  public void unBindThirdSuccess(String type) {
  }

  @Override
  public void bindThirdSuccess(String type) {
    // Posts true under the "SETTING" tag, so subscribers to that tag are notified before the
    // screen closes.
    EventBus.getDefault().post(true, "SETTING");


    getActivity().finish();
  }

  @Override
  public void bindThirdFaile(String type) {
    // The dialog receives the platform type for its failure text.
    BindFaileHintDialog bindFaileHintDialog = new BindFaileHintDialog(getActivity());
    bindFaileHintDialog.setContentFaile(type);
    bindFaileHintDialog.show();
  }

  @Override
  public void setPresenter(NotUsedPhoneContract.Presenter presenter) {
    // Sets the presenter that the click and check handlers call.
    mPresenter=presenter;
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }
  @Override
  public void onSuccessCHECK(AuthBean authBean, String type, String access_token, String name, String icon) {
    // The decision depends on the ids and on isBind. If authBean's user id differs from the
    // logged-in user's, bind mode shows a dialog with that user's name and verify mode opens
    // NewPhoneActivity with 2. If the ids match or authBean is null, bind mode binds and verify
    // mode opens it with 1. Example: in verify mode, an authBean for user 7 while user 5 is logged
    // in gives 2.
    if (authBean!=null) {
      if (authBean.getUser_id() != AppApplication.getmCurrentLoginAuth().getUser_id()) {
        if (isBind) {
          BindFaileHintDialog bindFaileHintDialog = new BindFaileHintDialog(getActivity());
          bindFaileHintDialog.setContent(authBean.getUser().getName(), "");
          bindFaileHintDialog.show();
        }
        else{
          NewPhoneActivity.startActivitys(getActivity(),2);
        }
      } else {
        //没有其他人绑定这个帐户
        if (isBind) {
          mPresenter.bindOrUnbindThirdAccount(type, access_token, true, name, icon);
        }
        else{
          NewPhoneActivity.startActivitys(getActivity(),1);
        }
      }
    }
    else{
      if (isBind) {
        mPresenter.bindOrUnbindThirdAccount(type, access_token, true, name, icon);
      }
      else{
        NewPhoneActivity.startActivitys(getActivity(),1);
      }
    }
  }
  @Override
  public void onFaileCHECK(String type, String access_token, String openid, String name, String icon) {

    // A failed check binds in bind mode. In verify mode it opens NewPhoneActivity with 2, the same
    // value as the other-user case in onSuccessCHECK.
    if (isBind) {
      mPresenter.bindOrUnbindThirdAccount(type, access_token, true, name, icon);
    }
    else{
      NewPhoneActivity.startActivitys(getActivity(),2);
    }
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshlayout) {

  }
  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshlayout) {


  }
  @Override
  public void updateBindStatus(List<String> list) {
    // A null list leaves the panels unchanged, while an empty list shows the detail panel.
    if (list!=null){
      updateText(list);
    }
  }
  private void updateText(List<String> list) {
    boolean bindWechat = list.contains("wechat");
    boolean bindQQ = list.contains("qq");

    // The two blocks exclude each other: with neither platform bound, only the detail panel shows.
    if (!bindWechat && !bindQQ) {
      ll_detail.setVisibility(View.VISIBLE);
      ll_top.setVisibility(View.GONE);
      ll_three.setVisibility(View.GONE);
      ll_yz.setVisibility(View.GONE);
    }


    // With either platform bound, the verify panel shows one row per bound platform. For ["qq"]
    // the QQ row is visible and the WeChat row is gone.
    if (bindWechat  || bindQQ ) {
      ll_detail.setVisibility(View.GONE);
      ll_top.setVisibility(View.GONE);
      ll_three.setVisibility(View.GONE);
      ll_yz.setVisibility(View.VISIBLE);
      ll_wechat_yz.setVisibility(bindWechat ? View.VISIBLE : View.GONE);
      ll_qq_yz.setVisibility(bindQQ ? View.VISIBLE : View.GONE);
    }
  }
  @Override
  public void onSucess(List<TiXianBean> mList) {

  }
  @Override
  public void onErrors(String name) {

  }
}
