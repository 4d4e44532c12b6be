/*
 * Presenter for the game screen; its injected constructor only hands the view to AppBasePresenter
 * and adds no behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.tango.make.game;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoGamePresenter extends AppBasePresenter<TangoGameContract.View> implements TangoGameContract.Presenter {

    @Inject
    public TangoGamePresenter(TangoGameContract.View rootView) {
        super(rootView);
    }
}
