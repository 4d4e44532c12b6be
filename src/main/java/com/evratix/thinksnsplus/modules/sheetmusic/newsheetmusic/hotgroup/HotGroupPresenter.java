/*
 * Presenter for the hot-group screen: each method asks the inherited mSystemRepository for a list
 * of SheetMusicListBean, subscribes to the result, and passes it back to the inherited mRootView
 * through a View callback. The view is handed in through the constructor, so the presenter has to
 * be constructed and injected before either method is called.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroup;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class HotGroupPresenter extends AppBasePresenter<HotGroupContract.View> implements HotGroupContract.Presenter {


    @Inject
    public HotGroupPresenter(HotGroupContract.View rootView) {

        super(rootView);
    }

    @Override
    public void getCollectionList(String maxId, String limit, String type) {
        // The superclass failure handler runs first, and then the view gets the same message
        // twice, once as an error and once as a displayed message; on success the list reaches
        // onSuccesCollectionList as it is.
        mSystemRepository.getCollectionList(maxId, limit, type).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccesCollectionList(data);

            }
        });
    }

    @Override
    public void getHotCollections(String maxId, String limit, String order, String default_type, String isParm) {
        // Only onSuccess is overridden here, so a failed request is handled by BaseSubscribeForV2
        // alone and the view gets no onErrors call.
        mSystemRepository.getHotCollections(maxId, limit, order, default_type, isParm).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccessHotCollections(data);

            }
        });
    }
}
