/*
 * Hosts the portfolio fragment and wires its presenter. componentInject() builds
 * DaggerPortfolioComponent from the app-wide AppComponent and a module wrapping the container
 * fragment. startActivitys() opens this screen.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class PortfolioActivity extends TSActivity<PortfolioPresenter, PortfolioFragment> {

    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // The inherited mContanierFragment is what the module hands to the presenter as its view.
        DaggerPortfolioComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .portfolioPresenterModule(new PortfolioPresenterModule(mContanierFragment))
                .build().inject(this);
    }


    /**
     * Puts the int under the key "type" on the intent and starts this activity from the given one.
     */
    public static final void startActivitys(Activity activity, int type){
        Intent mIntent = new Intent(activity,PortfolioActivity.class);
        mIntent.putExtra("type",type);
        activity.startActivity(mIntent);
    }

    @Override
    public PortfolioFragment getFragment() {
        // Returns a new fragment on each call.
        return PortfolioFragment.getInstance();

    }
}
