/*
 * Loads one page of a user's dynamics and hands it to the view. getShequList calls the inherited
 * mSystemRepository.getDynamicListV2 with the type, offset, user id and limit, leaves every other
 * argument null, and subscribes. A successful page goes to onSucess unchanged. Failures and
 * exceptions first run the base subscriber's own handling and then reach the view as onErrors.
 */
package com.evratix.thinksnsplus.modules.personal_center.shequ;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.util.List;

import javax.inject.Inject;

public class SheQuPresenter extends AppBasePresenter<SheQuContract.View> implements SheQuContract.Presenter {
    @Inject
    public SheQuPresenter(SheQuContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getShequList(int after, int limit, String  userid, String type) {
        // The argument order differs from this method's own: type comes first, after second,
        // userid fourth and limit fifth.
        mSystemRepository.getDynamicListV2(type,after,null,userid,limit,null,null,null,null,null,null) .subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            public void onSuccess(List<DynamicDetailBean> data) {
                mRootView.onSucess(data);
            }

            // Failures and exceptions are passed to the view, which ends its spinners.
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage can be null for exceptions that carry no message; the fragment's
                // onErrors does not read the text.
                mRootView.onErrors(throwable.getMessage());
            }

        });
    }



}
