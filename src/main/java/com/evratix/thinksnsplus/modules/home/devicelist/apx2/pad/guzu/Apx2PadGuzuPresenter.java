/*
 * Presenter for the screen with no logic of its own; Dagger builds it with the view supplied by
 * the presenter module.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad.guzu;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class Apx2PadGuzuPresenter extends AppBasePresenter<Apx2PadGuzuContract.View> implements Apx2PadGuzuContract.Presenter {

    @Inject
    public Apx2PadGuzuPresenter(Apx2PadGuzuContract.View rootView) {
        super(rootView);
    }
}
