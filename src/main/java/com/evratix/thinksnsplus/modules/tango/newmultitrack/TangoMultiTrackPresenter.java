/*
 * Presenter for the multi-track contract that adds no behaviour of its own and passes its injected
 * view to the base class.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoMultiTrackPresenter extends AppBasePresenter<TangoMultiTrackContract.View> implements TangoMultiTrackContract.Presenter {
    @Inject
    public TangoMultiTrackPresenter(TangoMultiTrackContract.View rootView) {
        super(rootView);
    }
}
