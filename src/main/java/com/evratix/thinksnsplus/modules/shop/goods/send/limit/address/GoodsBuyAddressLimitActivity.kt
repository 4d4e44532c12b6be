/*
 * Opens the screen where a seller picks the regions that a good's purchase is limited to, and
 * hosts the fragment that does the work. The caller's SendGoodsDataBean travels as a parcelable
 * extra under BUNDLE_SEND_GOODS_BEAN_DATA. getFragment passes the whole extras bundle on as the
 * fragment's arguments, and the edited bean comes back through the activity result.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

/**
 *
 * @Describe 商品购买地址限制
 */
class GoodsBuyAddressLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyAddressLimitFragment>() {

    companion object {

        const val BUNDLE_SEND_GOODS_BEAN_DATA = "bundle_goods_bean_data"

        fun startToGoodsBuyAddressLimitActivity(activity: Activity, resultCode: Int, data: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyAddressLimitActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_SEND_GOODS_BEAN_DATA, data)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent,resultCode)
        }
    }

    override fun getFragment(): GoodsBuyAddressLimitFragment {
        return GoodsBuyAddressLimitFragment.initFragment(intent.extras)
    }

    override fun componentInject() {

    }
}
