/*
 * Presenter for the bill list. It asks BillRepository for DEFAULT_PAGE_SIZE bills starting from
 * maxId, and passes the results and errors to the view together with isLoadMore. It keeps no
 * cache: cache requests return null and storing a page is a no-op.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessBean;
import com.evratix.thinksnsplus.data.source.local.RechargeSuccessBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 钱包账单：按 id 分页取账单
 */
public class BillPresenter extends AppBasePresenter<BillContract.View> implements BillContract.Presenter {

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public RechargeSuccessBeanGreenDaoImpl mRechargeSuccessBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public BillPresenter(BillContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is passed straight through as the paging cursor, so a load-more request depends on
        // the view supplying the last id it holds.
        addSubscrebe(mBillRepository.getBillList(TSListFragment.DEFAULT_PAGE_SIZE, maxId)
                .subscribe(new BaseSubscribeForV2<List<RechargeSuccessBean>>() {
                    @Override
                    public void onSuccess(List<RechargeSuccessBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server-reported failure only shows the message and does not call
                        // onResponseError.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // Network or parsing exceptions go to onResponseError, together with
                        // isLoadMore so the view knows which state to reset.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 账单不缓存
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always answers with null; BillListFragment.isNeedRequestNetDataWhenCacheDataNull returns
        // true for exactly this case.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<RechargeSuccessBean> data, boolean isLoadMore) {
        // Stores nothing and reports success.
        return true;
    }
}
