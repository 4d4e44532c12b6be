/*
 * Feeds the withdrawal history list from the network only. requestNetData asks BillRepository for
 * one page of DEFAULT_PAGE_SIZE records after maxId and hands the result to the view together with
 * the isLoadMore flag. requestCacheData always answers with null, and the fragment's
 * isNeedRequestNetDataWhenCacheDataNull override asks for a network request in that case.
 * insertOrUpdateData keeps nothing.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.evratix.thinksnsplus.data.source.local.WithdrawalsListBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * 提现明细：按 id 分页取提现记录
 */
public class WithdrawalsDetailPresenter extends AppBasePresenter<WithdrawalsDetailConstract.View>
        implements WithdrawalsDetailConstract.Presenter {

    /**
     * MembersInjector 直接赋值
     */
    @Inject
    public WithdrawalsListBeanGreenDaoImpl mWithdrawalsListBeanGreenDao;
    @Inject
    public BillRepository mBillRepository;

    @Inject
    public WithdrawalsDetailPresenter(WithdrawalsDetailConstract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is passed straight through as the paging cursor, so the first page depends on what
        // the base list sends for a refresh.
        addSubscrebe(mBillRepository.getWithdrawalsList(TSListFragment.DEFAULT_PAGE_SIZE, maxId)
                .subscribe(new BaseSubscribeForV2<List<WithdrawalsListBean>>() {
                    @Override
                    public void onSuccess(List<WithdrawalsListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A server refusal only shows its message. An exception goes to
                        // onResponseError with isLoadMore, so the view knows which load failed.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    /**
     * 提现记录不缓存
     */
    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<WithdrawalsListBean> data, boolean isLoadMore) {
        // Nothing is stored; returning true reports the data as handled.
        return true;
    }
}
