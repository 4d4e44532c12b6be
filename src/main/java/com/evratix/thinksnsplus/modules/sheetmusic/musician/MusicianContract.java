/*
 * Pairs the musician screen's view and presenter. The presenter fetches musicians, knowledge sheet
 * detail and sheet music lists. The view receives each result through a matching setter, or
 * through onError.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.musician;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.detail_sheet.KownDetailSheetBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;

import java.util.List;

public interface MusicianContract {
    interface View extends IBaseView<Presenter> {

        void setMusician(List<MusicianBean> musicianBean);

        void setKownDetailSheet(KownDetailSheetBean kownDetailSheetBean);

        void setSheetMusicList(List<SheetMusicListBean> sheetMusicListBeanList);

        void onError();
    }

    interface Presenter extends IBasePresenter {

        void getMusicianList(int music_id);

        /**
         * Here the type is a String, while the other presenter methods take an int type.
         */
        void getKownSheetData(String knowledge_id, String type);

        void getSheetMusicList(String musician_id, int type, int limit);

        void getAllSheetMusic(int type, int limit);
    }
}
