/*
 * Presenter for the newhand screen; its constructor only hands the injected contract view to
 * AppBasePresenter, and no behaviour is added.
 */
package com.evratix.thinksnsplus.modules.tango.make.newhand;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoNewHandPresenter extends AppBasePresenter<TangoNewHandContract.View> implements TangoNewHandContract.Presenter {

    @Inject
    public TangoNewHandPresenter(TangoNewHandContract.View mRootView) {
        super(mRootView);
    }
}
