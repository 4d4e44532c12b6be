/*
 * Pairs the hot sheet music presenter and view. The presenter offers three paged loads (the hot
 * list, by category id, by instruments), each taking a page and a maxId. The view receives the
 * resulting list or an error signal.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.hot;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**
 * 热门乐谱Fargment Contract
 */
public interface HotSheetMusicContract {

    interface Presenter extends IBasePresenter {

        void getHotSheetMusic(int page, int maxId);

        void getMuisciansheet(String categoryId, int page, int maxId);

        void getSheetMusic(String instruments, int page, int maxId);
    }

    interface View extends IBaseView<HotSheetMusicContract.Presenter> {

        void setSheetMusic(List<SheetMusicListBean> sheetMusicBeans);

        void setOnError();
    }
}
