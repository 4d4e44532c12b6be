/*
 * Fetches one page of score records from BillRepository and passes it back to the view through
 * getDatasuccess. The page size comes from the limit of a new SystemConfigBean, and the cursor and
 * type come from the caller. Each subscription is registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.memberPoints.scoreHistory.commonFragment;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.beans.RechargeSuccessV2Bean;
import com.evratix.thinksnsplus.data.source.repository.BillRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;

public class CommenPresenter extends AppBasePresenter<CommenContract.View>
        implements CommenContract.Presenter {

    @Inject
    public BillRepository mBillRepository;

    @Inject
    public CommenPresenter(CommenContract.View rootView) {
        super(rootView);
    }
    @Override
    public void getData(int after,int type) {
        SystemConfigBean configBean=new SystemConfigBean();
        // Arguments in order: page size, cursor, an empty string, type.
        addSubscrebe(mBillRepository.integrationOrdersSuccess(configBean.getLimit(), after,"",type).subscribe(new Subscriber<List<RechargeSuccessV2Bean>>() {
            @Override
            public void onCompleted() {
            }

            // On failure the view gets the error message and then getDatasuccess(null), so the
            // fragment ends its refresh or load-more state just as it does for an empty page.
            @Override
            public void onError(Throwable e) {
                mRootView.showSnackErrorMessage(e.getMessage());
                mRootView.getDatasuccess(null);
            }

            @Override
            public void onNext(List<RechargeSuccessV2Bean> data) {
                mRootView.getDatasuccess(data);
            }
        }));
    }
}
