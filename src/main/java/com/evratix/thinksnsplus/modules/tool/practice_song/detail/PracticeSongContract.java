/*
 * Pairs the practice-song view and presenter: the presenter fetches sheet music by category and
 * offset, and the view receives the list or an error signal.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface PracticeSongContract {

    interface View extends IBaseView<Presenter>{
        void onError();

        void setSheetMusicByPractice(List<SheetMusicListBean> list);
    }

    interface Presenter extends IBasePresenter{
        void getSheetMusicByPractice(int category_id,int offset);
    }

}
