/*
 * Runs the goods-order screen. It checks quantity limits and the delivery province locally, then
 * builds an order request on the IO scheduler and sends it down the WeChat, Alipay or plain path
 * based on the pay type string. goPay is the entry point: it runs the checks, may ask the user to
 * confirm buying_read text, and then calls createPayOrderAndPay. Alipay and other non-WeChat
 * orders end in the shared paySubscribe subscriber. WeChat outcomes arrive later through the event
 * bus in wxPayResult. Most failure paths end by calling updatePayButtonState so the view can
 * re-enable paying.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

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
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.shop.BuyGoodsFailBean
import com.evratix.thinksnsplus.data.beans.shop.CreatOrderRequestBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean
import com.evratix.thinksnsplus.data.source.repository.ShopRepository
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import org.simple.eventbus.Subscriber
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

@FragmentScoped
class GoodsOrderPresenter @Inject constructor(rootView: GoodsOrderContract.View) : AppBasePresenter<GoodsOrderContract.View>(rootView), GoodsOrderContract.Presenter {
    /**
     * Field-injected by Dagger; used to create orders and to fetch them again after Alipay
     * returns.
     */
    @Inject
    lateinit var mShopRepository: ShopRepository

    /**
     * 检查单笔购买量
     * mChooseNum 当前购买量
     * mGoodsBean 商品信息
     * 有提示即返回false
     */
    private fun checkOneceOrderLimit(mChooseNum: Int, mGoodsBean: GoodsBean): Boolean {
        // A limit of 0 turns that bound off. For example, with order_min_qty 2 and order_max_qty
        // 0, choosing 1 fails and choosing 50 passes. Each failure shows the formatted limit and
        // refreshes the pay button before returning false.
        if (mGoodsBean.order_min_qty != 0 && mChooseNum < mGoodsBean.order_min_qty) {
            val meg = mContext.getString(R.string.goods_order_once_min_num_format, mGoodsBean.order_min_qty)
            mRootView.showGoodsBuyLimitPop(meg)
            mRootView.updatePayButtonState()
            return false
        }
        if (mGoodsBean.order_max_qty != 0 && mChooseNum > mGoodsBean.order_max_qty) {
            val meg = mContext.getString(R.string.goods_order_once_max_num_format, mGoodsBean.order_max_qty)
            mRootView.showGoodsBuyLimitPop(meg)
            mRootView.updatePayButtonState()
            return false
        }
        return true
    }


    /**
     * 是否支持此地址
     */
    private fun checkSupportAddress(goodsBean: GoodsBean, goodsAddressBean: GoodsAddressBean): Boolean {
        // A null or empty remote_areas list accepts every address.
        if (goodsBean.remote_areas == null || goodsBean.remote_areas.isEmpty()) {
            return true
        }
        // Matching is substring containment on the province text, so an entry found anywhere
        // inside the province name rejects the address; a null province never matches. Because
        // forEach is inline, the return false inside it exits checkSupportAddress itself.
        goodsBean.remote_areas.forEach {
            if (goodsAddressBean.province != null && goodsAddressBean.province.contains(it)) {
                val hints = mContext.getString(R.string.not_support_address)
                mRootView.showGoodsBuyLimitPop(hints)
                mRootView.updatePayButtonState()
                return false
            }
        }
        return true
    }

    private fun createPayOrderAndPay(
        mGoodsBean: GoodsBean,
        mGoodsAddressBean: GoodsAddressBean,
        mChooseNum: Int,
        userRemark: String?,
        commodityOption: String?,
        is_orig_price: Boolean,
        mPayType: String?
    ) {
        val bean = AppApplication.getmCurrentLoginAuth()
        // Observable.just only seeds the chain; observeOn(io) moves request building and the
        // repository call off the caller thread. Nothing runs until one of the branches below
        // subscribes.
        val observable = Observable.just(bean.user)
                .observeOn(Schedulers.io())
                .flatMap(object : rx.functions.Func1<UserInfoBean, Observable<GoodsOrderBean>> {
                    override fun call(t: UserInfoBean): Observable<GoodsOrderBean> {
                        val createGoodsOrderRequestBean = CreatOrderRequestBean()
                        createGoodsOrderRequestBean.commodity_id = mGoodsBean.id
                        createGoodsOrderRequestBean.address_id = mGoodsAddressBean.id.toLong()
                        createGoodsOrderRequestBean.quantity = mChooseNum
                        createGoodsOrderRequestBean.user_remark = userRemark
                        createGoodsOrderRequestBean.commodity_option = commodityOption
                        createGoodsOrderRequestBean.is_orig_price = is_orig_price
                        // Maps the screen's pay type to the server pay_method; any other pay type
                        // leaves pay_method as CreatOrderRequestBean sets it.
                        when (mPayType) {
                            "WechatOrder" -> {
                                createGoodsOrderRequestBean.pay_method = "WechatPay_App"
                            }
                            "AlipayOrder" -> {
                                createGoodsOrderRequestBean.pay_method = "Alipay_AopApp"
                            }
                        }
                        return mShopRepository.createGoodsOrder(createGoodsOrderRequestBean)
                    }
                })
        // The same pay type picks the subscriber. Only WechatOrder and AlipayOrder hand off to an
        // external payment app; any other type goes straight to paySubscribe once the order is
        // created.
        when (mPayType) {
            "WechatOrder" -> payByWeChat(observable)
            "AlipayOrder" -> payByAlipay(observable)
            else ->
                addSubscrebe(observable
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(paySubscribe()))
        }
    }

    /**
     *  微信支付流程
     */
    private fun payByWeChat(observable: Observable<GoodsOrderBean>) {
        // On this path, failures only show a snack message and refresh the button; the payment
        // outcome comes back later through wxPayResult.
        addSubscrebe(observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<GoodsOrderBean>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: GoodsOrderBean) {
                        val mountPayinfo = data.pay_data
                        // The WeChat API is created from the application context and registered
                        // with the app id before sending. Every PayReq field except appId is
                        // copied from pay_data, which the created order carries.
                        val msgApi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        msgApi.registerApp(UmengConfig.WEIXIN_APPID)
                        val req = PayReq()
                        req.appId = UmengConfig.WEIXIN_APPID // 填应用AppId
                        req.partnerId = mountPayinfo.partnerid // 填商户号
                        req.prepayId = mountPayinfo.prepayid // 填预支付交易会话ID
                        req.packageValue = mountPayinfo.packagestr // 服务器返回
                        req.nonceStr = mountPayinfo.noncestr // 随机字符串，服务器返回
                        req.timeStamp = mountPayinfo.timestamp // 时间戳
                        req.sign = mountPayinfo.sign
                        // sendReq only hands the request to WeChat; its result is not read here.
                        msgApi.sendReq(req)
                    }
                })
        )
    }

    /**
     *  支付宝支付流程
     */
    private fun payByAlipay(observable: Observable<GoodsOrderBean>) {
        // PayTask.payV2 is called only after observeOn(io), which keeps it off the main thread.
        addSubscrebe(observable
                .observeOn(Schedulers.io())
                .flatMap(object : rx.functions.Func1<GoodsOrderBean, Observable<Map<String, String>>> {
                    override fun call(goddsOrderBean: GoodsOrderBean): Observable<Map<String, String>> {
                        val alipay = PayTask(mRootView.getCurrentActivity())
                        // pay_data.sign carries the order string given to payV2. The result map
                        // gains an orderId entry so the next step can fetch the order again.
                        val sign = alipay.payV2(goddsOrderBean.pay_data.sign, true)
                        sign["orderId"] = goddsOrderBean.id.toString()
                        return Observable.just(sign)
                    }
                })
                .flatMap(object : rx.functions.Func1<Map<String, String>, Observable<GoodsOrderBean>> {
                    override fun call(map: Map<String, String>): Observable<GoodsOrderBean> {
                        // Statuses "9000" and "8000" both fetch the order by id, so paySubscribe
                        // gets fresh order data. Any other status throws an
                        // IllegalArgumentException whose message joins resultStatus and memo;
                        // paySubscribe.onException shows that message as a snack.
                        if ("9000" == map["resultStatus"]) {
                            return mShopRepository.getGoddsOrderById(map["orderId"]!!.toLong())
                        } else if ("8000" == map["resultStatus"]) {
                            return mShopRepository.getGoddsOrderById(map["orderId"]!!.toLong())
                        } else {
                            throw IllegalArgumentException(map["resultStatus"] + map["memo"])
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySubscribe()))
    }

    /**
     * Final subscriber shared by the Alipay path and by pay types with no external app.
     */
    private fun paySubscribe(): BaseSubscribeForV2<GoodsOrderBean> {
        return object : BaseSubscribeForV2<GoodsOrderBean>() {
            override fun onSuccess(data: GoodsOrderBean) {
                // Deducts the order's total_score from the locally held balance. For example,
                // total_score 120 calls updateUserIntegration(-120); zero or negative scores skip
                // the update.
                if (data.total_score > 0)
                    AppApplication.updateUserIntegration(-data.total_score.toInt())
                mRootView.showPayResultPop(0)
            }

            override fun onError(e: Throwable) {
                // HTTP errors with a body are parsed. handleErrorBodyString gets the first chance
                // and ends handling if it returns true. Otherwise the body is read as
                // BuyGoodsFailBean, and error_type picks the popup; an unknown or null error_type
                // shows result 1 with the message parsed from the body.
                if (e is HttpException) {
                    val response = e.response()
                    try {
                        if (response != null && response.errorBody() != null) {
                            val string = ConvertUtils.getResponseBodyString(response)
                            if (handleErrorBodyString(e.code(), string)) return
                            val buyGoodsFailBean = Gson().fromJson(string, BuyGoodsFailBean::class.java)
                            val error_type = buyGoodsFailBean.error_type
                            if (error_type != null) {
                                when (error_type) {
                                    "buy_limit_qty_and_days" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    "score_not_enough" -> mRootView.showPayResultPop(2)
                                    "order_min_qty" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    "balance_not_enough" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    "unsupported_area" -> mRootView.showGoodsBuyLimitPop(buyGoodsFailBean.message)
                                    else -> mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(string))
                                }
                            } else {
                                mRootView.showPayResultPop(1, ConvertUtils.praseErrorMessage(string))
                            }
                            mRootView.updatePayButtonState()
                        } else {
                            // An HTTP error with no body goes to onFailure with an empty message
                            // and the status code.
                            onFailure("", e.code())
                        }
                    } catch (exception: Exception) {
                        onException(e)
                    }

                } else {
                    onException(e)
                }
            }

            override fun onException(throwable: Throwable?) {
                super.onException(throwable)
                // A throwable whose message is "integration_check" shows result 2 instead of text.
                // Otherwise a non-empty message is shown as a snack and the method returns early.
                // With no message, the default text is shown in the limit popup.
                if (isIntegrationBalanceCheck(throwable)) {
                    mRootView.showPayResultPop(2)
                } else {
                    if (throwable != null && (!throwable.message.isNullOrEmpty())) {
                        mRootView.showSnackErrorMessage(throwable.message)
                        mRootView.updatePayButtonState()
                        return
                    }
                    mRootView.showGoodsBuyLimitPop(throwable?.message ?: "数据处理异常，请稍后再试！")
                }
                mRootView.updatePayButtonState()
            }

            override fun onFailure(message: String?, code: Int) {
                super.onFailure(message, code)
                mRootView.showGoodsBuyLimitPop(message ?: "数据处理异常，请稍后再试！")
                mRootView.updatePayButtonState()
            }
        }
    }

    override fun getAddress() {
        // Passes the loaded address list to the view unchanged; errors get only the base
        // subscriber's handling.
        addSubscrebe(getUserInfoRepository().goodsAddress
                .subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
                    override fun onSuccess(data: List<GoodsAddressBean>) {
                        mRootView.updateDefaultAddress(data)
                    }
                }))
    }

    override fun goPay(mPayType: String?, mGoodsBean: GoodsBean, mChooseNum: Int, mGoodsAddressBean: GoodsAddressBean,
                       userRemark: String?, commodityOption: GoodsOptionBean?, is_orig_price: Boolean) {
        // Quantity limits are skipped when the view reports an original-price purchase, but the
        // address check always runs. Each check returns early, so at most one limit popup appears
        // per tap.
        if (!mRootView.checkIsBuyOrigin() && !checkOneceOrderLimit(mChooseNum, mGoodsBean)) {
            return
        }
        if (!checkSupportAddress(mGoodsBean, mGoodsAddressBean)) {
            return
        }
        // Non-empty buying_read text must be confirmed first. The left button only refreshes the
        // pay button, while the right button creates the order with the same arguments. Only the
        // option's name is sent.
        if (mGoodsBean.buying_read.isNullOrEmpty()) {
            createPayOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption?.name, is_orig_price, mPayType)
        } else {
            mRootView.showBuyingReadingPop(mGoodsBean.buying_read, object : PayReadingPopWindow.CenterPopWindowItemClickListener {
                override fun onLeftClicked() {
                    mRootView.updatePayButtonState()
                }

                override fun onRightClicked() {
                    createPayOrderAndPay(mGoodsBean, mGoodsAddressBean, mChooseNum, userRemark, commodityOption?.name, is_orig_price, mPayType)
                }
            })
        }
    }

    override fun handleGoldNotEnough() {}
    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean {
        // True only when the throwable's message is exactly "integration_check".
        return throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message
    }

    /**
     * Returning true opts this presenter into the event bus that delivers wxPayResult.
     */
    override fun useEventBus() = true

    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows result 0 and -2 shows result 1; any other code only dismisses the snack
        // bar. The pay button is refreshed in every case.
        when (wxPayResult.code) {
            0 -> mRootView.showPayResultPop(0)
            -2 -> mRootView.showPayResultPop(1)
            else -> mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }
}
