/*
 * Opens the more-detail screen with a plain intent that carries no extras. getFragment gives the
 * base activity a newly created MoreDetailFragment on every call.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

public class MoreDetailActivity extends TSActivity<MoreDetailPresenter, MoreDetailFragment> {


    public static final void startActivitys(Activity activity) {
        Intent intent = new Intent(activity, MoreDetailActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public MoreDetailFragment getFragment() {
        return MoreDetailFragment.getInstance();
    }

    @Override
    public void componentInject() {

    }
}
