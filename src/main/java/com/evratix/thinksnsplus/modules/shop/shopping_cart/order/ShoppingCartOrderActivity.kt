/*
 * Opens the order screen for items checked out from the shopping cart. The static launcher packs
 * the cart items, and an address if one is given, into the intent extras. The activity hands those
 * extras unchanged to its fragment. Dagger wiring gives the presenter that fragment as its view.
 * Activity results and back presses are forwarded to the fragment.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean

class ShoppingCartOrderActivity : TSActivity<ShoppingCartOrderPresenter, ShoppingCartOrderFragment>() {
    companion object {
        /**
         * The address defaults to null, and then no "address_data" key is written at all, so the
         * fragment receives only the cart list.
         */
        fun startShoppingCartOrderActivity(context: Context, shoppingCartDatas:ArrayList<ShoppingCartOrderBean> , address:GoodsAddressBean? = null) {
            val pActivity = Intent(context, ShoppingCartOrderActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("shopping_cart_data", shoppingCartDatas)
            if (address != null){
                bundle.putParcelable("address_data",address)
            }
            pActivity.putExtras(bundle)
            context.startActivity(pActivity)
        }
    }

    override fun componentInject() {
        // The container fragment is passed into the presenter module, so it must already exist
        // when injection runs.
        DaggerShoppingCartOrderComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .shoppingCartOrderPresenterModule(ShoppingCartOrderPresenterModule(mContanierFragment))
                .build()
                .inject(this)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }
    override fun onBackPressed() {
        // The base implementation is not called, so whether and how the screen closes is left
        // entirely to the fragment.
        mContanierFragment.onBackPressed()
    }

    override fun getFragment(): ShoppingCartOrderFragment {
        // The launcher's extras are passed through as they are, so the two keys written above are
        // exactly what the fragment receives.
        return ShoppingCartOrderFragment.newInstance(intent.extras)
    }

}
