/*
 * Fetches the order list through the inherited mSystemRepository and routes the outcome to the
 * view: the list goes to onSucessOrderList and the failure message to onErrors.
 */
package com.evratix.thinksnsplus.modules.home.collect.join;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;

import java.util.List;

import javax.inject.Inject;

public class JoinDrarolioPresenter extends AppBasePresenter<JoinDrarolioContract.View> implements JoinDrarolioContract.Presenter {

    /**
     * Called by JoinDrarolioPresenter_Factory with the module's view; the injected fields are
     * still unset while this constructor runs.
     */
    @Inject
    public JoinDrarolioPresenter(JoinDrarolioContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMyKownOrderList(String type, Long user_id, Long id, String sortBy, String orderBy, Integer limit, String group, Integer real_user, String statuses, String include, String embed, Long since_id, Integer page, String unpaid_filter) {
        // All fourteen arguments pass to the repository unchanged and in the same order, so null
        // filters reach it as null.
        mSystemRepository.getMyKownOrderList(type, user_id, id, sortBy, orderBy, limit, group, real_user, statuses, include, embed, since_id, page, unpaid_filter)
                .subscribe(new BaseSubscribeForV2<List<DrarolioOrderBean>>() {
                    @Override
                    public void onSuccess(List<DrarolioOrderBean> data) {
                        mRootView.onSucessOrderList(data);
                    }
                    @Override
                    public void onFailure(String message, int code) {
                        // Only the message reaches the view; the numeric code is dropped.
                        mRootView.onErrors(message);
                    }
                });

    }
}
