/*
 * Loads withdrawal records for the view. getMpRewardCashOrders passes limit and offset to the
 * inherited mSystemRepository and subscribes to the result. A successful list goes to onSucess; on
 * failure, the message goes to both onErrors and showMessage.
 */
package com.evratix.thinksnsplus.modules.tango.mine.tixian;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

import javax.inject.Inject;

public class TixianJIluPresenter extends AppBasePresenter<TixianJIluContract.View> implements TixianJIluContract.Presenter {


    @Inject
    public TixianJIluPresenter(TixianJIluContract.View mRootView) {
        super(mRootView);
    }


    @Override
    public void getMpRewardCashOrders(String limit, String offset) {
        mSystemRepository.getMpRewardCashOrders( limit, offset)
                .subscribe(new BaseSubscribeForV2<List<TiXianBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The base failure handling runs first; then the view rolls its paging
                        // back and displays the message.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<TiXianBean> data) {
                        // The list is passed as received, possibly null or empty, and the view
                        // decides how to show it.
                        mRootView.onSucess(data);
                    }
                });
    }
}
