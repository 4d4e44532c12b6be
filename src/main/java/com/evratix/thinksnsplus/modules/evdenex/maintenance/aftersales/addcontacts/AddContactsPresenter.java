/*
 * Sends a contact address (receiver, phone, area, street address, store name and title) to the
 * remote repository, either as a new entry or as an update to an existing entry by id, and reports
 * the outcome to the injected view. Both methods handle results the same way. An exception and a
 * server failure both reach the view as an error message, and success passes the raw response
 * object to the view's onSucess.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.aftersales.addcontacts;

import com.google.gson.Gson;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.afterscales.CommitJXSAddressBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddContactsPresenter extends AppBasePresenter<AddContactsContract.View>
        implements AddContactsContract.Presenter {

    @Inject
    public AddContactsPresenter(AddContactsContract.View rootView) {
        super(rootView);
    }

    @Override
    public void addAddress(String recevier, String phone, String area, String address,String store_name, String title) {
        CommitJXSAddressBean jxsAddressBean=new CommitJXSAddressBean();
        jxsAddressBean.setRecevier(recevier);
        jxsAddressBean.setPhone(phone);
        jxsAddressBean.setArea(area);
        jxsAddressBean.setAddress(address);
        jxsAddressBean.setStore_name(store_name);
        jxsAddressBean.setTitle(title);
        RequestBody body=RequestBody.create(new Gson().toJson(jxsAddressBean),MediaType.parse("application/json;charset=UTF-8"));

        mSystemRepository.ordersAddAddress(body).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Throwable.getMessage() can return null, so the view may receive a null error
                // message here.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }
        });
    }

    @Override
    public void editAddress(String recevier, String phone, String area, String address,String store_name, String title, String id) {
            mSystemRepository.changeOrdersAddress(title,phone,area,address,recevier,store_name,id).subscribe(new BaseSubscribeForV2<Object>() {
                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    mRootView.onErrors(throwable.getMessage());
                }

                @Override
                public void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.onErrors(message);
                }

                @Override
                public void onSuccess(Object data) {
                    mRootView.onSucess(data);
                }
            });
    }
}
