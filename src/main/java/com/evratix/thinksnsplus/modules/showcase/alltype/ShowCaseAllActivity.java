/*
 * Hosts ShowCaseAllFragment and injects its presenter. Callers start it through startActivitys
 * with a value that the fragment matches against category ids to choose the first group shown.
 * componentInject builds the component from the app-wide component and from a module that wraps
 * the container fragment as the view.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class ShowCaseAllActivity extends TSActivity<ShowCaseAllPresenter, ShowCaseAllFragment> {
    public static final void startActivitys(Activity mActivity, int position) {
        Intent intent = new Intent(mActivity, ShowCaseAllActivity.class);
        // The fragment reads this extra back under the same "position" key, defaulting to 0.
        intent.putExtra("position", position);
        mActivity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        DaggerShowCaseAllComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .showCaseAllPresenterModule(new ShowCaseAllPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public ShowCaseAllFragment getFragment() {
        return ShowCaseAllFragment.getInstance();
    }
}
