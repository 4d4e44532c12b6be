/*
 * Presenter for the delete-account screen. It passes the injected view to AppBasePresenter and
 * declares nothing else.
 */
package com.evratix.thinksnsplus.modules.evdenex.cancelaccount;

import com.evratix.thinksnsplus.base.AppBasePresenter;

import javax.inject.Inject;

public class DeleteAccountPresenter extends AppBasePresenter<DeleteAccountContract.View>
        implements DeleteAccountContract.Presenter {
    @Inject
    public DeleteAccountPresenter(DeleteAccountContract.View rootView) {
        super(rootView);
    }
}
