/*
 * Presenter for the chord-editing screen; its injected constructor hands the contract view to
 * AppBasePresenter, and it adds no behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.chordedit;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ChordEditHorizontalPresenter extends AppBasePresenter<ChordEditHorizontalContract.View>
        implements ChordEditHorizontalContract.Presenter {
    @Inject
    public ChordEditHorizontalPresenter(ChordEditHorizontalContract.View rootView) {
        super(rootView);
    }

}
