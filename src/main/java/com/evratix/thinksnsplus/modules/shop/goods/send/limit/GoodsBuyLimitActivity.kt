/*
 * Screen for setting a product's purchase limits. It is started for a result with the goods bean,
 * and its fragment edits that bean and returns it. The launcher stores the request code both as
 * the request code and under BUNDLE_LIMIT_TYPE. The bean travels as a Parcelable under
 * BUNDLE_SEND_GOODS_BEAN_DATA, the key the fragment reads and writes back.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.limit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.SendGoodsDataBean
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsPresenter

class GoodsBuyLimitActivity : TSActivity<SendGoodsPresenter, GoodsBuyLimitFragment>() {
    override fun getFragment(): GoodsBuyLimitFragment {
        return GoodsBuyLimitFragment.initFragment(intent.extras)
    }

    /**
     * Empty on purpose, so no presenter is injected for this screen.
     */
    override fun componentInject() {

    }

    companion object {

        const val REQUEST_CODE_GOODS_LIMIT_DAYS = 1010

        const val BUNDLE_LIMIT_TYPE: String = "bundle_limit_type"

        const val BUNDLE_SEND_GOODS_BEAN_DATA: String = "bundle_goods_bean_data"

        /**
         * @param activity
         * @param resultCode 请求码
         * @param data 商品数据，用于页面的数据回显
         */
        fun startToGoodsBuyLimitActivity(activity: Activity, resultCode: Int, data: SendGoodsDataBean) {
            val intent = Intent(activity, GoodsBuyLimitActivity::class.java)
            val bundle = Bundle()
            // The value passed as resultCode is really the request code, and it is also stored as
            // the limit type.
            bundle.putInt(BUNDLE_LIMIT_TYPE, resultCode)
            bundle.putParcelable(BUNDLE_SEND_GOODS_BEAN_DATA, data)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }
    }
}
