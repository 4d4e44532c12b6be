/*
 * Hosts SendGoodsFragment for publishing or editing goods, wiring the presenter through Dagger
 * with the fragment as its view. The two companion starters pick the mode. A plain start opens a
 * new item. A start-for-result passes a GoodsBean under BUNDLE_EDIT_GOODS_BEAN_DATA, which reaches
 * the fragment through the intent extras.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

class SendGoodsActivity : TSActivity<SendGoodsPresenter, SendGoodsFragment>() {
    override fun componentInject() {
        DaggerSendGoodsPresenterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .sendGoodsPresenterModule(SendGoodsPresenterModule(mContanierFragment as SendGoodsContract.View))
                .build().inject(this)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded so that the fragment can handle activity results it asked for.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)

    }

    override fun onBackPressed() {
        // super is not called, so back navigation and finishing are left entirely to the fragment.
        mContanierFragment.onBackPressed()
    }

    override fun getFragment(): SendGoodsFragment {
        val intent = this@SendGoodsActivity.intent
        // The extras are null when the screen was opened through startToSendGoodsActivity, which
        // attaches no bundle.
        return SendGoodsFragment.initFragment(intent.extras)
    }

    companion object {

        const val BUNDLE_EDIT_GOODS_BEAN_DATA = "bundle_edit_goods_bean_data"




        fun startToSendGoodsActivity(context: Context) {
            val intent = Intent(context, SendGoodsActivity::class.java)
            context.startActivity(intent)
        }


        /**
         * The resultCode argument is passed to startActivityForResult as the request code.
         */
        fun startToEditGoodsActivity(activity: Activity, goodsBean: GoodsBean, resultCode: Int) {
            val intent = Intent(activity, SendGoodsActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_EDIT_GOODS_BEAN_DATA, goodsBean)
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }
    }


}
