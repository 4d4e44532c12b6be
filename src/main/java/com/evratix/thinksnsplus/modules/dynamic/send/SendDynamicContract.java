package com.evratix.thinksnsplus.modules.dynamic.send;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

/**
 * 发布动态
 */
public interface SendDynamicContract {

    interface View extends IBaseView<Presenter> {

        void onQPSucess(List<SheetMusicListBean> sheetMusicListBeans);

        void onQPErrors(String errors);
    }

    interface Presenter extends IBaseTouristPresenter {

        /**
         * 曲谱列表：乐器、关键字、条数、偏移
         */
        void getMusicScore(String key1, String key2, String flags, String type);
    }
}
