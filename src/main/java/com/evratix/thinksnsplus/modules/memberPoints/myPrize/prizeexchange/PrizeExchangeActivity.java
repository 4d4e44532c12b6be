/*
 * Hosts PrizeExchangeFragment and injects its presenter through DaggerPrizeExchangeComponent,
 * passing the container fragment in as the MVP view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class PrizeExchangeActivity extends TSActivity<PrizeExchangePresenter,PrizeExchangeFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Launches with a plain intent; no extras are passed.
     */
    public static final void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PrizeExchangeActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void componentInject() {
         // Depends on mContanierFragment already existing, since the module captures it as the
         // view the presenter is built with.
         DaggerPrizeExchangeComponent
                 .builder()
                 .appComponent(AppApplication.AppComponentHolder.getComponent())
                 .prizeExchangePresenterModule(new PrizeExchangePresenterModule(mContanierFragment))
                 .build()
                 .inject(this);
    }

    @Override
    public PrizeExchangeFragment getFragment() {
        // Returns a new fragment instance on each call.
        return PrizeExchangeFragment.getInstance();
    }
}
