/*
 * A chord edit presenter that only passes the injected view to AppBasePresenter. Its other members
 * are filled in by field injection after construction.
 */
package com.evratix.thinksnsplus.modules.tango.make.chordedit;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoChordEditPresenter extends AppBasePresenter<TangoChordEditContract.View>
        implements TangoChordEditContract.Presenter {
    @Inject
    public TangoChordEditPresenter(TangoChordEditContract.View rootView) {
        super(rootView);
    }

}
