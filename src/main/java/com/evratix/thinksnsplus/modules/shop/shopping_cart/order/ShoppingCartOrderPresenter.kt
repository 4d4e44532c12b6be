/*
 * Runs checkout for a shopping-cart order: it loads delivery addresses, checks each item's
 * per-order quantity limits and delivery area, then creates the order through ShopRepository and
 * starts Alipay or WeChat payment. The Alipay path runs the Alipay SDK off the main thread,
 * re-fetches the created order and reports through the shared subscriber from paySubscribe. The
 * WeChat path only hands a PayReq to the WeChat app; its result comes back later as an event-bus
 * message to wxPayResult. updateGoodsNum edits the view's own cart list in place once the server
 * accepts the change.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.common.utils.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartRequestBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartUpdateRequestBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

@FragmentScoped
class ShoppingCartOrderPresenter @Inject constructor(rootView: ShoppingCartOrderContract.View) : AppBasePresenter<ShoppingCartOrderContract.View>(rootView), ShoppingCartOrderContract.Presenter {

    /**
     * Field-injected after construction; it serves the order and cart calls, while getAddress
     * reads from userInfoRepository instead.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * Must return true so the base presenter registers this object and the WeChat result tagged
     * "event_wx_pay_result" reaches wxPayResult.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 获取默认地址
     */
    override fun getAddress() {
        // The whole address list goes to the view, which picks the default entry itself.
        addSubscrebe(userInfoRepository.getGoodsAddress().subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    /**
     * Quantity limits are checked before the address, and the first failing check shows its popup
     * and stops, so the user sees one message per attempt and no order is created.
     */
    override fun goPay(mPayType: String?, mShoppingCartOrderBeans: ArrayList<ShoppingCartOrderBean>, mGoodsAddressBean: GoodsAddressBean, userRemark: String?) {
        if (!checkOneceOrderLimit(mShoppingCartOrderBeans)) return
        if (!checkSupportAddress(mShoppingCartOrderBeans, mGoodsAddressBean)) return
        createPayOrderAndPay(mShoppingCartOrderBeans, mGoodsAddressBean, userRemark, mPayType)
    }

    /**
     * 检查单笔订单的最小、最大购买数量限制
     */
    private fun checkOneceOrderLimit(datas: ArrayList<ShoppingCartOrderBean>): Boolean {
        datas.forEach {
            val goods = it.commodity
            if (goods != null) {
                // A limit of 0 means no limit; with order_min_qty 2 and quantity 1 the min popup
                // is shown. Items whose commodity is null are not checked.
                if (goods.order_min_qty != 0 && it.quantity < goods.order_min_qty) {
                    mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_min_num_format2, goods.title, goods.order_min_qty))
                    mRootView.updatePayButtonState()
                    // forEach is inline, so this return leaves checkOneceOrderLimit, not just the
                    // lambda.
                    return false
                }
                if (goods.order_max_qty != 0 && it.quantity > goods.order_max_qty) {
                    mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.goods_order_once_max_num_format2, goods.title, goods.order_max_qty))
                    mRootView.updatePayButtonState()
                    return false
                }
            }
        }
        return true
    }

    /**
     * 检查地址是否属于商品不支持配送的偏远地区
     */
    private fun checkSupportAddress(datas: ArrayList<ShoppingCartOrderBean>, goodsAddressBean: GoodsAddressBean): Boolean {
        datas.forEach {
            val good = it.commodity
            // A remote-area entry matches when the address province contains it as a substring; a
            // null province never matches.
            if (good?.remote_areas?.isNotEmpty() == true) {
                good.remote_areas.forEach {
                    if (goodsAddressBean.province != null && goodsAddressBean.province.contains(it)) {
                        mRootView.showGoodsBuyLimitPop(mContext.getString(R.string.not_support_address2, good.title))
                        mRootView.updatePayButtonState()
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * 创建订单并支付
     */
    private fun createPayOrderAndPay(datas: ArrayList<ShoppingCartOrderBean>, mGoodsAddressBean: GoodsAddressBean, userRemark: String?, mPayType: String?) {
        val shoppingCartRequestBean = ShoppingCartRequestBean()
        datas.forEach {
            val bean = GoodsRequestBean()
            bean.commodity_id = it.commodity_id
            bean.quantity = it.quantity
            // A null option is sent as an empty string.
            bean.commodity_option = if (it.commodity_option == null) "" else it.commodity_option
            shoppingCartRequestBean.commodities.add(bean)
        }
        shoppingCartRequestBean.address_id = mGoodsAddressBean.id
        shoppingCartRequestBean.user_remark = userRemark
        // Only "AlipayOrder" and "WechatOrder" set pay_method and launch an SDK; any other value,
        // null included, creates an Alipay order without pay_method and goes straight to
        // paySubscribe.
        when (mPayType) {
            "AlipayOrder" -> {
                shoppingCartRequestBean.pay_method = "Alipay_AopApp"
                payByAlipay(mShopRepository.createAlipayOrder(shoppingCartRequestBean))
            }
            "WechatOrder" -> {
                shoppingCartRequestBean.pay_method = "WechatPay_App"
                payByWeChat(mShopRepository.createWechatOrder(shoppingCartRequestBean))
            }
            else -> {
                addSubscrebe(mShopRepository.createAlipayOrder(shoppingCartRequestBean).subscribe(paySubscribe()))
            }
        }
    }

    /**
     * 使用支付宝支付
     */
    private fun payByAlipay(observable: Observable<GoodsOrderBean>) {
        // Switching to the io scheduler before the flatMap keeps the blocking payV2 call, which
        // waits for the user to finish in the Alipay UI, off the main thread.
        addSubscrebe(observable.observeOn(Schedulers.io())
            .flatMap(object : Func1<GoodsOrderBean, Observable<Map<String, String>>> {
                override fun call(goodsOrderBean: GoodsOrderBean): Observable<Map<String, String>> {
                    // 构造 PayTask 对象
                    val alipay = PayTask(mRootView.getCurrentActivity())
                    val result = alipay.payV2(goodsOrderBean.pay_data.sign, true)
                    // The order id is put into the SDK result map so the next step can fetch the
                    // order after payment.
                    result["orderId"] = goodsOrderBean.id.toString()
                    return Observable.just(result)
                }
            })
            .flatMap(object : Func1<Map<String, String>, Observable<GoodsOrderBean>> {
                override fun call(result: Map<String, String>): Observable<GoodsOrderBean> {
                    // Status "9000" and "8000" both lead to re-fetching the order; any other
                    // status throws, so the error reaches paySubscribe instead of a success popup.
                    if (TextUtils.equals("9000", result["resultStatus"])) {
                        // 支付成功
                        return mShopRepository.getGoddsOrderById(result["orderId"]!!.toLong())
                    } else if (TextUtils.equals("8000", result["resultStatus"])) {
                        return mShopRepository.getGoddsOrderById(result["orderId"]!!.toLong())
                    } else {
                        // The message joins status and memo, so it is non-empty and paySubscribe's
                        // onException shows it as a snack message.
                        throw IllegalArgumentException(result["resultStatus"] + result["memo"])
                    }
                }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(paySubscribe()))
    }

    /**
     * 使用微信支付
     */
    private fun payByWeChat(observable: Observable<WXPayInfo>) {
        addSubscrebe(observable.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscribeForV2<WXPayInfo>() {
                override fun onSuccess(wxPayInfo: WXPayInfo) {
                    // Success here only means the request was handed to WeChat; the final outcome
                    // arrives through wxPayResult.
                    val wxApi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true) // 初始化一个 WxApi 对象
                    wxApi.registerApp(UmengConfig.WEIXIN_APPID)
                    val req = PayReq()
                    req.appId = UmengConfig.WEIXIN_APPID
                    req.partnerId = wxPayInfo.partnerid
                    req.prepayId = wxPayInfo.prepayid
                    req.packageValue = wxPayInfo.packagestr
                    req.nonceStr = wxPayInfo.noncestr
                    req.timeStamp = wxPayInfo.timestamp
                    req.sign = wxPayInfo.sign
                    wxApi.sendReq(req)
                }

                override fun onException(throwable: Throwable?) {
                    super.onException(throwable)
                    // Any exception shows the generic network-error text rather than the exception
                    // message.
                    mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    mRootView.updatePayButtonState()
                }

                override fun onFailure(message: String?, code: Int) {
                    super.onFailure(message, code)
                    mRootView.showSnackErrorMessage(message)
                    mRootView.updatePayButtonState()
                }
            }))
    }

    /**
     * A fresh subscriber is built per payment, shared by the Alipay path and the fallback branch.
     */
    private fun paySubscribe(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {

            override fun onSuccess(data: GoodsOrderBean) {
                // The order's total_score is subtracted from the locally cached user points.
                if (data.total_score > 0) { // 更新用户积分
                    AppApplication.updateUserIntegration(-data.total_score.toInt())
                }
                mRootView.showPayResultPop(0)
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                if (isIntegrationBalanceCheck(throwable)) {// 余额不足跳转
                    mRootView.showPayResultPop(2)
                } else {
                    // A null or empty message falls back to the default text in a popup; a
                    // non-empty one is shown as a snack message.
                    if (throwable?.message.isNullOrEmpty()) {
                        mRootView.showGoodsBuyLimitPop(throwable?.message
                                ?: "数据处理异常，请稍后再试！")
                    } else {
                        mRootView.showSnackErrorMessage(throwable?.message)
                    }
                }
                mRootView.updatePayButtonState()
            }


            /**
             * Parses the HTTP error body into BuyGoodsFailBean and maps error_type to a popup. If
             * handleErrorBodyString consumes the body, it returns without updating the pay button.
             * An unknown or null error_type shows nothing but still updates the button.
             */
            override fun onError(e: Throwable?) {
                if (e is HttpException) {
                    try {
                        val responseBody = e.response()
                        if (responseBody != null && responseBody.errorBody() != null) {
                            val string = ConvertUtils.getResponseBodyString(responseBody)
                            if (handleErrorBodyString(e.code(), string)) {
                                return
                            }
                            val data = Gson().fromJson<BuyGoodsFailBean>(string, BuyGoodsFailBean::class.java)
                            data.error_type?.let {
                                when (it) {
                                    "balance_not_enough" -> mRootView.showGoodsBuyLimitPop(data.message) // 余额不足
                                    "score_not_enough" -> mRootView.showPayResultPop(2) // 积分不足
                                    "buy_limit_qty_and_days" -> mRootView.showGoodsBuyLimitPop(data.message) // 最大购买数量和天数
                                    "order_min_qty" -> mRootView.showGoodsBuyLimitPop(data.message) // 最小购买数量
                                    "unsupported_area"// 不支持配送区域
                                    -> mRootView.showGoodsBuyLimitPop(data.message)
                                }
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // With no error body, only the status code is passed on to onFailure.
                            onFailure("", e.code())
                        }
                    } catch (e1: Exception) {
                        // Parse errors are routed to onException with the original HttpException,
                        // not the parsing error.
                        onException(e)
                    }
                } else {
                    onException(e)
                }
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: "数据处理异常，请稍后再试！")
                mRootView.updatePayButtonState()
            }
        }
    }


    /**
     * 判断是否是余额不足
     *
     * @param throwable error
     * @return 是否是余额不足判断
     */
    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        // Only an exact "integration_check" message counts; null, empty or other text returns
        // false.
        return throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message
    }


    override fun handleGoldNotEnough() {
    }

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows result popup 0, -2 shows popup 1, and any other code just dismisses the
        // snackbar; the pay button is restored in every case.
        if (wxPayResult.code == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }

    override fun updateGoodsNum(num: Int, dataPosition: Int) {
        // dataPosition indexes the view's cart list, and the same index is used again on success,
        // so the list must not shift while the request is pending.
        addSubscrebe(mShopRepository.updateShoppingCartGoods(mRootView.getShoppingCartData()[dataPosition].id, ShoppingCartUpdateRequestBean(num))
            .subscribe(object : BaseSubscribeForV2<Any?>() {
                override fun onSuccess(data: Any?) {
                    mRootView.getShoppingCartData()[dataPosition].quantity = num
                    // The quantity is set first; a count of zero or less then removes the item
                    // from the list.
                    if (num <= 0) {
                        mRootView.getShoppingCartData().removeAt(dataPosition)
                    }
                    mRootView.updateGoodsNumSuccess()
                }

                // Failures leave the local list unchanged, so the shown count stays at its
                // previous value.
                override fun onFailure(message: String?, code: Int) {
                    mRootView.showSnackErrorMessage(message)
                }
                override fun onException(throwable: Throwable?) {
                    showErrorTip(throwable)
                }
            }))
    }

}
