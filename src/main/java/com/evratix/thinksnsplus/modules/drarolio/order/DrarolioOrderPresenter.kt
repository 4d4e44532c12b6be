/*
 * Drives the course purchase screen: it loads the user's addresses, creates a course order on an
 * IO thread, then pays by Alipay, by WeChat or by neither, and reports the outcome to the view.
 * goPay builds one order Observable and hands it to a payment path. The Alipay and default paths
 * end in the shared paySubscribe handler. WeChat only launches the payment app and gets its result
 * later through the event bus subscriber wxPayResult, which is why useEventBus returns true. Every
 * error handler in these subscribers calls updatePayButtonState.
 */
package com.evratix.thinksnsplus.modules.drarolio.order

import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.config.UmengConfig
import com.evratix.common.dagger.scope.FragmentScoped
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.beans.knowledge.CreateKownRequestBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.source.repository.DrarolioRepository

import javax.inject.Inject

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

@FragmentScoped
class DrarolioOrderPresenter @Inject constructor(rootView: DrarolioOrderContract.View) : AppBasePresenter<DrarolioOrderContract.View>(rootView), DrarolioOrderContract.Presenter {
    @Inject
    lateinit var drarolioRepository: DrarolioRepository

    override fun useEventBus(): Boolean = true

    /**
     * The address list is passed to the view unchanged.
     */
    override fun getAddress() {
        addSubscrebe(userInfoRepository.goodsAddress.subscribe(object : BaseSubscribeForV2<List<GoodsAddressBean>>() {
            override fun onSuccess(data: List<GoodsAddressBean>) {
                // 设置默认地址
                mRootView.updateDefaultAddress(data)
            }
        }))
    }

    /**
     * 支付
     *
     *@param mPayType 支付方法
     *@param mDrarolio 课程
     *@param mChooseNum 选择购买数量
     *@param mGoodsAddressBean 地址
     */
    override fun goPay(mPayType: String?,
                       mDrarolio: DrarolioBean,
                       mChooseNum: Int,
                       mGoodsAddressBean: GoodsAddressBean?,
                       userRemark: String?,
                       pay_score: Int?) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.loading_state))
        // Without a logged-in user, no order is created and no subscriber is attached, so nothing
        // further reports back to the view.
        if (AppApplication.getmCurrentLoginAuth().user == null) return
        val mObservable = Observable.just(AppApplication.getmCurrentLoginAuth().user)
                .observeOn(Schedulers.io())
                .flatMap(object : Func1<UserInfoBean, Observable<DrarolioOrderBean>> {
                    override fun call(t: UserInfoBean?): Observable<DrarolioOrderBean> {
                        // address_id is set only when an address was given, while the remark and
                        // pay_score are copied even when null.
                        val requestBean = CreateKownRequestBean().apply {
                            mGoodsAddressBean?.let {
                                address_id = it.id.toLong()
                            }
                            user_remark = userRemark
                            this.pay_score = pay_score
                            knowledge_id = mDrarolio.id
                        }
                        // Maps the screen's pay type to the server's pay_method string; any other
                        // pay type leaves pay_method unset.
                        when (mPayType) {
                            "AlipayOrder" -> requestBean.pay_method = "Alipay_AopApp"
                            "WechatOrder" -> requestBean.pay_method = "WechatPay_App"
                        }
                        return drarolioRepository.createKownOrder(requestBean)
                    }

                })
        // Any other pay type, null included, subscribes paySubscribe directly, so the created
        // order itself is taken as the purchase result.
        when (mPayType) {
            "AlipayOrder" -> payByAlipay(mObservable)
            "WechatOrder" -> payByWeChat(mObservable)
            else -> addSubscrebe(mObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(paySubscribe()))
        }
    }

    /**
     * Success here only means WeChat was launched with the returned pay_data; the payment outcome
     * arrives later through wxPayResult, not through this subscriber.
     */
    private fun payByWeChat(mObservable: Observable<DrarolioOrderBean>) {
        addSubscrebe(mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscribeForV2<DrarolioOrderBean>() {
                    override fun onException(throwable: Throwable?) {
                        super.onException(throwable)
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.err_net_not_work))
                        mRootView.updatePayButtonState()
                    }

                    override fun onFailure(message: String?, code: Int) {
                        super.onFailure(message, code)
                        mRootView.showSnackSuccessMessage(message)
                        mRootView.updatePayButtonState()
                    }

                    override fun onSuccess(data: DrarolioOrderBean) {
                        val payInfoBean = data.pay_data
                        /**
                         *  微信支付
                         */
                        val iwxapi = WXAPIFactory.createWXAPI(mRootView.getCurrentActivity().applicationContext, UmengConfig.WEIXIN_APPID, true)
                        iwxapi.registerApp(UmengConfig.WEIXIN_APPID)
                        val request = PayReq()
                        request.appId = UmengConfig.WEIXIN_APPID
                        request.partnerId = payInfoBean.partnerid
                        request.prepayId = payInfoBean.prepayid
                        request.packageValue = payInfoBean.packagestr
                        request.nonceStr = payInfoBean.noncestr
                        request.timeStamp = payInfoBean.timestamp
                        request.sign = payInfoBean.sign
                        iwxapi.sendReq(request)
                    }

                })
        )

    }

    override fun handleGoldNotEnough() {

    }

    private fun payByAlipay(mObservable: Observable<DrarolioOrderBean>) {
        addSubscrebe(mObservable
                .observeOn(Schedulers.io())
                .flatMap(object : Func1<DrarolioOrderBean, Observable<MutableMap<String, String>>?> {
                    override fun call(it: DrarolioOrderBean?): Observable<MutableMap<String, String>> {
                        // PayTask.payV2 blocks until Alipay returns, which is why this step runs
                        // after observeOn(Schedulers.io()) and not on the main thread.
                        val alipay = PayTask(mRootView.getCurrentActivity())
                        val payData = it!!.pay_data
                        val result = alipay.payV2(payData.sign, true)
                        // The order id goes into the result map because the next flatMap receives
                        // only this map and needs the id to reload the order.
                        result["orderId"] = it.id.toLong().toString()
                        return Observable.just(result)
                    }
                })
                .flatMap(object : Func1<MutableMap<String, String>, Observable<DrarolioOrderBean>> {
                    override fun call(t: MutableMap<String, String>?): Observable<DrarolioOrderBean> {
                        // Only resultStatus "9000" or "8000" reloads the order by id for
                        // paySubscribe. Any other status throws; for example, status "1234" with
                        // memo "m" gives the message "1234m", which paySubscribe's onException
                        // shows as a snack error.
                        return if ("9000" == t!!["resultStatus"]) {
                            drarolioRepository.getKownOrderById(t["orderId"]!!.toLong())
                        } else if ("8000" == t["resultStatus"]) {
                            drarolioRepository.getKownOrderById(t["orderId"]!!.toLong())
                        } else {
                            throw IllegalArgumentException("${t["resultStatus"]}${t["memo"]}")
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySubscribe()))
    }

    /**
     *  支付结果订阅返回
     */
    private fun paySubscribe() = object : BaseSubscribeForV2<DrarolioOrderBean>() {

        // Runs when paySubscribe() builds the subscriber, so the refresh events are posted as soon
        // as the chain is subscribed, before any payment result arrives.
        init {
            refreshDrarolio()
        }

        override fun onSuccess(data: DrarolioOrderBean) {
            // Deducts the order's points locally; for example, total_score 30 calls
            // updateUserIntegration(-30), while zero points leave the balance alone.
            if (data.total_score>0){
                AppApplication.updateUserIntegration(-data.total_score.toInt())
            }
            mRootView.showPayResultPop(0)
        }

        override fun onException(throwable: Throwable?) {
            super.onException(throwable)
            // The checks run in order. A message of exactly "integration_check" shows result 2.
            // Any other non-empty message appears as a snack error with no result popup. Only a
            // null or empty message shows result 1.
            when {
                isIntegrationBalanceCheck(throwable) -> mRootView.showPayResultPop(2)
                !throwable?.message.isNullOrEmpty() -> {
                    mRootView.showSnackErrorMessage(throwable?.message)
                }
                else -> mRootView.showPayResultPop(1)
            }

            mRootView.updatePayButtonState()
        }

        override fun onFailure(message: String?, code: Int) {
            super.onFailure(message, code)
            mRootView.showPayResultPop(1)
            mRootView.updatePayButtonState()
        }
    }

    /**
     * 表示积分余额检测失败
     *
     * @param throwable
     * @return
     */
    override fun isIntegrationBalanceCheck(throwable: Throwable?): Boolean =
            throwable != null && !TextUtils.isEmpty(throwable.message) && "integration_check" == throwable.message


    /**
     * 刷新课程详情/章节
     */
    fun refreshDrarolio() {
        // Both events carry an empty string, so receivers can rely only on the tag.
        EventBus.getDefault().post("", "event_update_drarolio_detail")
        EventBus.getDefault().post("", "event_update_chapter_detail")
    }

    /**
     * 微信支付回调返回的事件通道,接受结果后显示支付结果
     *
     * @param wxPayResult
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        // Code 0 shows result 0 and code -2 shows result 1. Any other code only dismisses the
        // loading snackbar, with no popup. The pay button state is updated in every case.
        if (wxPayResult.code == 0) {
            mRootView.showPayResultPop(0)
        } else if (wxPayResult.code == -2) {
            mRootView.showPayResultPop(1)
        } else {
            mRootView.dismissSnackBar()
        }
        mRootView.updatePayButtonState()
    }
}
