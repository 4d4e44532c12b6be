/*
 * Hosts the number-picker screen. startActivitys launches it with a page type and a preselected
 * position as intent extras, which the fragment reads back from the intent.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.recyclenum;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class RecycleNumActivity extends TSActivity<RecycleNumPresenter, RecycleNumFragment> {
  public UserInfoBean userInfoBean;


  /**
   * pageType 1, 2 or 3 selects which list the fragment shows. Any other value leaves the title
   * unset and shows 11 rows without text.
   */
  public static final void startActivitys(Activity activity,int pageType, int currentPosition) {
    Intent intent = new Intent(activity, RecycleNumActivity.class);
    intent.putExtra("pageType",pageType);
    intent.putExtra("currentPosition",currentPosition);
    activity.startActivity(intent);
  }

  @Override
  public void componentInject() {
    // The container fragment is passed in as the contract view, so the presenter built here
    // reports to that same fragment.
    DaggerRecycleNumComponent
        .builder()
        .appComponent(AppApplication.AppComponentHolder.getComponent())
        .recycleNumPresenterModule(new RecycleNumPresenterModule(mContanierFragment))
        .build()
        .inject(this);
  }

  @Override public RecycleNumFragment getFragment() {
    return RecycleNumFragment.getInstance();
  }

}
