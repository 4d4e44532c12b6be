/*
 * Fetches a page of the prize list from mSystemRepository and forwards the result to the view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.PrizeBean;

import javax.inject.Inject;

public class PrizeExchangePresenter extends AppBasePresenter<PrizeExchangeContract.View>
        implements PrizeExchangeContract.Presenter{
    /**
     * The view comes from the module, which holds the container fragment.
     */
    @Inject
    public PrizeExchangePresenter(PrizeExchangeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String keyword, String brand_id, String order, String limit, String page) {
        // Passes all five strings through unchanged. On success the PrizeBean goes to onSucess; on
        // failure the base handling runs first, then onErrors, then a snackbar message with the
        // same text.
        mSystemRepository.getPrizeList(keyword, brand_id, order, limit, page).subscribe(new BaseSubscribeForV2<PrizeBean>() {
            @Override
            public void onSuccess(PrizeBean data) {
               mRootView.onSucess(data);
            }
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);

            }
        });


    }
}
