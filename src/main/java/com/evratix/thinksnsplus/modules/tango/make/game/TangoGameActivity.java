/*
 * Screen that hosts TangoGameFragment under a TangoGamePresenter. startActivitys opens it with a
 * TangoDetailBean in the intent extras, and componentInject wires the presenter through
 * DaggerTangoGameComponent.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoGameActivity extends TSActivity<TangoGamePresenter, TangoGameFragment> {


    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity, TangoDetailBean bean){
        Intent intent=new Intent(activity,TangoGameActivity.class);
        // The bean is stored under the key "data", and the receiving side must read that same key.
        intent.putExtra("data",bean);
        activity.startActivity(intent);
    }

    @Override
    public TangoGameFragment getFragment() {
        return TangoGameFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // Each call builds a new component, so a fresh presenter is injected with
        // mContanierFragment as its view.
        DaggerTangoGameComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoGamePresenterModule(new TangoGamePresenterModule(mContanierFragment))
                .build().inject(this);
    }

}
