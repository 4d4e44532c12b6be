/*
 * Presenter for the create screen that hands its view to AppBasePresenter and gives newWork an
 * empty body; inherited fields are filled after construction by
 * MineCreatePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment.create;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class MineCreatePresenter extends AppBasePresenter<MineCreateContract.View> implements MineCreateContract.Presenter {

    @Inject
    public MineCreatePresenter(MineCreateContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }
}
