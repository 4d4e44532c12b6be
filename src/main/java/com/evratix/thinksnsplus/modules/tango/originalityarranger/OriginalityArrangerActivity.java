/*
 * Hosts the arranger screen: startActivitys opens it with a TangoDetailBean, componentInject
 * builds the Dagger graph that supplies the presenter, and getFragment provides the content
 * fragment.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

public class OriginalityArrangerActivity extends TSActivity<OriginalityArrangerPresenter, OriginalityArrangerFragment> {

    public static final void startActivitys(Activity activity, TangoDetailBean tangoDetail) {
        Intent intent = new Intent(activity, OriginalityArrangerActivity.class);
        // Stored under the key "data", which the receiving side must read with the same key.
        intent.putExtra("data", tangoDetail);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module is given mContanierFragment, so that fragment becomes the presenter's view.
        DaggerOriginalityArrangerComponent.builder().appComponent(AppApplication.AppComponentHolder.getComponent())
                .originalityArrangerPresenterModule(new OriginalityArrangerPresenterModule(mContanierFragment)).build().inject(this);
    }

    @Override
    public OriginalityArrangerFragment getFragment() {
        return OriginalityArrangerFragment.getInstance();
    }

}
