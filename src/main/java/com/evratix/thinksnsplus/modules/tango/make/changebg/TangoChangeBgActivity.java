/*
 * Hosts the background-change screen: startActivitys opens it carrying a TangoDetailBean, and
 * componentInject builds the dependency graph that gives the activity its presenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoChangeBgActivity extends TSActivity<TangoChangeBgPresenter, TangoChangeBgFragment> {

    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity, TangoDetailBean bean) {

        Intent intent = new Intent(activity, TangoChangeBgActivity.class);
        // The bean travels under the key "bean", so the code that reads it back must use the same
        // key.
        intent.putExtra("bean",bean);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module is given mContanierFragment as the presenter's view.
        DaggerTangoChangeBgComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoChangeBgPresenterModule(new TangoChangeBgPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public TangoChangeBgFragment getFragment() {
        return TangoChangeBgFragment.getInstance();
    }
}
