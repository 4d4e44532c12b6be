/*
 * Loads data for the goods-sending screen and hands the results to the view. The merchant and VIP
 * checks pass the server result straight to a view callback. The category load also replaces the
 * locally cached categories in GreenDao. Each subscription is registered through addSubscrebe, and
 * the data arrives through BaseSubscribeForV2's onSuccess.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.shop.GoodsCategoriesBean
import com.evratix.thinksnsplus.data.beans.shop.MerchantInfoCheckBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.source.local.GoodsCategoriesBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

@FragmentScoped
class SendGoodsPresenter @Inject constructor(rootView: SendGoodsContract.View) : AppBasePresenter<SendGoodsContract.View>(rootView), SendGoodsContract.Presenter {

    /**
     * Local store of goods categories, rewritten on each successful category fetch.
     */
    @Inject
    lateinit var mGoodsCategoriesBeanGreenDao: GoodsCategoriesBeanGreenDaoImpl

    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * needGoNextPage is not used here; it is only passed back to the view together with the
     * result.
     */
    override fun checkMerchantInfo(needGoNextPage: Boolean) {
        addSubscrebe(mShopRepository.checkMerchantInfo()
            .subscribe(object : BaseSubscribeForV2<MerchantInfoCheckBean>() {
                override fun onSuccess(data: MerchantInfoCheckBean) {
                    mRootView.checkMerchantSuccess(data, needGoNextPage)
                }
            })
        )
    }

    override fun checkVipConfig() {
        addSubscrebe(mSystemRepository.vipConfig
            .subscribe(object : BaseSubscribeForV2<VipConfigBean>() {
                override fun onSuccess(data: VipConfigBean) {
                    mRootView.getVipConfigSuccess(data)
                }
            })
        )
    }

    override fun getGoodsCategory() {
        addSubscrebe(mShopRepository.getGoodsCategories()
                .observeOn(Schedulers.io())
                .map(object : Func1<List<GoodsCategoriesBean>?, List<GoodsCategoriesBean>?> {
                    override fun call(goodsCategoriesBeans: List<GoodsCategoriesBean>?): List<GoodsCategoriesBean>? {
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(goodsCategoriesBeans)
                        return goodsCategoriesBeans
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<List<GoodsCategoriesBean>>() {
                    override fun onSuccess(goodsCategoriesBeans: List<GoodsCategoriesBean>) {
                        mGoodsCategoriesBeanGreenDao.clearTable()
                        mGoodsCategoriesBeanGreenDao.saveMultiData(goodsCategoriesBeans)
                        // The view receives the same list that was just stored.
                        mRootView.updateGoodsCategories(goodsCategoriesBeans)
                    }

                }))
    }
}
