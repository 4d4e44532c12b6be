/*
 * Presenter for the horizontal chord-editing screen that adds nothing to its base class. Dagger
 * builds it with the contract's view and fills its inherited fields afterwards.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedithorizontal;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoChordEditHorizontalPresenter extends AppBasePresenter<TangoChordEditHorizontalContract.View>
        implements TangoChordEditHorizontalContract.Presenter {

    @Inject
    public TangoChordEditHorizontalPresenter(TangoChordEditHorizontalContract.View rootView) {
        super(rootView);
    }
}
