/*
 * Pairs the view and presenter interfaces of the music-association screen. The presenter loads
 * sheet-music lists by page or by typed search text, and the view receives either the lists or an
 * error message.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.associationmusic;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**  关联音乐
 *
 */
public interface AssociationMusicContract {

    interface View extends IBaseView<Presenter> {

        void setSheetMusicList(List<SheetMusicListBean> list);
        void setSheetAllList(List<SheetMusicListBean> list);

        /**
         * The view gets a message string when a load fails.
         */
        void onErrors(String message);
    }

    interface Presenter extends IBaseTouristPresenter {
        /**
         * The page argument picks which page of results to fetch.
         */
        void getSheetList(String em_id, int page,String type);
        //获取输入框所输入内容查询结果
        void getNmaeSerachSheet(String rel_cat_sea, int rel_id,String match_mode);
    }
}
