/*
 * Fetches data for the new main screen from the repository and forwards the results to the view.
 * Each request subscribes with a BaseSubscribeForV2 callback. On success the data goes to a view
 * method. On failure or exception the base handling runs first and then the view's onError, which
 * takes no arguments, so the view cannot tell which request failed.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmain;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.home.KownHomeBean;
import com.evratix.thinksnsplus.data.beans.newadd.ProductLeasonBean;

import java.util.List;

import javax.inject.Inject;

public class NewMainPresenter extends AppBasePresenter<NewMainContract.View> implements NewMainContract.Presenter {
    /**
     * The view arrives through this constructor from NewMainPresenterModule; injected members such
     * as the context and repository are set only after the constructor returns.
     */
    @Inject
    public NewMainPresenter(NewMainContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getKownHomeData(boolean isRefresh) {
        // isRefresh does not change the request; it is only echoed back to kownHomeData with the
        // result.
        mSystemRepository.getKownHome().subscribe(new BaseSubscribeForV2<KownHomeBean>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }

            @Override
            public void onSuccess(KownHomeBean data) {
                mRootView.kownHomeData(data, isRefresh);
            }
        });
    }

    @Override
    public void getProductLeason(String type, int location) {
        // type and location go to the repository unchanged, and the resulting list is handed to
        // onSucessProductList.
        mSystemRepository.getProductLeason(type, location).subscribe(new BaseSubscribeForV2<List<ProductLeasonBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onError();
            }

            @Override
            public void onSuccess(List<ProductLeasonBean> data) {
                mRootView.onSucessProductList(data);
            }
        });
    }
}
