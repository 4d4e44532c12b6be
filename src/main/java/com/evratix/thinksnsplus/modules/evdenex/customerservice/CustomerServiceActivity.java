/*
 * Opens the customer service screen and sets up its presenter. The static starters put the target
 * user id and the title into the intent, and optionally a stock list bean and a page number.
 * componentInject builds the component from the app-wide component and from a module that holds
 * the container fragment as the view, then injects the presenter into this activity.
 */
package com.evratix.thinksnsplus.modules.evdenex.customerservice;

import android.app.Activity;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.StockListBean;

public class CustomerServiceActivity extends TSActivity<CustomerServicePresenter, CustomerServiceFragment> {


    /**
     * Sets only im_to_user_id and title, so pageNum and data are absent from this intent.
     */
    public static final void startActivitys(Activity context,String im_to_user_id,String title){
        Intent intent = new Intent(context,CustomerServiceActivity.class);
        intent.putExtra("im_to_user_id",im_to_user_id);
        intent.putExtra("title",title);
        context.startActivity(intent);
    }
    public static final void startActivitys(Activity context, String im_to_user_id, String title,StockListBean stockListBean,int pageNum){
        Intent intent = new Intent(context,CustomerServiceActivity.class);
        intent.putExtra("im_to_user_id",im_to_user_id);
        intent.putExtra("title",title);
        intent.putExtra("pageNum",pageNum);
        intent.putExtra("data",stockListBean);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {

        // If mContanierFragment is still null here, the presenter cannot be created: the view
        // factory's non-null check throws.
        DaggerCustomerServiceComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .customerServicePresenterModule(new CustomerServicePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public CustomerServiceFragment getFragment() {
        return CustomerServiceFragment.getInstance();
    }
}
