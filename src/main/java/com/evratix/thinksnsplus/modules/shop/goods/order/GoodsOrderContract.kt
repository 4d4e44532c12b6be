package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow

/**
 * @Describe 商品下单
 */
interface GoodsOrderContract {

    interface View : IBaseView<Presenter> {

        /**
         * 显示支付结果弹窗
         * @param payTag 0.支付成功 1.支付失败 2.积分不足
         * @param errorTipStr 失败时的说明，可为空
         */
        fun showPayResultPop(payTag: Int, errorTipStr: String? = null)

        /**
         * 收货地址列表，界面从中取默认地址
         */
        fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>)

        /**
         * 恢复支付按钮
         */
        fun updatePayButtonState()

        /**
         * 支付宝 PayTask 和微信 API 要用的 Activity
         */
        fun getCurrentActivity(): Activity

        /**
         * 显示购买限制的提示窗
         */
        fun showGoodsBuyLimitPop(tipStr: String)

        /**
         * 显示购买须知，确认后才下单
         */
        fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener)

        /**
         * 是否原价购买
         */
        fun checkIsBuyOrigin(): Boolean
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * 获取收货地址
         */
        fun getAddress()

        /**
         * 下单并支付
         * @param mPayType "WechatOrder"、"AlipayOrder"，其他值为只用积分/余额
         * @param userRemark 用户备注
         * @param commodityOption 选中的规格
         * @param is_orig_price 是否原价购买
         */
        fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean,
                  userRemark: String?, commodityOption: GoodsOptionBean?, is_orig_price: Boolean)
    }
}
