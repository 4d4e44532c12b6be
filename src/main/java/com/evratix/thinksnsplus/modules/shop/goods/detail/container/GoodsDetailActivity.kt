/*
 * Hosts the goods detail screen. getFragment builds the container fragment from the launch
 * intent's extras. componentInject then gives Dagger that same fragment as the presenter's view,
 * so it relies on mContanierFragment already being set. Back presses and activity results are
 * forwarded to the fragment. startGoodsDetailActivity puts the GoodsBean into those extras.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.zhiqi.liuhaitools.LiuhaiScreenTools
import com.evratix.baseproject.base.TSActivity
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean

/**
 * @Describe 商品详情
 */
class GoodsDetailActivity : TSActivity<GoodsDetailContanerPresenter, GoodsDetailContainerFragment>() {

    override fun componentInject() {
        DaggerGoodsDetailConaterComponent
                .builder()
                .appComponent(AppApplication.AppComponentHolder.getComponent())
                .goodsDetailContaerPresenterModule(GoodsDetailContaerPresenterModule(mContanierFragment as GoodsDetailContanerContract.View))
                .build()
                .inject(this)
    }

    override fun getFragment(): GoodsDetailContainerFragment {
        return GoodsDetailContainerFragment.newInstance(intent.extras)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Umeng's share handling sees the result first, then the fragment receives the same
        // result.
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this)
        mContanierFragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The activity closes only when the fragment reports that it did not consume the back
        // press.
        if (!mContanierFragment.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Notch fitting is applied only on Android 9 (API 28) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            LiuhaiScreenTools.getInstance().fitNotchScreen( window,  this);
        }
    }

    companion object {

        /**
         * 商品详情
         */
        fun startGoodsDetailActivity(context: Context, goodsBean: GoodsBean) {
            val intent = Intent(context, GoodsDetailActivity::class.java)
            val bundle = Bundle()
            // putParcelable requires GoodsBean to be Parcelable. These extras are what getFragment
            // later hands to the fragment.
            bundle.putParcelable("bundle_data_goods", goodsBean)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
