/*
 * Presenter for the screen: its @Inject constructor takes the contract view and hands it to
 * AppBasePresenter. BigImagePresenter_Factory calls this constructor before field injection.
 */
package com.evratix.thinksnsplus.modules.zennelin.detail.bigimage;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class BigImagePresenter extends AppBasePresenter<BigImageContract.View>
        implements BigImageContract.Presenter {

    @Inject
    public BigImagePresenter(BigImageContract.View view) {
        super(view);
    }

    @Override
    public void netWork(String request, String start) {


    }
}
