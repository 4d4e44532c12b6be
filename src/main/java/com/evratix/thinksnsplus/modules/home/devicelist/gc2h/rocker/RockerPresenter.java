/*
 * Presenter for the joystick screen that adds nothing to AppBasePresenter beyond a constructor
 * that receives the injected view.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.rocker;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class RockerPresenter extends AppBasePresenter<RockerContract.View> implements RockerContract.Presenter {
    @Inject
    public RockerPresenter(RockerContract.View view) {
        super(view);
    }
}
