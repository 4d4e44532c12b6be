/*
 * Hosts the order fragment, passing the launching intent's extras to it unchanged. It also builds
 * the Dagger component that gives the presenter this fragment as its view.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import com.evratix.baseproject.base.TSActivity
import com.evratix.thinksnsplus.base.AppApplication

/**
 * @Describe 商品下单；extras 里 "goods_data" 为商品，"is_origin" 为是否原价购买，原样交给 fragment
 */
class GoodsOrderActivity : TSActivity<GoodsOrderPresenter, GoodsOrderFragment>() {

    override fun componentInject() {
        DaggerGoodsOrderComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .goodsOrderPresenterModule(GoodsOrderPresenterModule(mContanierFragment as GoodsOrderContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): GoodsOrderFragment {
        return GoodsOrderFragment.newInstance(intent.extras)
    }

    override fun onBackPressed() {
        // 先关掉 fragment 里打开的弹窗
        if (!mContanierFragment.onBackPressed()) {
            // Reached only when the fragment reports that it did not handle the back press, so the
            // activity closes only in that case.
            super.onBackPressed()
        }
    }
}
