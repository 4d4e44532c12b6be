/*
 * Hosts the ranking-list screen: getFragment supplies a new TangoRankinglistFragment, and
 * componentInject builds the Dagger component with the app component and a module wrapping
 * mContanierFragment, so that fragment becomes the presenter's view and inject sets the presenter
 * on this activity.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class TangoRankinglistActivity extends TSActivity<TangoRankinglistPresenter, TangoRankinglistFragment> {
   /**
    * Opens the screen from any activity without extras.
    */
   public static final void startActivitys(Activity activity){
       Intent intent = new Intent(activity,TangoRankinglistActivity.class);
       activity.startActivity(intent);
   }
    public UserInfoBean userInfoBean;

    @Override
    public TangoRankinglistFragment getFragment() {
        return TangoRankinglistFragment.getInstance();
    }

    @Override
    public void componentInject() {
        DaggerTangoRankinglistComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoRankinglistPresenterModule(new TangoRankinglistPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

}
