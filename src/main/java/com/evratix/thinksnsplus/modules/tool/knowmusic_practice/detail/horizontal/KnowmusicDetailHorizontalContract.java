/*
 * Defines the contract between the horizontal practice-detail view and its presenter. The
 * presenter looks up practice items by topic and keyword. The view receives the results either as
 * the full list or as search results.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.horizontal;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.util.List;

/**
 * 知乐-乐器练习-详情横屏
 */
public interface KnowmusicDetailHorizontalContract {
	interface View extends IBaseView<Presenter> {
		void setMusicBean(List<KnowMusicPracticeListBean> listBeans);

		void setSerachData(List<KnowMusicPracticeListBean> listBeans);
	}

	interface Presenter extends IBaseTouristPresenter {
		/*知乐-乐器练习-详情--根据关键字查询*/
		void getKnowmusicPracticeList(int topic, String str);

	}


}
