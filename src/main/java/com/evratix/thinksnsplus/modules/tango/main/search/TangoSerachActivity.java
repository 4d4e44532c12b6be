/*
 * Hosts the search fragment and injects it. componentInject builds the component with the fragment
 * itself as the contract view, then injects that same fragment so it receives a presenter bound to
 * it.
 */
package com.evratix.thinksnsplus.modules.tango.main.search;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class TangoSerachActivity extends TSActivity<TangoSerachPresenter, TangoSerachFragment> {

  public UserInfoBean userInfoBean;
  @Override
  public TangoSerachFragment getFragment() {
    return TangoSerachFragment.getInstance();
  }

  /**
   * Launches this screen from the given activity with an explicit intent and no extras.
   */
  public static final void startActivitys(Activity context) {
    Intent intent = new Intent(context,TangoSerachActivity.class);
    context.startActivity(intent);
  }
  @Override
  public void componentInject() {
    DaggerTangoSerachComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .tangoSerachPresenterModule(new TangoSerachPresenterModule(mContanierFragment))
            .build()
            .inject(mContanierFragment);
  }

}
