/*
 * Fetches one page of order records from the system repository and passes the outcome to the view.
 */
package com.evratix.thinksnsplus.modules.tango.mine.buyjilu;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TiXianBean;

import java.util.List;

import javax.inject.Inject;

public class BuyJiluPresenter extends AppBasePresenter<BuyJiluContract.View> implements BuyJiluContract.Presenter{
    @Inject
    public BuyJiluPresenter(BuyJiluContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMPCurrencyOrders(String limit, String offset) {
        // limit and offset are passed on unchanged as strings, and the resulting list, which may
        // be empty or null, goes straight to onSucess.
        mSystemRepository.getMPCurrencyOrders(limit,offset).subscribe(new BaseSubscribeForV2<List<TiXianBean>>(){
            @Override
            public void onSuccess(List<TiXianBean> listBean) {
                mRootView.onSucess(listBean);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // onErrors runs before showMessage, so the view's offset and spinners are already
                // reset when the message appears.
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }
        });
    }
}
