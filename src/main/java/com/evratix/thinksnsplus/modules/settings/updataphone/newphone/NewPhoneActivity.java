/*
 * Hosts `NewPhoneFragment` and injects its presenter through `DaggerNewPhoneComponent`, using the
 * container fragment as the contract view. The optional "state" extra is read by the fragment to
 * show a success or failure panel.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class NewPhoneActivity extends TSActivity<NewPhonePresenter, NewPhoneFragment> {


    /**
     * No "state" extra is added, so the fragment reads its default of -1 and shows neither result
     * panel.
     */
    public static final void startActivitys(Activity activity) {
        activity.startActivity(new Intent(activity, NewPhoneActivity.class));
    }
    public static final void startActivitys(Activity activity,int state) {
        Intent intent = new Intent(activity,NewPhoneActivity.class);
        intent.putExtra("state",state);
        activity.startActivity(intent);
    }

    public UserInfoBean userInfoBean;

    @Override
    public void componentInject() {
        // `mContanierFragment` becomes the presenter's view, so it must already be non-null here;
        // otherwise the view factory's null check throws when the presenter is built.
        DaggerNewPhoneComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newPhonePresenterModule(new NewPhonePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public NewPhoneFragment getFragment() {
        // Returns a fresh fragment on every call.
        return NewPhoneFragment.getInstance();
    }


}
