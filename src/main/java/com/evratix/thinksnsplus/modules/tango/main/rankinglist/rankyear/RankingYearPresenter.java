/*
 * Fetches a tango list through mSystemRepository.getTangoList, passing null for the first two
 * parameters and the caller's type and s for the last two, and reports the result to the view. On
 * failure, the base handling runs first, then the view gets onError and the failure message
 * through showMessage. On success, the list goes unchanged to the view's onSuccess.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class RankingYearPresenter extends AppBasePresenter<RankingYearContract.View>
        implements RankingYearContract.Presenter {
    @Inject
    public RankingYearPresenter(RankingYearContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork(String type, String s) {
        mSystemRepository.getTangoList(null, null, type, s).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onFailure(String message, int code) {
                // Base-class failure handling runs before the view callbacks.
                super.onFailure(message, code);
                mRootView.onError();
                mRootView.showMessage(message);

            }

            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccess(data);
            }
        });


    }


}
