/*
 * Hosts the shipping-address form fragment and builds the Dagger component that gives it a
 * presenter. It also turns an address parcel received in onNewIntent into display text for the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.memberPoints.shippingAddress;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

public class ShippingAddressActivity extends TSActivity<ShippingAddressPresenter, ShippingAddressFragment> {

    public UserInfoBean userInfoBean;

    public static final void startShippingAddress(Context context) {
        Intent intent = new Intent(context, ShippingAddressActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void componentInject() {
        // The module wraps mContanierFragment as the presenter's view. If that fragment is still
        // null here, the view factory throws when the presenter is built.
        DaggerShippingAddressComponent //
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .shippingAddressPresenterModule(new ShippingAddressPresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Expects a GoodsAddressBean parcelable under the key "Address". Province, city and county
        // are joined with three spaces each, so "A", "B" and "C" become "A   B   C".
        Bundle mbundle = intent.getExtras();
        GoodsAddressBean addressBean = mbundle.getParcelable("Address");
        String  province = addressBean.getProvince()+"   " +addressBean.getCity();
        String address = province +"   "+addressBean.getCounty();
        mContanierFragment.addressCallBack(address);

    }

    @Override
    public ShippingAddressFragment getFragment() {
        return ShippingAddressFragment.getInstance();
    }

}
