/*
 * Presenter for the YinseSort list that adds no behavior of its own and only passes the injected
 * view to AppBasePresenter.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.yinsesort;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class YinseSortLisPresenter extends AppBasePresenter<YinseSortLisContract.View> implements YinseSortLisContract.Presenter {

    @Inject
    public YinseSortLisPresenter(YinseSortLisContract.View rootView) {
        super(rootView);
    }



}
