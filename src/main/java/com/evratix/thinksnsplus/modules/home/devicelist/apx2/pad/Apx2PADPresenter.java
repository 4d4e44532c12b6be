/*
 * Presenter for the pad screen, constructed with the view it reports to and passing that view on
 * to its base class.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.pad;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class Apx2PADPresenter extends AppBasePresenter<Apx2PADContract.View> implements Apx2PADContract.Presenter {

    @Inject
    public Apx2PADPresenter(Apx2PADContract.View rootView) {
        super(rootView);
    }


    @Override
    public void newWork() {

    }
}
