/*
 * Redeems an exchange code for a membership: exchangeMember sends the code through the repository
 * from the base presenter and reports the outcome to the view. A failure reaches the view twice,
 * as an inline error and as a snackbar, while a success passes the returned bean on unchanged.
 */
package com.evratix.thinksnsplus.modules.memberPoints.exchangeMember;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.ExchangeMemberBean;

import javax.inject.Inject;

public class ExchangeMemberPresenter extends AppBasePresenter<ExchangeMemberContract.View>
        implements ExchangeMemberContract.Presenter {
    @Inject
    public ExchangeMemberPresenter(ExchangeMemberContract.View rootView) {
        super(rootView);
    }

    @Override
    public void exchangeMember(String exchangeCode) {

        // The code is passed as given; any empty or malformed code is left for the server to
        // reject, and the rejection comes back through onFailure.
        mSystemRepository.getExchangeMember(exchangeCode).subscribe(new BaseSubscribeForV2<ExchangeMemberBean>() {
            @Override
            public void onFailure(String message, int code) {
                // The base handling runs first, then the view is told twice: exChangeError for the
                // inline error text and a snackbar with the same message.
                super.onFailure(message, code);
                mRootView.exChangeError(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(ExchangeMemberBean data) {
                mRootView.exchangeMemberSucess(data);

            }
        });
    }


}
