/*
 * Presenter for the feedback screen; its injected constructor passes the contract view up to
 * AppBasePresenter, and the context and repository are filled in afterwards by the feedback
 * component's members injector.
 */
package com.evratix.thinksnsplus.modules.feedback;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class FeedBackPresenter extends AppBasePresenter<FeedBackContract.View> implements FeedBackContract.Presenter {


    @Inject
    public FeedBackPresenter(FeedBackContract.View rootView) {
        super(rootView);
    }

    @Override
    public void submitFeedBack(String title, String content) {
        title = AppApplication.getmCurrentLoginAuth().getUser_id() + "" + System.currentTimeMillis();
    }
}
