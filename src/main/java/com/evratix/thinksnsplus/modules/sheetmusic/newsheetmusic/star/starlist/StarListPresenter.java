/*
 * Fetches a page of hot-star sheet music through mSystemRepository and passes the resulting list
 * to the view. Only the success callback is overridden here, and it forwards the data unchanged.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.star.starlist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class StarListPresenter extends AppBasePresenter<StarListContract.View> implements StarListContract.Presenter {

    /**
     * The view comes from StarListPresenterModule through the injection graph.
     */
    @Inject
    public StarListPresenter(StarListContract.View rootView) {
        super(rootView);
    }
    @Override
    public void getHotStarMusic(String order,String instrument_id,String limit,String offset,String with,String star) {
        // All paging values arrive as strings and are forwarded as they are, with null always
        // passed as the third argument.
        mSystemRepository.getHotSingleMusic(order, instrument_id, null, limit,offset, with, star).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccessHotSingleStar(data);
            }
        });
    }
}
