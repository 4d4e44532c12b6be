/*
 * Sends the express save request and passes its outcome to the view. saveExpress chooses between
 * update and add, subscribes with the shared V2 subscriber and registers the subscription with the
 * base presenter. On success the server's express goes to the view. A server failure shows the
 * server's message, and an exception shows a fixed network error.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order.express

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.ExpressCompany
import com.evratix.thinksnsplus.data.beans.shop.ExpressInfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject

/**
 * @Describe 填写快递信息
 */
@FragmentScoped
class ExpressInputPresenter @Inject
constructor(rootView: ExpressInputContract.View) : AppBasePresenter<ExpressInputContract.View>(rootView), ExpressInputContract.Presenter {

    @Inject
    lateinit var mShopRepository: ShopRepository

    override fun saveExpress(expressInfoBean: ExpressInfoBean?, goodsOrderBean: GoodsOrderBean?, company: ExpressCompany, number: String) {
        // An existing express takes priority, so with both beans present it is updated, not added
        // again. With neither bean, no request is made and the view gets no callback.
        val request = when {
            expressInfoBean != null -> mShopRepository.updateExpress(expressInfoBean.id, company.id, number)
            goodsOrderBean != null -> mShopRepository.addExpress(goodsOrderBean.id, company.id, number)
            else -> return
        }
        addSubscrebe(request.subscribe(object : BaseSubscribeForV2<ExpressInfoBean>() {
            override fun onSuccess(data: ExpressInfoBean) {
                mRootView.saveExpressSuccess(data)
            }

            override fun onFailure(message: String, code: Int) {
                // The base failure handling runs first, and then the server's message is shown.
                super.onFailure(message, code)
                mRootView.showSnackErrorMessage(message)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                // The throwable's own text is not shown, and the user sees the fixed network
                // message instead.
                mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
            }
        }))
    }
}
