/*
 * Screen that hosts NewActionFragment. componentInject builds the component from the app-wide
 * AppComponent and a module that holds the container fragment as the view, then injects the
 * presenter into this activity. startActivitys opens the screen from another activity with no
 * extras.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class NewActionActivity extends TSActivity<NewActionPresenter, NewActionFragment> {
    public static final  void startActivitys(Activity activity) {
        Intent intent = new Intent(activity,NewActionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerNewActionComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .newActionPresenterModule(new NewActionPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public NewActionFragment getFragment() {
       return  NewActionFragment.getInstance();
    }



}
