/*
 * A presenter for the comment container with no behavior of its own. It only passes the injected
 * view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DrarolioCommentContainerPresenter extends AppBasePresenter<DrarolioCommentContainerContract.View> implements DrarolioCommentContainerContract.Presenter {

    @Inject
    public DrarolioCommentContainerPresenter(DrarolioCommentContainerContract.View rootView) {
        super(rootView);
    }

}
