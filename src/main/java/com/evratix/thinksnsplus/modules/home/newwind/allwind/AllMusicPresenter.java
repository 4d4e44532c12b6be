/*
 * Fetches data for the all-music screen through mSystemRepository and pushes the results to the
 * view. Each method subscribes once to a repository stream. onSuccess hands the list straight to
 * the matching view callback, and onFailure first lets the base subscriber handle the error, then
 * passes the message to onErrors. The presenter keeps no state between calls.
 */
package com.evratix.thinksnsplus.modules.home.newwind.allwind;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;

import java.util.List;

import javax.inject.Inject;

public class AllMusicPresenter extends AppBasePresenter<AllMusicContract.View> implements AllMusicContract.Presenter {
    @Inject
    public AllMusicPresenter(AllMusicContract.View rootView) {
        super(rootView);
    }

    /**
     * Arguments arrive in contract order (order, pid, page, sort, tag_id, star_id, keyword, type).
     * For example, page "2" and type "1" reach the repository as its fourth argument "2" and third
     * argument "1".
     */
    @Override
    public void getHotSingleMusic(final String order,final String pid,String page, String sort, String tag_id,String star_id,String keyword,String type) {
        // the repository takes the type third
        mSystemRepository.getHotSingleMusic(order,pid,type,page,sort,tag_id,star_id,keyword)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        // The list is passed as received, with no filtering and no merging across
                        // pages here.
                        mRootView.onSuccessHotSingle(data);
                    }
                    @Override
                    public void onFailure(String message, int code) {
                        // The base subscriber's error handling runs before the view is told. The
                        // numeric code is not forwarded to the view.
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }
    @Override
    public void getMusic_scoreCategories() {
        mSystemRepository.getMusic_scoreCategories()
                .subscribe(new BaseSubscribeForV2<List<CategoriesBean>>() {
                    @Override
                    public void onSuccess(List<CategoriesBean> data) {
                        // Same pattern as getHotSingleMusic: the category list goes to the view
                        // unchanged.
                        mRootView.onSuccessCategoriesList(data);
                    }
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                    }
                });
    }
}
