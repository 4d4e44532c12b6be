/*
 * Presenter for the hand-write view. The constructor takes the view; context, listeners and
 * repository are set afterwards by HandWritePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.evdenex.handwrite;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class HandWritePresenter extends AppBasePresenter<HandWriteContract.View>
        implements HandWriteContract.Presenter {
    @Inject
    public HandWritePresenter(HandWriteContract.View rootView) {
        super(rootView);
    }
}
