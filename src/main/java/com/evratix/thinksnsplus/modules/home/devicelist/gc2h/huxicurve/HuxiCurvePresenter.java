/*
 * Presenter for the curve screen, built from the contract View; its other dependencies are
 * injected afterwards by HuxiCurvePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.huxicurve;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class HuxiCurvePresenter extends AppBasePresenter<HuxiCurveContract.View>
        implements HuxiCurveContract.Presenter {

    @Inject
    public HuxiCurvePresenter(HuxiCurveContract.View rootView
    ) {
        super(rootView);
    }
}
