/*
 * Fetches one page of a column's stock list through the inherited system repository and forwards
 * the outcome to the fragment's view callbacks.
 */
package com.evratix.thinksnsplus.modules.showcase.more;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.StockListBean;

import java.util.List;

import javax.inject.Inject;

public class ShowCaseMorePresenter extends AppBasePresenter<ShowCaseMoreContract.View> implements ShowCaseMoreContract.Presenter {
    @Inject
    public ShowCaseMorePresenter(ShowCaseMoreContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getColumnList(String id, String limit, String skip) {
        // Parameters pass through unchanged. Success hands over the raw list, which may be empty,
        // while server failures and thrown errors both reach onErrors after the base subscriber's
        // own handling; a thrown error's message may be null and is passed as is.
        mSystemRepository
                .getColumnList(id,limit,skip)
                .subscribe(new BaseSubscribeForV2<List<StockListBean>>() {
                    @Override
                    public void onSuccess(List<StockListBean> t) {
                        mRootView.onSucess(t);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onErrors(e.getMessage());
                    }
                });
    }
}
