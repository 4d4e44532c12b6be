/*
 * Loads award records for the fragment. awardrecord passes limit and offset to the system
 * repository and forwards the result to the view. On success the view gets the list; on failure it
 * gets both the error callback and a snackbar message.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class AwardrecordPresenter extends AppBasePresenter<AwardrecordContract.View> implements AwardrecordContract.Presenter {

    @Inject
    public AwardrecordPresenter(AwardrecordContract.View rootView) {
        super(rootView);
    }

    @Override
    public void awardrecord(String limit, String offset) {
        // mSystemRepository is inherited from AppBasePresenter and is not injected by this class.
        mSystemRepository.getAwardRecord(limit, offset)
                .subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
                    @Override
                    public void onSuccess(List<AwardRecordBean> data) {
                        mRootView.awardrecordSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // The base failure handler runs before either view callback.
                        super.onFailure(message, code);
                        mRootView.awardrecordError(message);
                        mRootView.showSnackErrorMessage(message);
                    }


                });
    }


}
