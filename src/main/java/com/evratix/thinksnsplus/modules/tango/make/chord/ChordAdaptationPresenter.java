/*
 * Chord adaptation presenter with no behaviour of its own: it only passes the injected view to
 * AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ChordAdaptationPresenter extends AppBasePresenter<ChordAdaptationContract.View>
        implements ChordAdaptationContract.Presenter{
    @Inject
    public ChordAdaptationPresenter(ChordAdaptationContract.View rootView) {
        super(rootView);
    }
}
