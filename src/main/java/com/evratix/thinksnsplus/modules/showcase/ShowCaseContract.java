/*
 * Pairs the show-case view and presenter: the presenter requests a page of categories, and the
 * view receives either the list or an error string.
 */
package com.evratix.thinksnsplus.modules.showcase;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;

import java.util.List;

public interface ShowCaseContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<ShowCaseListBean> list);

        void onErrors(String error);

    }
    interface Presenter extends IBaseTouristPresenter {
        /**
         * Paging values travel as strings; the fragment always sends "15" and "0".
         */
        void getShowCaseList(String limit, String offset, boolean isLoadMore);
    }
}
