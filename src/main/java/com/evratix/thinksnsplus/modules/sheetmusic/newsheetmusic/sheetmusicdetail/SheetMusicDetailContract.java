/*
 * Contract between the detail view and its presenter: the presenter takes a score id for either
 * request, and the view receives a loaded score through one of two success callbacks or a failure
 * message through onErrors.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.sheetmusicdetail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

public interface SheetMusicDetailContract {
    interface View extends IBaseView<Presenter> {

        void onSheetMusicSucess(SheetMusicListBean bean);

        void onSheetMusicAboutSucess(SheetMusicListBean bean);

        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {

        void getAboutSheetMusic(String musicId);

        void getSigleSheetMusic(String musicId);

    }
}
