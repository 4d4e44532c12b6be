/*
 * Pairs the view and presenter interfaces of the sheet-music search screen. The View receives data
 * as lists of beans, as a UserInfoBean, or as a bare onError call, and the Presenter exposes the
 * request methods.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.serach;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.serach.HotWordBean;
import com.evratix.thinksnsplus.modules.sheetmusic.serach.bean.MusicSearchBean;

import java.util.List;

public interface SheetMusicSerachContract {
    interface View extends IBaseView<Presenter> {
        void setUserInfo(UserInfoBean userInfoBean);

        void setHotWord(List<HotWordBean> list);

        void setSheetMusicList(List<SheetMusicListBean> list);

        void setMusician(List<MusicianBean> list);

        void setSheetAllList(List<SheetMusicListBean> list);

        /**
         * onError has no arguments, so a View cannot tell from the call alone which request
         * failed.
         */
        void onError();

        void onSuccessBeginSingle(List<SheetMusicListBean> list);

        void onSuccessHotWord(List<MusicSearchBean> list);

    }

    interface Presenter extends IBasePresenter {
        void updateUserInfo();

        void getHotWord(boolean isSheetMusic);

        void getHot_word_recommend(String keywords);

        /**
         * These paged lookups take a keywords string and a page number. Two of them filter by an
         * instrument string, while getNameSerachMusician takes an int limit instead.
         */
        void getSheetList(String keywords, int page,String instrumentIds);
        void getNmaeSerachSheet(String keywords, int page,String instrument);
        void getNameSerachMusician(String keywords, int page, int limit);

        void getBeginSingleMusic(String instrumentIds, boolean is_random, String user_id);
    }
}
