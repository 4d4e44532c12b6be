/*
 * Opens a brand picker screen for a result and hosts the list fragment that does the picking. A
 * brand passed in arrives as preselected, because the fragment is built from this activity's
 * intent extras. Activity results and back presses are forwarded to that fragment, so it decides
 * how the screen closes.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send.brand_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.data.beans.shop.BrandBean

class GoodsBrandListActivity : TSActivity<GoodsBrandListPresenter, GoodsBrandListFragment>(){

    companion object {
        /**
         * resultCode is used as the request code of startActivityForResult. When brandBean is null
         * no extra is put, so the fragment opens with nothing chosen.
         */
        fun startToEditGoodsActivity(activity: Activity, brandBean: BrandBean?, resultCode: Int) {
            val intent = Intent(activity, GoodsBrandListActivity::class.java)
            val bundle = Bundle()
            bundle.apply {
                brandBean?.let {
                    putParcelable(BUNDLE_GOODS_BRAND_DATA, brandBean)
                }
            }
            intent.putExtras(bundle)
            activity.startActivityForResult(intent, resultCode)
        }

        /**
         * 获取到的品牌
         */
        const val BUNDLE_GOODS_BRAND_DATA = "bundle_edit_goods_brand_data"
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The fragment sees the result only after the base activity has handled it.
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super is not called, so the default back handling does not run here.
        mContanierFragment.onBackPressed()
    }

    override fun componentInject() {
    }

    override fun getFragment(): GoodsBrandListFragment {
        // These extras become the fragment's arguments, where onCreate looks for
        // BUNDLE_GOODS_BRAND_DATA.
        val bundle = intent
        return GoodsBrandListFragment.initFragment(bundle.extras)
    }
}
