/*
 * Presenter for the product list that only hands its view to AppBasePresenter; its context and
 * repository arrive afterwards through member injection.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.productlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class ProDuctListPresenter extends AppBasePresenter<ProDuctListContract.View>
        implements ProDuctListContract.Presenter {

    @Inject
    public ProDuctListPresenter(ProDuctListContract.View view) {
        super(view);
    }
}
