/*
 * Opens the express-entry screen and hands the intent extras to the fragment. componentInject is
 * left empty because the fragment builds its own component and injects its presenter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * @Describe 填写快递信息；fragment 自己注入 presenter
 */
class ExpressInputActivity : TSActivity<ExpressInputPresenter, ExpressInputFragment>() {

    override fun componentInject() {
    }

    override fun getFragment(): ExpressInputFragment = ExpressInputFragment.initFragment(intent.extras)

    companion object {

        /**
         * @param expressInfoBean 要修改的快递，为空时给 goodsOrderBean 添加快递
         */
        fun startExpressInputActivity(context: Context, expressInfoBean: ExpressInfoBean?, goodsOrderBean: GoodsOrderBean?) {
            val intent = Intent(context, ExpressInputActivity::class.java)
            val bundle = Bundle()
            // Only non-null beans go into the bundle, so the fragment reads null for a missing
            // key. The presenter then chooses edit or add by which bean is present, and passing
            // both makes it an edit.
            expressInfoBean?.let { bundle.putParcelable(ExpressInputFragment.BUNDLE_EXPRESS_INFO, it) }
            goodsOrderBean?.let { bundle.putParcelable(ExpressInputFragment.BUNDLE_GOODS_ORDER, it) }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
