/*
 * Presenter for Apx2ChordContract whose @Inject constructor lets it be built from a bound view,
 * which it hands to AppBasePresenter; its other base dependencies arrive afterwards through member
 * injection.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.chord;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class Apx2ChordPresenter extends AppBasePresenter<Apx2ChordContract.View>
        implements Apx2ChordContract.Presenter {

    @Inject
    public Apx2ChordPresenter(Apx2ChordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }
}
