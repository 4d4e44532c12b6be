/*
 * Hosts the show-case screen: startActivitys opens it with no extras, and getFragment gives the
 * base activity a new ShowCaseFragment.
 */
package com.evratix.thinksnsplus.modules.showcase;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

public class ShowCaseActivity extends TSActivity<ShowCasePresenter, ShowCaseFragment> {

    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, ShowCaseActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Left empty; the fragment injects itself in initView.
     */
    @Override
    public void componentInject() {
    }

    @Override
    public ShowCaseFragment getFragment() {
        return ShowCaseFragment.getInstance();
    }
}
