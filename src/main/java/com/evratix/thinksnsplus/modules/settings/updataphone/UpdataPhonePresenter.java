/*
 * Presenter for the phone-update screen. It only passes the contract view up to AppBasePresenter;
 * its Application and repository fields are set afterwards by
 * UpdataPhonePresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.settings.updataphone;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class UpdataPhonePresenter extends AppBasePresenter<UpdataPhoneContract.View>
    implements UpdataPhoneContract.Presenter {
        @Inject
        public UpdataPhonePresenter(UpdataPhoneContract.View rootView) {
            super(rootView);
        }
}
