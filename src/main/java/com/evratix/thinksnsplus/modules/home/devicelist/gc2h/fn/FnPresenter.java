/*
 * Presenter for FnFragment that adds nothing to its base class; Dagger builds it with the injected
 * view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.fn;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class FnPresenter extends AppBasePresenter<FnContract.View>
        implements FnContract.Presenter {


    @Inject
    public FnPresenter(FnContract.View rootView) {
        super(rootView);
    }

}
