/*
 * Connects the sheet music list view to its presenter. Presenter methods start loads, given a page
 * offset and an instrument code. Results return through the View setters, which the fragment uses
 * to fill its lists, and showError signals a failed load.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.list;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;

import java.util.List;

public interface SheetMusicListContract {
    interface View extends IBaseView<Presenter> {

        void setRecommendMusic(List<SheetMusicListBean> misclistBeanList);

        void setHotsheetMusicList(List<SheetMusicListBean> misclistBeanList);

        void setSheetMusicType(List<SheetMusicTypeBean> typeBeanList);

        /**
         * 设置用户基本信息
         *
         * @param userInfo
         */
        void setUserInfo(UserInfoBean userInfo);
        void showError();
    }

    interface Presenter extends IBasePresenter {
        // 更新用户数据
        void updateUserInfo();
        /**
         * The fragment calls this with offset 0 on refresh and with 10 more on each load-more.
         */
        void getHotSheetMusicList(int offset,int inst);

        void getRecommend(int offset,int inst);

        void getSheetMusicType(int instrument);
    }
}
