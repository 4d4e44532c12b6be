/*
 * Presenter for the new-phone screen, built around its view; its context and repository are set
 * afterwards by injection.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone.newphone;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class NewPhonePresenter extends AppBasePresenter<NewPhoneContract.View> implements NewPhoneContract.Presenter {

    @Inject
    public NewPhonePresenter(NewPhoneContract.View rootView) {
        // Only the view is available here; injected fields are still unset inside this
        // constructor.
        super(rootView);
    }

}
