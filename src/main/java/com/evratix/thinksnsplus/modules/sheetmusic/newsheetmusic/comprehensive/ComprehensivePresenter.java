/*
 * Passes the two contract requests to mSystemRepository and returns each result to the view:
 * categories go to onSucess, sheet-music pages to onSucessList. A failure first runs the base
 * subscriber's own onFailure handling, then reaches the view through onErrors and a snackbar
 * message.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.comprehensive;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.CategoriesBean;

import java.util.List;

import javax.inject.Inject;

public class ComprehensivePresenter extends AppBasePresenter<ComprehensiveContract.View> implements ComprehensiveContract.Presenter {


    @Inject
    public ComprehensivePresenter(ComprehensiveContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCategories(String classification) {
        // The classification string goes through unchanged; the fragment sends "synthesize".
        mSystemRepository.getCategoriesList(classification).subscribe(new BaseSubscribeForV2<List<CategoriesBean>>() {
            @Override
            public void onSuccess(List<CategoriesBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void getMusicCategoriesList(String synthesize, String category_id, String instrument_id, String order, String limit, String offset) {
        mSystemRepository.getMusicCategoriesList(synthesize, category_id, instrument_id, order, limit, offset).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSucessList(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handling runs before the view is told about the error.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }
}
