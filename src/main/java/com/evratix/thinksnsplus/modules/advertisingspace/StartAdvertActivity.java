/*
 * Hosts the start-advert screen as a TSActivity. The screen pairs a StartAdvertPresenter with a
 * StartAdvertFragment. On component injection, the activity builds a start-advert component from
 * the app-wide component and a module wrapping its container fragment, then injects itself to
 * receive the presenter.
 */
package com.evratix.thinksnsplus.modules.advertisingspace;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AllAdverListBean2;

public class StartAdvertActivity extends TSActivity<StartAdvertPresenter,StartAdvertFragment>  {
    /**
     * Passes the advert list bean under the extra key "allAdverListBean". Any reader of this extra
     * must use the same key string.
     */
    public static final void startActivitys(Activity activity, AllAdverListBean2 allAdverListBean2) {
        Intent intent = new Intent(activity, StartAdvertActivity.class);
        intent.putExtra("allAdverListBean", allAdverListBean2);
        activity.startActivity(intent);
    }
    @Override
    public void componentInject() {
        DaggerStartAdvertComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .startAdvertPresenterModule(new StartAdvertPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public StartAdvertFragment getFragment() {
        // Returns StartAdvertFragment.getInstance() rather than calling a constructor. How many
        // instances that produces depends on getInstance.
        return StartAdvertFragment.getInstance();
    }
}
