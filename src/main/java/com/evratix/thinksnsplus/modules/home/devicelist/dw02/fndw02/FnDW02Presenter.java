/*
 * Presenter for the fragment: it takes its view in the constructor, and DaggerFnDW02Component
 * injects its Application and repository members afterwards.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.dw02.fndw02;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class FnDW02Presenter extends AppBasePresenter<FnDW02Contract.View> implements FnDW02Contract.Presenter {

    @Inject
    public FnDW02Presenter(FnDW02Contract.View rootView) {
        super(rootView);
    }

}
