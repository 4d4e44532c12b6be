/*
 * Adds nothing to AppBasePresenter. Dagger builds it through the @Inject constructor with the
 * view, then injects the context and the repository.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.moredetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class MoreDetailPresenter extends AppBasePresenter<MoreDetailContract.View> implements MoreDetailContract.Presenter {
    @Inject
    public MoreDetailPresenter(MoreDetailContract.View rootView) {
        super(rootView);
    }
}
