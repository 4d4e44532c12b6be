/*
 * Presenter for the speed screen; here it only receives the view through its injected constructor
 * and passes it to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.glidespead;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class GlideSpeadPresenter extends AppBasePresenter<GlideSpeadContract.View> implements GlideSpeadContract.Presenter {


    @Inject
    public GlideSpeadPresenter(GlideSpeadContract.View rootView) {
        super(rootView);
    }
}
