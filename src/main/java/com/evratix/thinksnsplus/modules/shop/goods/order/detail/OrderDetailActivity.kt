/*
 * Opens the order detail screen for one order: the companion packs the order and a sale-order flag
 * into intent extras, getFragment passes those extras to the fragment, and componentInject builds
 * the Dagger component with that fragment as the presenter's view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class OrderDetailActivity : TSActivity<OrderDetailPresenter, OrderDetailFragment>() {

    override fun getFragment(): OrderDetailFragment {
        return OrderDetailFragment.newInstance(intent.extras)
    }

    override fun componentInject() {
        // The container fragment is cast to OrderDetailContract.View, so it must implement that
        // interface, and a null fragment would make the cast throw.
        DaggerOrderDetailPresenterComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .orderDetailPresenterModule(OrderDetailPresenterModule(this.mContanierFragment as OrderDetailContract.View))
                .build().inject(this)
    }

    companion object {

        fun startOrderDetailActivity(context: Context, goodsOrderBean: GoodsOrderBean ,isSaleOrder:Boolean) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            val bundle = Bundle()
            // These key strings are how the extras are found again, so renaming one here alone
            // loses that value.
            bundle.putParcelable("bundle_data_order", goodsOrderBean)
            bundle.putBoolean("bundle_is_sale_order", isSaleOrder)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
