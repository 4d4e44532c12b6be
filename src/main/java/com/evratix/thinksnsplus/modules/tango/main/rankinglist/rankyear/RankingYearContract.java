/*
 * Contract between the yearly ranking view and its presenter: the presenter's newWork takes an id
 * and a type, and the view receives either a list of TangoDetailBean or onError.
 */
package com.evratix.thinksnsplus.modules.tango.main.rankinglist.rankyear;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

public interface RankingYearContract {

    interface View extends IBaseView<Presenter> {

        void onSuccess(List<TangoDetailBean> tangoDetailBean);
        void onError();
    }

    interface Presenter extends IBaseTouristPresenter {

        void newWork(final String id,final String type);
    }
}
