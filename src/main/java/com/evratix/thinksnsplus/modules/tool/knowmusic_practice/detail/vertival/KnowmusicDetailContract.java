/*
 * Defines the two roles of the detail screen: the presenter fetches practice lists by type and
 * keyword, and the view receives each result either as the main list or as search results.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.util.List;

public interface KnowmusicDetailContract {
    interface View extends IBaseView<Presenter> {

        void setMusicBean(List<KnowMusicPracticeListBean> list);

        void setSerachData(List<KnowMusicPracticeListBean> list);

    }

    interface Presenter extends IBaseTouristPresenter {

        void getKnowmusicPracticeList(int type, String keyword);

    }
}
