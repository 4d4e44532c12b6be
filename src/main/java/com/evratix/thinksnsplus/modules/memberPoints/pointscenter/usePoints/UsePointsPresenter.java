/*
 * Presenter for this screen, adding no behaviour of its own beyond AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class UsePointsPresenter extends AppBasePresenter<UsePointsContract.View> implements UsePointsContract.Presenter {


    /**
     * Dagger calls this constructor, supplying the View bound in the component's modules.
     */
    @Inject
    public UsePointsPresenter(UsePointsContract.View rootView) {
        super(rootView);
    }
}
