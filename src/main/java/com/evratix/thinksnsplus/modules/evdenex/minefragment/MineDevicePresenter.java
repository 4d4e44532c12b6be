/*
 * Presenter whose constructor passes the injected View to AppBasePresenter; its context and
 * repository arrive afterwards through MineDevicePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.evdenex.minefragment;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class MineDevicePresenter extends AppBasePresenter<MineDeviceContract.View>
        implements MineDeviceContract.Presenter {

    @Inject
    public MineDevicePresenter(MineDeviceContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }
}
