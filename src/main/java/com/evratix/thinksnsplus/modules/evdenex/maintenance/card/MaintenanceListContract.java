/*
 * Pairs the list screen's view and presenter. getAllWarrantyCards asks for one page of cards, and
 * the view receives the rows through onSucess or an error text through onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.card;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import java.util.List;

public interface MaintenanceListContract {
    interface View extends IBaseView<Presenter> {

        void onSucess(List<MaintenanceBean> list);
        void onErrors(String msg);

    }

    interface Presenter extends IBaseTouristPresenter {
        void getAllWarrantyCards(Integer page,Integer limit);

    }
}
