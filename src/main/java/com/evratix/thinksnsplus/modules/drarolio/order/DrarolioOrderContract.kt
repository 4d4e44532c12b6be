package com.evratix.thinksnsplus.modules.drarolio.order

import android.app.Activity

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean

interface DrarolioOrderContract {
    interface View : IBaseView<Presenter> {

        /**
         * 显示支付结果弹窗
         * 0.支付成功 1.支付失败 2.积分不足
         * @param type
         */
        fun showPayResultPop(type: Int)

        /**
         * update defalut address
         */
        fun updateDefaultAddress(data: List<GoodsAddressBean>)

        /**
         * update pay button state
         */
        fun updatePayButtonState()

        /**
         * The presenter needs this Activity for the Alipay PayTask and for the application context
         * handed to the WeChat API.
         */
        fun getCurrentActivity():Activity
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * get address
         */
        fun getAddress()

        /**
         * 直接购买课程
         *@param mPayType
         *@param mDrarolio
         *@param mChooseNum
         *@param mGoodsAddressBean
         *@param userRemark 用户备注
         *@param pay_score 积分
         */
        fun goPay(mPayType: String?,
                  mDrarolio: DrarolioBean,
                  mChooseNum: Int,
                  mGoodsAddressBean: GoodsAddressBean? = null,
                  userRemark: String? = null,
                  pay_score: Int? = null)
    }
}
