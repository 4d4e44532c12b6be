/*
 * Hosts the fragment that selects a curve and wires its presenter through a
 * DaggerHuxiCurveComponent. The launching screen passes a curve index in the intent, and the
 * fragment reads it back as its starting selection.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class HuxiCurveActivity extends TSActivity<HuxiCurvePresenter,HuxiCurveFragment>{
    public UserInfoBean userInfoBean;
    /**
     * Stores curveNum under the key huxiCurveNum, the key HuxiCurveFragment.initView reads, with 0
     * as the default when it is missing.
     */
    public static final void startActivitys(Activity activity, int curveNum) {
        Intent intent = new Intent(activity, HuxiCurveActivity.class);
        intent.putExtra("huxiCurveNum",curveNum);
        activity.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The container fragment is passed into the module as the contract View, so the injected
        // presenter talks to that fragment.
        DaggerHuxiCurveComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .huxiCurvePresenterModule(new HuxiCurvePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public HuxiCurveFragment getFragment() {
        // Returns a new fragment on every call.
        return HuxiCurveFragment.getInstance();
    }
}
