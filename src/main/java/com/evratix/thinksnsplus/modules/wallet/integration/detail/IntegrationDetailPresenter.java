/*
 * Loads one page of points orders from BillRepository using the configured page size, the cursor,
 * an empty string and the view's bill type, and reports back through onDataResponse. On success
 * the list is passed on. A server failure shows its message and an exception shows an error tip;
 * both then pass null, so the view still stops its animation.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 积分明细：按类型分页取积分订单
 */
public class IntegrationDetailPresenter extends AppBasePresenter<IntegrationDetailContract.View>
        implements IntegrationDetailContract.Presenter {

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public IntegrationDetailPresenter(IntegrationDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestData(int after, boolean isLoadMore) {
        // getSystemConfigBean().getLimit() sets the page size; the bill type is read from the view
        // each time a request is made.
        addSubscrebe(mBillRepository.integrationOrdersSuccess(getSystemConfigBean().getLimit(), after, "", mRootView.getBillType())
                .subscribe(new BaseSubscribeForV2<List<RechargeSuccessV2Bean>>() {
                    @Override
                    public void onSuccess(List<RechargeSuccessV2Bean> data) {
                        // The isLoadMore flag from the request is passed back, so the view knows
                        // whether to replace or append.
                        mRootView.onDataResponse(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        // The null data tells the view the request failed, while the flag still
                        // lets it stop the right animation.
                        mRootView.onDataResponse(null, isLoadMore);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                        mRootView.onDataResponse(null, isLoadMore);
                    }
                }));
    }
}
