/*
 * Pairs the address-list view with its presenter. The presenter loads the list and sets or deletes
 * an address by id. The view receives the loaded list, the default-change result, or an error
 * message.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.choosecontacts;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;

public interface ChooseContactsContract {

    interface View extends IBaseView<Presenter> {

        void onErrors(String msg);

        void onSucess(ChooseContanctsBean bean);

        void onSuccessDefault(Object data);
    }
    interface Presenter extends IBaseTouristPresenter {
        void getAddressList();

        void setDefaultAddress(String id);

        void deleteAddress(String id);
    }
}
