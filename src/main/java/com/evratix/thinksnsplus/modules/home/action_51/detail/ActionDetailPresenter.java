/*
 * Presenter for the activity detail screen; it adds no behavior to its base and only receives the
 * view at construction.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * 51活动详情
 */
public class ActionDetailPresenter extends AppBasePresenter<ActionDetailContract.View> implements ActionDetailContract.Presenter {

    @Inject
    public ActionDetailPresenter(ActionDetailContract.View rootView) {
        super(rootView);
    }
}
