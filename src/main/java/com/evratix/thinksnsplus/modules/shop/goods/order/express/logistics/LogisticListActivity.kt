/*
 * Opens the tracking timeline for one express record of a goods order. The companion stores the
 * record and its order as parcelables under the fragment's key constants, and getFragment passes
 * those same extras on as the fragment's arguments. componentInject does nothing here, because the
 * fragment injects its own presenter in onCreate.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express.logistics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

class LogisticListActivity : TSActivity<LogisticListPresenter, LogisticListFragment>() {

    companion object {
        /**
         * The context must be able to start an activity; if it is not an Activity, the usual
         * Android rules for new tasks apply.
         */
        fun startLogisticListActivity(context: Context, expressInfoBean: ExpressInfoBean, goodsOrderBean: GoodsOrderBean) {
            val intent = Intent(context, LogisticListActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(LogisticListFragment.BUNDLE_EXPRESS_INFO, expressInfoBean)
            bundle.putParcelable(LogisticListFragment.BUNDLE_GOODS_ORDER, goodsOrderBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun componentInject() {
    }


    override fun getFragment(): LogisticListFragment {
        return LogisticListFragment.initFragment(intent.extras)
    }
}
