/*
 * Presenter for the collection screen that only hands the injected view to AppBasePresenter and
 * adds no behaviour of its own.
 */
package com.evratix.thinksnsplus.modules.collect.mine;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class MineCollectPresenter extends AppBasePresenter<MineCollectContract.View> implements MineCollectContract.Presenter {
    @Inject
    public MineCollectPresenter(MineCollectContract.View rootView) {
        super(rootView);
    }

}
