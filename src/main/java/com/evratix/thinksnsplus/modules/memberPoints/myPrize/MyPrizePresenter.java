/*
 * Fetches one page of prizes, keeps only rows whose type is product, and hands the result to the
 * view's getMyPrizeBean.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.vip.MyPrizeBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyPrizePresenter extends AppBasePresenter<MyPrizeContract.View> implements MyPrizeContract.Presenter{

    @Inject
    public MyPrizePresenter(MyPrizeContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMyPrize(int offset) {
        // The page size is fixed at 15, and it is sent as a string together with the offset. For
        // example, offset 30 sends 15 and 30; if 9 rows come back and 6 are product, the view
        // receives 6.
        addSubscrebe(getUserInfoRepository().getMyPrize("15", String.valueOf(offset))
                .subscribe(new BaseSubscribeForV2<List<MyPrizeBean>>() {
                    @Override
                    public void onSuccess(List<MyPrizeBean> data) {
                        ArrayList<MyPrizeBean> myPrizeBeans = new ArrayList<>();
                        // Null or empty data yields an empty list rather than null, so the view
                        // treats it as a successful empty page.
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getType().equals("product")) {
                                    myPrizeBeans.add(data.get(i));
                                }
                            }
                        }
                        mRootView.getMyPrizeBean(myPrizeBeans);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                        // Null tells the view that the request failed, as opposed to an empty
                        // page.
                        mRootView.getMyPrizeBean(null);
                    }

                }));
    }

}
