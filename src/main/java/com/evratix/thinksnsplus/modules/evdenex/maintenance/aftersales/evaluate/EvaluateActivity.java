/*
 * Screen that hosts EvaluateFragment for rating an after-sales order and wires its presenter
 * through DaggerEvaluateComponent.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.evaluate;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

/**
 * 评价
 */
public class EvaluateActivity extends TSActivity<EvaluatePresenter, EvaluateFragment> {
    @Override
    public void componentInject() {
        // mContanierFragment is given to the module as the view the presenter reports to.
        DaggerEvaluateComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .evaluatePresenterModule(new EvaluatePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public EvaluateFragment getFragment() {
        return EvaluateFragment.getInstance();
    }

    /**
     * 跳转评价
     * @param activity
     * @param orderBean
     */
    public static final void startActivitys(Activity activity, AfterScalesBean orderBean) {
        Intent intent=new Intent(activity, EvaluateActivity.class);
        // The key orderBean must match the one EvaluateFragment reads in initView.
        intent.putExtra("orderBean", orderBean);
        activity.startActivity(intent);
    }
    /**
     * Starts the screen with no order, so the fragment's orderBean is null and submitting does
     * nothing.
     */
    public static final void startActivitys(Activity activity) {
        Intent intent=new Intent(activity, EvaluateActivity.class);
        activity.startActivity(intent);
    }
}
