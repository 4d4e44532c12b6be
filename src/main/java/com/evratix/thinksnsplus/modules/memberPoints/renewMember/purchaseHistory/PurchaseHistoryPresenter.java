/*
 * Fetches one page of payment orders from the system repository and reports it to the view's
 * payHistory. The subscription is passed to addSubscrebe, and success and failure both end in a
 * call to payHistory.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;

import java.util.List;

import javax.inject.Inject;

public class PurchaseHistoryPresenter extends AppBasePresenter<PurchaseHistoryContract.View> implements PurchaseHistoryContract.Presenter {
    @Inject
    public PurchaseHistoryPresenter(PurchaseHistoryContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getPayHistory(String limit, String space) {
        // limit and space are passed unchanged to getPayOrders; the fragment sends the page size
        // and the offset in them as strings.
        addSubscrebe(mSystemRepository.getPayOrders(limit, space)
                .subscribe(new BaseSubscribeForV2<List<OrdersListBean>>() {
                    @Override
                    public void onSuccess(List<OrdersListBean> data) {

                        mRootView.payHistory(data);
                    }

                    // On failure the view receives null, so the fragment still finishes its
                    // refresh or load-more and handles the result as empty, and the server message
                    // is then shown.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.payHistory(null);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }
}
