/*
 * Loads showcase details and user tokens for the detail view. Each call subscribes to a repository
 * observable and forwards the result through BaseSubscribeForV2 callbacks to mRootView. No result
 * is stored here.
 */
package com.evratix.thinksnsplus.modules.showcase.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.StockListBean;
import com.evratix.thinksnsplus.data.beans.UserTokenBean;

import javax.inject.Inject;

public class ShowCaseDetailPresenter extends AppBasePresenter<ShowCaseDetailContract.View> implements ShowCaseDetailContract.Presenter {


    @Inject
    public ShowCaseDetailPresenter(ShowCaseDetailContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getShowCaseDetail(String id) {
        // Errors from both paths end up in onErrors: an exception passes its message, which may be
        // null, and a server failure passes the failure message; the base handling runs first in
        // both cases.
        mSystemRepository.getShowCaseDetail(id)
                .subscribe(new BaseSubscribeForV2<StockListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.onErrors(e.getMessage());
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }

                    @Override
                    public void onSuccess(StockListBean dynamicList) {
                        mRootView.onSucess(dynamicList);
                    }
                });
    }

    @Override
    public void getUserToken() {
        // Only success is forwarded to the view; errors and failures go no further than the base
        // subscriber.
        mSystemRepository.getUserToken()
                .subscribe(new BaseSubscribeForV2<UserTokenBean>() {
                    @Override
                    public void onSuccess(UserTokenBean data) {
                        mRootView.onSuccessUserToken(data);
                    }
                });
    }
}
