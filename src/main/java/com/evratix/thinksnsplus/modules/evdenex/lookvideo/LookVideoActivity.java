/*
 * Hosts LookVideoFragment and builds its Dagger graph, wiring the fragment in as the presenter's
 * view.
 */
package com.evratix.thinksnsplus.modules.evdenex.lookvideo;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class LookVideoActivity extends TSActivity<LookVideoPresenter,LookVideoFragment> {

    /**
     * Puts videoPath on the intent as "videopath". The fragment plays only when it is non-empty.
     */
    public static final void startActivitys(Activity context, String videoPath) {
        Intent intent = new Intent(context, LookVideoActivity.class);
        intent.putExtra("videopath", videoPath);
        context.startActivity(intent);
    }


    /**
     * The module stores mContanierFragment as it is when this runs. A later assignment to that
     * field would not reach the presenter.
     */
    @Override
    public void componentInject() {
        DaggerLookVideoComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .lookVideoPresenterModule(new LookVideoPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    /**
     * Returns a new fragment on each call.
     */
    @Override
    public LookVideoFragment getFragment() {
        return LookVideoFragment.getInstance();
    }
}
