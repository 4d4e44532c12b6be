/*
 * Presenter for the screen. The constructor only hands the view to AppBasePresenter; the context
 * and repository are set afterwards by DeleteAgreementPresenter_MembersInjector.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount.deleteagreement;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeleteAgreementPresenter extends AppBasePresenter<DeleteAgreementContract.View>
        implements DeleteAgreementContract.Presenter {

    @Inject
    public DeleteAgreementPresenter(DeleteAgreementContract.View rootView) {
        super(rootView);
    }

}
