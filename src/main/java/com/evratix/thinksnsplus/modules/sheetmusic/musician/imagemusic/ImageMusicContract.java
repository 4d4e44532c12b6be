/*
 * Pairs the view and presenter of the image music screen. The presenter starts loads by page,
 * type, id or category, and the view receives either a sheet-image bean, a list of sheet music, or
 * an error signal.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.KownSheetImageBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface ImageMusicContract {
    interface View extends IBaseView<Presenter> {
      void   setKownDetailSheet(KownSheetImageBean sheetImageBean);
      void setSheetMusicList(List<SheetMusicListBean> sheetMusicBeans);
      void onError();
    }

    interface Presenter extends IBasePresenter {
        void getAllSheetMusic(int page, int type);
        void getKownSheetData(String lid,String cate_id);
        void  getSheetMusicList(String id, int page, int type);
    }
}
