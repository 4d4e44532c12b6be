/*
 * Defines the two sides of the music video screen. The presenter loads a page of videos, the tag
 * words for a key, and like or unlike requests, and the view receives the result or error of each.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.bean.SearchNameBean;

import java.util.List;

/**
 * 视频页
 */

public interface MusicVideoContract {

    interface View extends IBaseView<Presenter> {

        void onSucess(List<DynamicDetailBean> beans);

        void onErrors(String msg);

        void onSuccessSearchName(List<SearchNameBean> beans);

        /**
         * The fragment's version of this callback reloads the list from the first page.
         */
        void onSucess(Object o);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Every argument, including limit and offset, is passed as text; the fragment sends the
         * counts as decimal strings, and search may be null.
         */
        void netWork(String hasMusicscor,String order,String instrumentId, String search, String limit, String offset);

        void getSearchNmae(String instrument_id);

        void zanVideo(String feedId);

        void cancelZanVideo(String feedId);
    }
}
