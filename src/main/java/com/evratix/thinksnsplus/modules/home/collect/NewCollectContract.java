/*
 * Pairs a view that receives a list of title strings through onSuccessTitleData with a presenter
 * exposing getKownHomeData.
 */
package com.evratix.thinksnsplus.modules.home.collect;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

public interface NewCollectContract {
	interface View extends IBaseView<Presenter> {
		void onSuccessTitleData(List<String> data);

	}

	interface Presenter extends IBaseTouristPresenter {
		void getKownHomeData();

	}
}
