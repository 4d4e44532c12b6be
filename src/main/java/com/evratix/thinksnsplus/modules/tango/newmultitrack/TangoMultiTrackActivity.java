/*
 * Hosts TangoMultiTrackFragment and builds its dependency graph: componentInject supplies the
 * application-wide component and a presenter module that wraps the contained fragment as the view,
 * then injects this activity.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class TangoMultiTrackActivity extends TSActivity<TangoMultiTrackPresenter, TangoMultiTrackFragment> {

    /**
     * Passes the bean under the key "data", which the fragment reads back with
     * getSerializableExtra in initView.
     */
    public static final void startActivitys(Activity mActivity, TangoDetailBean bean) {
        Intent intent = new Intent(mActivity, TangoMultiTrackActivity.class);
        intent.putExtra("data",bean);
        mActivity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerTangoMultiTrackComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .tangoMultiTrackPresenterModule(new TangoMultiTrackPresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public TangoMultiTrackFragment getFragment() {
        // Returns a new fragment on each call.
        return TangoMultiTrackFragment.getInstance();
    }
}
