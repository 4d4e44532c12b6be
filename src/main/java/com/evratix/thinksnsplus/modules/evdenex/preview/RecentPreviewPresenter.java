/*
 * Presenter for the recent-preview screen that adds no behaviour of its own and only passes the
 * injected view to the AppBasePresenter constructor.
 */
package com.evratix.thinksnsplus.modules.evdenex.preview;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class RecentPreviewPresenter extends AppBasePresenter<RecentPreviewContract.View> implements RecentPreviewContract.Presenter {
    @Inject
    public RecentPreviewPresenter(RecentPreviewContract.View rootView) {
        super(rootView);
    }
}
