/*
 * Pairs the add-contact view and presenter: the presenter sends a new or edited contact as six
 * text fields, editing also sends an id, and the outcome comes back through onSucess or onErrors.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface AddContactsContract {
    interface View extends IBaseView<AddContactsContract.Presenter> {
        void onSucess(Object bean);


        void onErrors(String errorMsg);
    }

    interface Presenter extends IBaseTouristPresenter {
        void addAddress(String recevier, String phone, String area, String address, String store_name,String title);
        void editAddress(String recevier, String phone, String area, String address, String store_name,String title,String id);
    }
}
