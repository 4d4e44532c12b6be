/*
 * The fragment asks the presenter to save a company and tracking number, either for an existing
 * express or for an order. The presenter reports the saved express back through saveExpressSuccess
 * and reports errors through the base view's snack messages.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.baseproject.base.IBaseTouristPresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean

/**
 * @Describe 填写快递信息（发货或修改快递）
 */
interface ExpressInputContract {

    interface View : IBaseView<Presenter> {

        /**
         * 保存成功
         */
        fun saveExpressSuccess(data: ExpressInfoBean)
    }

    interface Presenter : IBaseTouristPresenter {

        /**
         * 有 expressInfoBean 时修改它，否则给 goodsOrderBean 添加快递
         */
        fun saveExpress(expressInfoBean: ExpressInfoBean?, goodsOrderBean: GoodsOrderBean?, company: ExpressCompany, number: String)
    }
}
