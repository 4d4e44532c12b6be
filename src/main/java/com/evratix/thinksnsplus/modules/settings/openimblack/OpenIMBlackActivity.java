/*
 * Hosts the blacklist screen. startActivitys opens it with a plain intent, and getFragment
 * supplies a new OpenIMBlackFragment as the container fragment. componentInject wires the
 * presenter, passing that fragment in as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.settings.openimblack;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class OpenIMBlackActivity extends TSActivity<OpenIMBlackPresenter, OpenIMBlackFragment> {

    public UserInfoBean userInfoBean;

    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, OpenIMBlackActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void componentInject() {
        // mContanierFragment is handed to the module as the view. If it is still null here,
        // building the presenter fails in the view factory's null check.
        DaggerOpenIMBlackComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .openIMBlackPresenterModule(new OpenIMBlackPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public OpenIMBlackFragment getFragment() {
        return OpenIMBlackFragment.getInstance();
    }

}
