/*
 * Presenter for the description screen. It gets its view through constructor injection and
 * inherits everything else from AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.describe;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeleteDescribePresenter extends AppBasePresenter<DeleteDescribeContract.View>
        implements DeleteDescribeContract.Presenter{

    @Inject
    public DeleteDescribePresenter(DeleteDescribeContract.View rootView) {
        super(rootView);
    }
}
