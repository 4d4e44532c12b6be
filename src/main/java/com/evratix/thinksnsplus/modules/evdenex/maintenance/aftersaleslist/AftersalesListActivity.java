/*
 * Hosts the after-sales list screen. startActivitys opens it from any Activity with an explicit
 * Intent, and getFragment returns a new AftersalesListFragment as its content.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersaleslist;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;

/**
 * @Description:售后列表
 *
 */
public class AftersalesListActivity extends TSActivity<AftersalesListPresenter, AftersalesListFragment> {
    public static final void startActivitys(Activity activity){
        activity.startActivity(new Intent(activity,AftersalesListActivity.class));
    }

    @Override
    public AftersalesListFragment getFragment() {
        return AftersalesListFragment.getInstance();
    }

    @Override
    public void componentInject() {

    }
}
