/*
 * Screen that hosts a TangoMoreTrackFragment and has its presenter injected. startActivitys opens
 * it with a TangoDetailBean stored under the "data" extra. componentInject builds the component
 * from the application-wide AppComponent and a module that wraps the container fragment as the
 * view, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.tango.make.moretrack;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoMoreTrackActivity extends TSActivity<TangoMoreTrackPresenter, TangoMoreTrackFragment> {

    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity, TangoDetailBean tangoDetailBean) {
        Intent intent = new Intent(activity, TangoMoreTrackActivity.class);
        intent.putExtra("data", tangoDetailBean);
        activity.startActivity(intent);
    }

    @Override
    public TangoMoreTrackFragment getFragment() {
        return TangoMoreTrackFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // The module captures mContanierFragment at this moment. If it is still null, the view
        // factory's non-null check fails later.
        DaggerTangoMoreTrackComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMoreTrackPresenterModule(new TangoMoreTrackPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
