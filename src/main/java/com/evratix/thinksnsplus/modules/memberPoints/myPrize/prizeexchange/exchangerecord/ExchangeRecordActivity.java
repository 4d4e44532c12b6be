/*
 * Opens the exchange-record screen, supplies its ExchangeRecordFragment and builds the injection
 * component that sets its ExchangeRecordPresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class ExchangeRecordActivity extends TSActivity<ExchangeRecordPresenter, ExchangeRecordFragment> {
    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity) {
        // Starts the activity with no extras.
        activity.startActivity(new Intent(activity, ExchangeRecordActivity.class));
    }

    @Override
    public void componentInject() {
    // Passes mContanierFragment into ExchangeRecordPresenterModule, which is the module the
    // component takes the presenter's contract view from.
    DaggerExchangeRecordComponent
            .builder()
            .appComponent(AppApplication.AppComponentHolder.getComponent())
            .exchangeRecordPresenterModule(new ExchangeRecordPresenterModule(mContanierFragment))
            .build().inject(this);
    }

    @Override
    public ExchangeRecordFragment getFragment() {
        // Returns a new fragment on every call.
        return ExchangeRecordFragment.getInstance();
    }
}
