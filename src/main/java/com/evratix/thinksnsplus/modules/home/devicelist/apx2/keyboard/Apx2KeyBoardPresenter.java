/*
 * Presenter that passes its contract view to AppBasePresenter; the injected constructor is what
 * the factory calls with the provided view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.keyboard;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class Apx2KeyBoardPresenter extends AppBasePresenter<Apx2KeyBoardContract.View>
        implements Apx2KeyBoardContract.Presenter {

    @Inject
    public Apx2KeyBoardPresenter(Apx2KeyBoardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }
}
