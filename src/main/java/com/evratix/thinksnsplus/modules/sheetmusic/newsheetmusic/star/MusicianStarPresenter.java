/*
 * Loads award records and passes the outcome to its view. netWork hands the level and limit
 * strings to mSystemRepository.getAwardRecord and subscribes. A success forwards the list to
 * onSucess, and a failure reports the message twice, through onErrors and as a snackbar.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class MusicianStarPresenter extends AppBasePresenter<MusicianStarContract.View>
        implements MusicianStarContract.Presenter {

    @Inject
    public MusicianStarPresenter(MusicianStarContract.View rootView) {
        super(rootView);
    }


    @Override
    public void netWork(String level, String limit) {
        mSystemRepository.getAwardRecord(level,limit).subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
            @Override
            public void onSuccess(List<AwardRecordBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs first, and then both view callbacks get the same
                // message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });



    }
}
