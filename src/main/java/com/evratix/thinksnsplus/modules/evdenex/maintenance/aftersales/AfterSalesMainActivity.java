/*
 * Screen that hosts AfterSalesMainFragment and wires its presenter through a Dagger component. The
 * component is built on the application component, and its module is given the container fragment
 * as the view. The two static launchers start this screen with different extras: either a
 * maintenance bean plus pageNum, or pageNum plus a position.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

/**
 * @describe 售后服务
 */
public class AfterSalesMainActivity extends TSActivity<AfterSalesMainPresenter, AfterSalesMainFragment> {


    @Override
    public AfterSalesMainFragment getFragment() {
        return AfterSalesMainFragment.getInstance();
    }

    @Override
    public void componentInject() {

        // The module is built from mContanierFragment, so that field must already hold the
        // fragment when injection runs; otherwise the module receives null.
        DaggerAfterSalesMainComponent.builder().appComponent
                (AppApplication.AppComponentHolder.getComponent()).afterSalesMainPresenterModule
                (new AfterSalesMainPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }


    /**
     * Passing bean through putExtra compiles only because MaintenanceBean is Serializable or
     * Parcelable. Both extras are read under the keys "bean" and "pageNum".
     */
    public static final void startActivitys(Activity activity, MaintenanceBean bean,int pageNum) {
        Intent intent = new Intent(activity, AfterSalesMainActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("pageNum", pageNum);
        activity.startActivity(intent);

    }
    /**
     * This variant sends no "bean" extra, so reading that key on this launch yields null.
     */
    public static final void startActivitys(Activity activity, int pageNum,int position) {
        Intent intent = new Intent(activity, AfterSalesMainActivity.class);
        intent.putExtra("pageNum", pageNum);
        intent.putExtra("position", position);
        activity.startActivity(intent);

    }
}
