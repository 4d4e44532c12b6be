/*
 * Handles the fragment's two server actions through mSystemRepository: netWork fetches a page of
 * goods orders and forwards the result or the error to the view, and confirmOrdre confirms receipt
 * of one order and tells the view when the call completes. The view comes in through the
 * constructor and is held in the inherited mRootView.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.exchangerecord.record.goodreward;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;

import java.util.List;

import javax.inject.Inject;

import rx.Observer;

public class GoodRewardPresenter extends AppBasePresenter<GoodRewardContract.View>
        implements GoodRewardContract.Presenter {

    @Inject
    public GoodRewardPresenter(GoodRewardContract.View rootView) {
        super(rootView);
    }

    @Override
    public void confirmOrdre(long id) {
        // onError and onNext do nothing here, so only a completed call reaches the view, where
        // GoodRewardFragment reloads the list.
        mSystemRepository.orderConfirm(id).subscribe(new Observer<Object>() {
            @Override
            public void onCompleted() {
                mRootView.onCompleted();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object object) {

            }
        });
    }

    @Override
    public void netWork(String type, String status, Long user_id, String title, String start_time, String end_time,
                        Integer use_type, String credit_logs_name, String credit_logs_type, String credit_logs_des, Long after, Integer limit) {
        mSystemRepository.getMyOrderList(type, status, user_id, title, start_time,
                end_time, use_type, credit_logs_name, credit_logs_type, credit_logs_des, after, limit)
                .subscribe(new BaseSubscribeForV2<List<GoodsOrderBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // A failure reported by the server both steps back the fragment's paging
                        // offset through onErrors and shows the message as a snackbar.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // Exceptions also reach onErrors, so the offset is stepped back, but only
                        // onFailure calls showSnackErrorMessage.
                        mRootView.onErrors(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(List<GoodsOrderBean> data) {
                        // The list is passed on as received, which may be null or empty; the
                        // fragment decides whether to replace or append.
                        mRootView.onSucess(data);
                    }
                });
    }
}
