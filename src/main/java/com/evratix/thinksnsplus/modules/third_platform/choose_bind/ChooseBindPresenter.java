/*
 * Presenter that only holds its View; Dagger builds it with the View supplied by
 * ChooseBindPresenterModule.
 */
package com.evratix.thinksnsplus.modules.third_platform.choose_bind;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

/**
 * 选择绑定方式：只是在两个页面间选择，没有请求
 */
public class ChooseBindPresenter extends AppBasePresenter<ChooseBindContract.View> implements ChooseBindContract.Presenter {

    @Inject
    public ChooseBindPresenter(ChooseBindContract.View rootView) {
        super(rootView);
    }
}
