/*
 * Fetches the current user's pay orders and profile through repositories and forwards each result
 * to the view.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.recordlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;

import java.util.List;

import javax.inject.Inject;

public class RecordListPresenter extends AppBasePresenter<RecordListContract.View> implements RecordListContract.Presenter {
    @Inject
    public RecordListPresenter(RecordListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getPayHistory(String limit, String offset) {
        // The limit and offset strings are passed unchanged to getPayOrders. The subscription is
        // registered through addSubscrebe.
        addSubscrebe(mSystemRepository.getPayOrders(limit, offset).subscribe(new BaseSubscribeForV2<List<OrdersListBean>>() {
            @Override
            public void onSuccess(List<OrdersListBean> data) {
                mRootView.payHistory(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // A failure reports a null list, which the view treats the same as an empty page.
                mRootView.payHistory(null);
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors go only to the base handler, and the view receives no callback.
                super.onError(throwable);

            }
        }));
    }

    @Override
    public void getUserInfo() {
        // Only a successful result reaches the view, so on failure userInfo is not called.
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo().subscribe(new BaseSubscribeForV2<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean data) {
                mRootView.userInfo(data);
            }
        }));

    }
}
