/*
 * Loads showcase categories for a type from mSystemRepository and forwards the outcome to the
 * view: the list on success, or a message on error or failure. The view comes in through the
 * constructor and is held by AppBasePresenter as mRootView.
 */
package com.evratix.thinksnsplus.modules.showcase.alltype;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;

import java.util.List;

import javax.inject.Inject;

public class ShowCaseAllPresenter extends AppBasePresenter<ShowCaseAllContract.View> implements ShowCaseAllContract.Presenter{
    @Inject
    public ShowCaseAllPresenter(ShowCaseAllContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getStockCateList(String type) {
        mSystemRepository.getStockCateList(type).subscribe(new BaseSubscribeForV2<List<ShowCaseListBean>>() {
            @Override
            public void onSuccess(List<ShowCaseListBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onError(Throwable e) {
                // The superclass handler runs first, and then the view is told so that it can
                // close its loading view. e.getMessage() can be null.
                super.onError(e);
                mRootView.onErrors(e.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }
}
