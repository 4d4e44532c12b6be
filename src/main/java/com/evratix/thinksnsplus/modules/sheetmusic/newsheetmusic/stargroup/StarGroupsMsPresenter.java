/*
 * Loads a star-filtered list of sheet music through the shared repository and reports the outcome
 * to a StarGroupsMsContract.View. Each getHotStarMusic call subscribes once. A success forwards
 * the list to onSuccessHotSingleStar, while a server failure or a thrown exception ends in the
 * view's onError.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class StarGroupsMsPresenter extends AppBasePresenter<StarGroupsMsContract.View> implements StarGroupsMsContract.Presenter{

    @Inject
    public StarGroupsMsPresenter(StarGroupsMsContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void newWork() {

    }

    @Override
    public void getHotStarMusic(String order, String instrument_id, String limit, String type, String with,String star) {

        // The order argument is not forwarded, and null goes in its slot and in the third slot.
        // Only instrument, limit, type, with and star reach the request.
        mSystemRepository.getHotSingleMusic(null,instrument_id,null,limit,type,with,star)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingleStar(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        // A failure shows the server message as a toast before onError, while an
                        // exception below calls onError without one.
                        super.onFailure(message, code);
                        ToastUtil.showToast(message);
                        mRootView.onError();
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError();
                    }
                });
    }
}
