/*
 * Pairs this screen's presenter calls with the view callbacks that receive their results. The two
 * list fetches report through onSucess and onSuceessListDelete, changeWarrantyCard reports through
 * onSucessDelete, and a failure of any of the three goes to onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.more;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.modules.maintenance.MaintenanceBean;

import java.util.List;

public interface MoreMaintenanceContract {
    interface Presenter extends IBaseTouristPresenter {
        void changeWarrantyCard(String id,Integer type);
        void getAllWarrantyCards(Integer page,Integer limit);
        void getAllWarrantyCardsDelete(Integer page, Integer limit);
    }
    interface View extends IBaseView<Presenter> {
        void onErrors(String message);
        void onSucess(List<MaintenanceBean> data);
        void onSuceessListDelete(List<MaintenanceBean> data);
        void onSucessDelete(Object data);
    }
}
