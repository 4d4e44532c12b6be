/*
 * Loads award records for a type and a page from mSystemRepository. The list goes to the view's
 * onSucess. On failure, the base handler runs first, then the view gets the message through
 * onErrors and as a snack error.
 */
package com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class VideoMusicKecPresenter extends AppBasePresenter<VideoMusicKecContract.View>
        implements VideoMusicKecContract.Presenter {
    @Inject
    public VideoMusicKecPresenter(VideoMusicKecContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String type,String page) {
        mSystemRepository.getAwardRecord(type,page).subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
            @Override
            public void onSuccess(List<AwardRecordBean> data) {
                mRootView.onSucess(data);
            }
            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs before the view callbacks, so the view sees the
                // message after it.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }
}
