/*
 * Presenter for TongYongFragment. It receives its view through constructor injection and has its
 * context and repository fields set afterwards; newWork has no body.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.apx2.tongyong;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TongYongPresenter extends AppBasePresenter<TongYongContract.View> implements TongYongContract.Presenter {
    @Inject
    public TongYongPresenter(TongYongContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork() {

    }

}
