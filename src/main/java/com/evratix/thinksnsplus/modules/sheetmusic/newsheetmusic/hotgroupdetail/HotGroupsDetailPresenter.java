/*
 * Presenter for a collection detail screen. Each of its four request methods calls one method on
 * mSystemRepository, subscribes with a BaseSubscribeForV2 and forwards the result to the view held
 * in mRootView. All four handle failure the same way: the base handler runs, then the view gets
 * the message through onErrors and showMessage. On success, detail data goes to onSucess and a
 * list to onSucces, while favorite and cancel end in onSucessFavorite or onSucessCancle with no
 * payload. No state is kept between calls, so they can be made in any order.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class HotGroupsDetailPresenter extends AppBasePresenter<HotGroupsDetailContract.View>
        implements HotGroupsDetailContract.Presenter {

    /**
     * The view arrives through constructor injection and is handed to AppBasePresenter; the
     * callbacks below reach it as mRootView.
     */
    @Inject
    public HotGroupsDetailPresenter(HotGroupsDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void netWork(String order, String title) {

    }

    @Override
    public void getCollectionDetail(String collectionId) {
        mSystemRepository.getCollectionsDetail(collectionId)
                .subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
                    @Override
                    public void onFailure(String message, int code) {
                        // The base handler runs before the view is told; the code goes only to the
                        // base handler, while the view gets just the message.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(SheetMusicListBean data) {
                        mRootView.onSucess(data);
                    }
                });
    }

    @Override
    public void getCollectionList(String page, String order, String collection_id) {
        // Page, order and collection_id go to the repository as strings in that order, with no
        // checks here, so null or empty values reach it as they are.
        mSystemRepository.getCollectionList(page,order,collection_id)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        // The list is passed on as received; this presenter keeps no earlier
                        // pages, so any merging across pages has to happen in the view.
                        mRootView.onSucces(data);
                    }
                });
    }


    @Override
    public void favoriteCollections(String collection_id) {
        mSystemRepository.favoriteCollections(collection_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // The response object is dropped; the view learns only that the call
                        // succeeded.
                        mRootView.onSucessFavorite();
                    }
                });
    }

    @Override
    public void cancleFavoriteCollections(String collection_id) {
        mSystemRepository.cancleFavoriteCollections(collection_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        // As with favoriting, the result object is ignored and the view gets a
                        // callback with no payload.
                        mRootView.onSucessCancle();
                    }
                });
    }
}
