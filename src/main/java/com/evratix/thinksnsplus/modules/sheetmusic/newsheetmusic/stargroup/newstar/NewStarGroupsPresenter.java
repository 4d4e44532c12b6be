/*
 * Requests star-filtered sheet music from the shared repository and passes a successful list
 * straight to the view's onSuccessHotSingleStar.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.stargroup.newstar;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class NewStarGroupsPresenter extends AppBasePresenter<NewStarGroupsContract.View> implements NewStarGroupsContract.Presenter{

    @Inject
    public NewStarGroupsPresenter(NewStarGroupsContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void newWork() {

    }

    @Override
    public void getHotStarMusic(String order, String instrument_id, String limit, String type, String with,String star) {
        // Here order is forwarded, and only the third argument is null. Only onSuccess is
        // overridden, so failures and exceptions fall to BaseSubscribeForV2's own handling and the
        // view's onError is never called from here.
        mSystemRepository.getHotSingleMusic(order,instrument_id,null,limit,type,with,star)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingleStar(data);
                    }
                });
    }
}
