/*
 * Presenter for the easy-sing screen that adds no logic of its own, relying on AppBasePresenter
 * and the injected root view.
 */
package com.evratix.thinksnsplus.modules.tango.make.ease;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoEasySingPresenter extends AppBasePresenter<TangoEasySingContract.View>
        implements TangoEasySingContract.Presenter {
    @Inject
    public TangoEasySingPresenter(TangoEasySingContract.View rootView) {
        super(rootView);
    }
}
