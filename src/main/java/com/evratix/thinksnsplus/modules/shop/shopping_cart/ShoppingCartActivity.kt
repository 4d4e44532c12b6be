/*
 * Shows the shopping cart screen: the base activity pairs ShoppingCartPresenter with a fragment
 * built from this activity's intent extras. startShoppingCartActivity opens it with no extras.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart

import android.app.Activity
import android.content.Intent

import com.evratix.baseproject.base.TSActivity

/**
 * @describe 购物车
 */
class ShoppingCartActivity : TSActivity<ShoppingCartPresenter, ShoppingCartFragment>() {

    /**
     * Left empty, so nothing is injected when this activity starts.
     */
    override fun componentInject() {
    }

    override fun getFragment(): ShoppingCartFragment {
        return ShoppingCartFragment.initFragment(intent.extras)
    }

    companion object {
        fun startShoppingCartActivity(context: Activity) {
            context.startActivity(Intent(context, ShoppingCartActivity::class.java))
        }
    }
}
