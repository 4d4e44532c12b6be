/*
 * Presenter for the introduce screen. It is built with its view, and the Application and
 * BaseDynamicRepository fields are filled afterwards by IntroducePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.introduce;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class IntroducePresenter extends AppBasePresenter<IntroduceContract.View> implements IntroduceContract.Presenter {


    @Inject
    public IntroducePresenter(IntroduceContract.View rootView) {
        super(rootView);
    }



}
