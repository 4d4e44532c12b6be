/*
 * Presenter for the style screen. It only passes the view up to AppBasePresenter. Its inherited
 * context and repository fields are set after construction by
 * TangoChnageStylePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.tango.make.changeStyle;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class TangoChnageStylePresenter extends AppBasePresenter<TangoChnageStyleContract.View> implements
        TangoChnageStyleContract.Presenter {

    @Inject
    public TangoChnageStylePresenter(TangoChnageStyleContract.View rootView) {
        super(rootView);
    }

}
