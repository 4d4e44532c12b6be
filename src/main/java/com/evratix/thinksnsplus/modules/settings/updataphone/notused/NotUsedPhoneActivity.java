/*
 * Hosts NotUsedPhoneFragment and builds the injection component that attaches the presenter,
 * handing the fragment to the presenter module that supplies the contract's View.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.notused;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class NotUsedPhoneActivity extends TSActivity<NotUsedPhonePresenter, NotUsedPhoneFragment> {

  /**
   * Starts the screen with a bare intent and passes no extras.
   */
  public static final void startActivitys(Activity activity) {
    Intent intent = new Intent(activity, NotUsedPhoneActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public NotUsedPhoneFragment getFragment() {
    return NotUsedPhoneFragment.getInstance();
  }


  @Override
  public void componentInject() {
    // mContanierFragment is passed to the module, which supplies the presenter's View.
    DaggerNotUsedPhoneComponent
      .builder()
      .appComponent(AppApplication.AppComponentHolder.getComponent())
      .notUsedPhonePresenterModule(new NotUsedPhonePresenterModule(mContanierFragment))
      .build()
      .inject(this);
  }


  public UserInfoBean userInfoBean;

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Also forwards results to the Umeng policy, so the SDK can receive what comes back from
    // third-party apps opened by the fragment's authorization flow.
    UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
  }


}
