/*
 * Saves or deletes one shipping address through userInfoRepository and reports the result to the
 * AddGoodsAddressContract view. Both requests handle errors the same way: a server failure shows
 * the server's own message after the base handler runs, and an exception shows the network-error
 * string. A save passes the returned bean to creatOrupdateSuccess, while a delete only shows a
 * success snack.
 */
package com.evratix.thinksnsplus.modules.shop.goods.address.add

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import javax.inject.Inject

/**
 * @Describe 添加、编辑、删除收货地址
 */
@FragmentScoped
class AddGoodsAddressPresenter @Inject
constructor(rootView: AddGoodsAddressContract.View) : AppBasePresenter<AddGoodsAddressContract.View>(rootView), AddGoodsAddressContract.Presenter {

    override fun submitAddress(goodsAddressBean: GoodsAddressBean) {
        // One call serves both create and update. The bean is sent whole, and the view gets the
        // returned copy rather than the one that was sent.
        addSubscrebe(userInfoRepository.saveGoodsAddress(goodsAddressBean)
                .subscribe(object : BaseSubscribeForV2<GoodsAddressBean>() {
                    override fun onSuccess(data: GoodsAddressBean) {
                        mRootView.creatOrupdateSuccess(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }

    override fun deleteAddress(goodsAddressBean: GoodsAddressBean) {
        // Only the id is sent. The response body is never read, which is why this subscriber is
        // typed Any.
        addSubscrebe(userInfoRepository.deleteGoodsAddress(goodsAddressBean.id)
                .subscribe(object : BaseSubscribeForV2<Any>() {
                    override fun onSuccess(data: Any?) {
                        // 界面在这条提示消失后把删除的 id 交回并关闭
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.delete_success))
                    }

                    override fun onFailure(message: String, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
