/*
 * Hosts the award record screen. getFragment supplies a new AwardrecordFragment. componentInject
 * builds the screen's Dagger component on top of the app component, with a module that wraps the
 * container fragment as the contract view, and then injects this activity.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * @Description 奖励记录
 */

public class AwardrecordActivity extends TSActivity<AwardrecordPresenter, AwardrecordFragment> {

    public UserInfoBean userInfoBean;

    @Override
    public AwardrecordFragment getFragment() {
        return AwardrecordFragment.getInstance();
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already hold the fragment here, because the module passes it on
        // as the presenter's view.
        DaggerAwardrecordComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .awardrecordPresenterModule(new AwardrecordPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    /**
     * Opens this screen from any activity with an explicit intent and no extras.
     */
    public static final void startAwardrecord(Activity activity) {
        activity.startActivity(new Intent(activity, AwardrecordActivity.class));
    }


}
