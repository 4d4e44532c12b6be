/*
 * Hosts RecentPreviewFragment as its container fragment and injects the fragment's presenter
 * through DaggerRecentPreviewComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class RecentPreviewActivity extends TSActivity<RecentPreviewPresenter, RecentPreviewFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Starts the screen with a plain intent that carries no extras.
     */
    public static final void startActivitys(Activity context) {
        Intent intent = new Intent(context, RecentPreviewActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // mContanierFragment must already exist when this runs, because the module passes it to
        // the presenter as its view.
        DaggerRecentPreviewComponent

                .builder()


                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .recentPreviewPresenterModule(new RecentPreviewPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public RecentPreviewFragment getFragment() {
        // Returns a new fragment on every call.
        return RecentPreviewFragment.getInstance();
    }
}
