/*
 * Activity host for the make-image screen: startActivitys launches it with an explicit intent,
 * componentInject builds the Dagger component from the application component and the hosted
 * fragment, and getFragment supplies a new MakeImageFragment.
 */
package com.evratix.thinksnsplus.modules.zmakeimage;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class MakeImageActivity extends TSActivity<MakeImagePresenter, MakeImageFragment> {
    public UserInfoBean userInfoBean;
    public static final void startActivitys(Activity context) {
        Intent intent=new Intent(context,MakeImageActivity.class);
        context.startActivity(intent);
    }
    @Override
    public void componentInject() {
        // The hosted fragment becomes the presenter's view, so mContanierFragment must already be
        // set here; a null one makes the view factory's null check throw during inject.
        DaggerMakeImageComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .makeImagePresenterModule(new MakeImagePresenterModule(mContanierFragment)).build()
                .inject(this);
    }

    @Override
    public MakeImageFragment getFragment() {
        return MakeImageFragment.getInstance();
    }
}
