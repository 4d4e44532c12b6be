/*
 * Activity that hosts the easy-sing fragment. startActivitys launches it with a detail bean in the
 * intent. componentInject builds the Dagger component so that the presenter is created with the
 * contained fragment as its view and then set on this activity.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoEasySingActivity extends TSActivity<TangoEasySingPresenter, TangoEasySingFragment> {


    public  UserInfoBean userInfoBean;

    public static final void startActivitys(Activity mActivity, TangoDetailBean bean) {
        Intent intent = new Intent(mActivity, TangoEasySingActivity.class);
        // The receiving side must read the bean back under this same key, "bean".
        intent.putExtra("bean", bean);
        mActivity.startActivity(intent);
    }


    @Override
    public void componentInject() {


        // mContanierFragment becomes the presenter's view, so the fragment has to exist before
        // this injection runs.
        DaggerTangoEasySingComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoEasySingPresenterModule(new TangoEasySingPresenterModule(mContanierFragment))
                .build().inject(this);
    }


    @Override
    public TangoEasySingFragment getFragment() {
        return TangoEasySingFragment.getInstance();
    }

}
