/*
 * Asks the repository for one page of sheet music entries and passes a successful list to the
 * view's onSuccessHotSingle. Limit and offset arrive as strings from the fragment.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class HotSinglePresenter extends AppBasePresenter<HotSingleContract.View> implements HotSingleContract.Presenter{

    @Inject
    public HotSinglePresenter(HotSingleContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getHotSingleMusic(String order, String instrumentId, String category_id, String limit, String offset, String with) {
        // The last repository argument is always null here. Only onSuccess is overridden, so
        // failures go to BaseSubscribeForV2's own handling and the view's onErrors is not called
        // from this method.
        mSystemRepository.getHotSingleMusic(order,instrumentId,category_id,limit,offset,with,null)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle(data);
                    }
                });
    }
}
