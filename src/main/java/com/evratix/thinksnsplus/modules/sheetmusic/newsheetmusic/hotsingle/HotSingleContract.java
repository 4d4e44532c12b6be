/*
 * Contract linking the hot single presenter and its view: the presenter requests sheet music for a
 * set of filters, and the view receives either the list or an error message.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotsingle;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

public interface HotSingleContract {
    public interface Presenter extends IBasePresenter {
        /**
         * All six parameters, page included, are strings, so numeric values arrive as text.
         */
        void getHotSingleMusic(String order,String instrument_id,String title
                ,String category_id, String with,
                               String page);
    }

    public interface View extends IBaseView<Presenter> {
        void onSuccessHotSingle(List<SheetMusicListBean> lists);

        /**
         * The error side carries only a message, with no error code.
         */
        void onErrors(String msg);
    }
}
