/*
 * Hosts HeadBigImageFragment and wires its presenter. componentInject builds a
 * DaggerHeadBigImageComponent from the application-wide AppComponent and a module wrapping
 * mContanierFragment, then injects this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.bigImage;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class HeadBigImageActivity extends TSActivity<HeadBigImagePresenter, HeadBigImageFragment> {

    public UserInfoBean userInfoBean;

    /**
     * Starts the screen with no extras. The fragment reads the avatar from the current login, not
     * from the intent.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, HeadBigImageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerHeadBigImageComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .headBigImagePresenterModule(new HeadBigImagePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public HeadBigImageFragment getFragment() {
        return HeadBigImageFragment.getInstance();
    }

}
