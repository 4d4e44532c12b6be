/*
 * Declares the two sides of the score screen: the view receives a category list through
 * onSuccessList plus bare success and error signals, and the presenter offers getCategories, which
 * takes a terminal and a category type, and newWork.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**
 * 乐谱
 */
public interface MusicScoreContract {

    interface View extends IBaseView<Presenter> {

        void onSuccessList(List<SheetMusicListBean> mList);

        void onSuccess();

        void onError();
    }

    interface Presenter extends IBaseTouristPresenter {

        void getCategories(String terminal, String category_type);

        void newWork();
    }

}
