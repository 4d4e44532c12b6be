/*
 * Defines the view and presenter pair for the goods publishing screen. The presenter checks
 * merchant info, loads goods categories and checks the VIP config, and the view methods take the
 * matching results.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean

interface SendGoodsContract {

    interface View : IBaseView<Presenter> {


        fun getVipConfigSuccess(data: VipConfigBean)

        fun checkMerchantSuccess( data: MerchantInfoCheckBean,needGoNextPage:Boolean)

        fun updateGoodsCategories(multiDataFromCache: List<GoodsCategoriesBean>)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * needGoNextPage defaults to false; the view's checkMerchantSuccess takes a flag of the
         * same name.
         */
        fun checkMerchantInfo(needGoNextPage:Boolean=false)


        fun getGoodsCategory()

        fun checkVipConfig()

    }

}
