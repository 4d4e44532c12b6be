/*
 * Opens the customer service screen. The base activity takes its fragment from getFragment and
 * calls componentInject, which builds the screen's Dagger component with that fragment as the
 * contract view and injects the activity. componentInject must run after mContanierFragment is
 * set: if it were still null, the view factory's null check would throw when the presenter is
 * built.
 */
package com.evratix.thinksnsplus.modules.tool.customer_service.base;

import android.content.Context;
import android.content.Intent;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

public class CustomerServiceActivity extends TSActivity<CustomerServicePresenter, CustomerServiceFragment> {
    public UserInfoBean userInfoBean;

    /**
     * Starts the screen with a bare intent and no extras, so nothing is passed in and the screen
     * loads everything itself.
     */
    public static final void startCustomerService(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The same fragment object becomes both the hosted UI and the view the presenter reports
        // to, which ties the presenter's callbacks to this fragment.
        DaggerCustomerServiceComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .customerServicePresenterModule(new CustomerServicePresenterModule(mContanierFragment))
                .build().inject(this);
    }

    @Override
    public CustomerServiceFragment getFragment() {
        // Each call creates a new, argument-free fragment; no instance is reused.
        return CustomerServiceFragment.getInstance();
    }

}
