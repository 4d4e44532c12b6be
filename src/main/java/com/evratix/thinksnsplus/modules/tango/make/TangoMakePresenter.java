/*
 * Presenter for the tango make screen. It only passes the view to AppBasePresenter, and
 * TangoMakePresenter_MembersInjector sets its context and repository right after construction.
 */
package com.evratix.thinksnsplus.modules.tango.make;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoMakePresenter extends AppBasePresenter<TangoMakeContract.View> implements TangoMakeContract.Presenter {

    @Inject
    public TangoMakePresenter(TangoMakeContract.View rootView) {
        super(rootView);
    }
}
