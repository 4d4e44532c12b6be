/*
 * Fetches one showcase item's detail through mSystemRepository, inherited from AppBasePresenter,
 * and passes either the StockListBean or the error message to the view.
 */
package com.evratix.thinksnsplus.modules.showcase.recommend;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.StockListBean;

import javax.inject.Inject;

public class ShowCaseRecommendPresenter extends AppBasePresenter<ShowCaseRecommendContract.View>
        implements ShowCaseRecommendContract.Presenter {
    @Inject
    public ShowCaseRecommendPresenter(ShowCaseRecommendContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getShowCaseDetail(String id) {
        // onError runs the base subscriber's handling first and then passes the throwable's
        // message to the view, and that message can be null.
        mSystemRepository.getShowCaseDetail(id)
                .subscribe(new BaseSubscribeForV2<StockListBean>() {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onError(throwable.getMessage());
                    }

                    @Override
                    public void onSuccess(StockListBean data) {
                        mRootView.onSucess(data);
                    }
                });
    }
}
