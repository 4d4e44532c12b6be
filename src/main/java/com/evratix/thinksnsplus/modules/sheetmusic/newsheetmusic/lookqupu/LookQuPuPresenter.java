/*
 * Presenter that fetches the award records for one score and instrument pair and hands the result,
 * or the failure message, to its view.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.lookqupu;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class LookQuPuPresenter extends AppBasePresenter<LookQuPuContract.View>
        implements LookQuPuContract.Presenter{

    @Inject
    public LookQuPuPresenter(LookQuPuContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String musicScoreId, String instrument_id) {
        // Both ids are passed through unchanged, and on success the list reaches onSucess as it
        // is.
        mSystemRepository.getAwardRecord(musicScoreId, instrument_id).subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
            @Override
            public void onSuccess(List<AwardRecordBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // Base failure handling runs first. Then the view gets the message twice: through
                // onErrors and as a snack bar message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }


        });
    }
}
