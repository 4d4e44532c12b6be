/*
 * Defines what the musician view and presenter exchange. The presenter has four fetch calls keyed
 * by instrument, page, type or id. The view receives musician lists, sheet music lists, a
 * knowledge sheet detail, or an error signal.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newmusician;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;

import java.util.List;

public interface NewMusicianContract {
    interface View extends IBaseView<Presenter> {
        void setMusician(List<MusicianBean> data);

        void setKownDetailSheet(KownDetailSheetBean data) ;

        void setSheetMusicList(List<SheetMusicListBean> data);
        void onError();
    }

    interface Presenter extends IBasePresenter {

        void getMusicianList(int instrument);
        void getAllSheetMusic(int page, int live);

        /**
         * Unlike the other fetch calls, type and page are passed as strings here.
         */
        void getKownSheetData(String type, String page);
        void getSheetMusicList(String id, int instrument, int page);


    }
}
