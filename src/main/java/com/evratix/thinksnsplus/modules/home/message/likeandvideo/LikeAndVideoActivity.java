/*
 * Activity that hosts LikeAndVideoFragment and receives a LikeAndVideoPresenter through Dagger.
 * startActivitys launches it from another activity with no extras. componentInject builds the
 * component from the application-wide AppComponent and a module wrapping the container fragment,
 * then injects this activity.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LikeAndVideoActivity extends TSActivity<LikeAndVideoPresenter, LikeAndVideoFragment> {
    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, LikeAndVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module receives whatever mContanierFragment holds at the moment this runs, and that
        // value becomes the presenter's view.
        DaggerLikeAndVideoComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent()).likeAndVideoPresenterModule(new LikeAndVideoPresenterModule(
                mContanierFragment)).build().inject(this);
    }

    @Override
    public LikeAndVideoFragment getFragment() {
        return LikeAndVideoFragment.getInstance();
    }
}
