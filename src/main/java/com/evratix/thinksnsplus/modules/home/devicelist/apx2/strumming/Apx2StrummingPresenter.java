/*
 * Passes the contract view given to its constructor on to AppBasePresenter; newWork has an empty
 * body.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.strumming;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class Apx2StrummingPresenter extends AppBasePresenter<Apx2StrummingContract.View>
        implements Apx2StrummingContract.Presenter {

    @Inject
    public Apx2StrummingPresenter(Apx2StrummingContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }
}
