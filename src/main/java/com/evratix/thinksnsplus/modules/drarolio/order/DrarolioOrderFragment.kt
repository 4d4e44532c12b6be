/*
 * Drives the order confirmation screen for a DrarolioBean passed in the fragment arguments: it
 * shows the item, works out how much of the user's currency balance is spent and how much is paid
 * by money, and lets the user pick a delivery address and a payment channel. The presenter
 * supplies config, currency conversion, the default address list and the payment call, and calls
 * back through updatePayButtonState, updateDefaultAddress and showPayResultPop. initData fixes the
 * order: the config must be loaded before displayOrHidePayStyle reads it, and
 * updatePayMoneyAndScore sets mPayScore, which decides whether a payment channel is required.
 * Address screens return their pick through onActivityResult.
 */
package com.evratix.thinksnsplus.modules.drarolio.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.wcy.overscroll.OverScrollLayout
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import org.simple.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * Implements the contract view; its state is kept in the fields below and the views are looked up
 * again from requireView() on each use.
 */
class DrarolioOrderFragment : TSFragment<DrarolioOrderContract.Presenter>(),
        DrarolioOrderContract.View {
    /**
     * True once at least one saved address is known; picks whether tv_add_address opens the
     * address list (true) or the add screen (false).
     */
    private var hasAddress: Boolean = false
    /**
     * The address currently shown and sent to goPay; null until the default list or an address
     * screen supplies one.
     */
    private var mGoodsAddressBean: GoodsAddressBean? = null
    private lateinit var mDrarolioBean: DrarolioBean
    /**
     * Holds "WechatOrder" or "AlipayOrder" once a channel is chosen, else null; this exact value
     * is handed to goPay.
     */
    private var mPayType: String? = null
    private var mGoldName: String? = null
    /**
     * 支付成功后弹出的支付状态提示 pop
     */
    private var mPayResultPopwindow: PayResultPopwindow? = null

    /**
     * Amount of the user's balance to spend on this order, set in updatePayMoneyAndScore; null
     * before that, which makes isNeedPayType look only at the price.
     */
    private var mPayScore: Int? = null

    /**
     * Quantity multiplier used in isNeedPayType and sent to goPay; nothing in this class changes
     * it from 1.
     */
    private var mChooseNum = 1

    companion object {

        const val BUNDLE_DATA = "drarolio_data"
        const val BUNDLE_IS_ORGIN = "is_origin"
        /**
         * Codes the presenter passes to showPayResultPop; any code other than 0 and 2,
         * PAY_TAG_FAIL included, takes the failure branch there.
         */
        const val PAY_TAG_SUCCESS = 0
        const val PAY_TAG_FAIL = 1
        const val PAY_TAG_GOLD_NOT_ENOUGH = 2

        /**
         * The bundle should carry the bean under BUNDLE_DATA, since initView reads it from the
         * arguments.
         */
        fun newInstance(bundle: Bundle?): DrarolioOrderFragment {
            val drarolioOrderFragment = DrarolioOrderFragment()
            drarolioOrderFragment.arguments = bundle
            return drarolioOrderFragment
        }
    }

    override fun initView(rootView: View) {
        if (arguments != null) {
            // If arguments is null, mDrarolioBean is never set and the first read throws, so
            // newInstance needs a bundle. A bundle with no data gives an empty bean.
            mDrarolioBean = arguments!!.getParcelable(BUNDLE_DATA) ?: DrarolioBean()
        }
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mIvRefresh = mRootView.findViewById(R.id.iv_refresh) as ImageView
        requireView().findViewById<TextView>(R.id.tv_toolbar_center).setTextColor(
                ContextCompat.getColor(
                        mActivity,
                        R.color.important_for_content
                )
        )
        // Cached so the result popup can name the currency without asking the presenter again.
        mGoldName = mPresenter.goldName
        requireView().findViewById<TextView>(R.id.tv_toolbar_center).text = "确认加入"
        requireView().findViewById<TextView>(R.id.tv_toolbar_left).setCompoundDrawables(
                UIUtils.getCompoundDrawables(
                        context,
                        R.mipmap.topbar_back
                ), null, null, null
        )
        requireView().findViewById<TextView>(R.id.ck_wxpay).text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        requireView().findViewById<TextView>(R.id.ck_alipay).text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        requireView().findViewById<TextView>(R.id.bt_sure).text = getString(R.string.kown_buy_now)
    }

    override fun useEventBus(): Boolean {
        return true
    }

    /**
     * 设置 titlebar 下划线是否显示
     *
     * @return
     */
    override fun showToolBarDivider(): Boolean {
        return false
    }

    /**
     * 设置 toolbar 是否显示
     *
     * @return
     */
    override fun showToolbar(): Boolean {
        return false
    }

    override fun setStatusbarGrey(): Boolean {
        return true
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * 更新底部栏状态
     */
    override fun updatePayButtonState() {
        configSureButton()
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_drarolio_order
    }

    /**
     * 配置确定按钮
     */
    private fun configSureButton() {
        var enable = true
        // Only the case that needs a channel can disable the button; a free or fully
        // balance-covered order stays enabled with mPayType null.
        if (isNeedPayType() && mPayType == null) {
            // 必须选择支付方式
            enable = false
        }
        // Whenever the button is enabled the current mPayType is stored, so a null is also written
        // when no channel is needed.
        if (enable) {
            //缓存选择的支付方式
            SharePreferenceUtils.saveString(
                    mActivity,
                    "recharge_integration_way",
                    mPayType
            )
        }

        // The button is the only way to start goPay, so disabling it here blocks the order until a
        // channel is picked.
        requireView().findViewById<View>(R.id.bt_sure).setEnabled(enable)
    }

    /**
     * 显示隐藏支付方式
     */
    private fun displayOrHidePayStyle() {
        // Runs twice during initData: first before mPayScore is known, then again from
        // updatePayMoneyAndScore, so the container's visibility can change after the totals are
        // computed.
        if (isNeedPayType()) {
            requireView().findViewById<View>(R.id.ll_pay_type_container).setVisibility(View.VISIBLE)
            val config = mSystemConfigBean.currency.settings
            if (!TextUtils.isEmpty(config.rechargeoptions)) {
                // 有配置推荐充值金额
                val chooseDataBean = ArrayList<ChooseDataBean>()
                val configRechargeOption = mSystemConfigBean.currency.settings.rechargeoptions
                // 选择信息
                val moneyOptions = ArrayList<String>()
                for (option in configRechargeOption.split(",".toRegex()).dropLastWhile { it.isEmpty() }) {
                    if (!TextUtils.isEmpty(option)) moneyOptions.add(option)
                }

                for (money in moneyOptions) {
                    try {
                        val data = ChooseDataBean()
                        data.text = getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(money.toDouble()))
                        chooseDataBean.add(data)
                    } catch (ignore: Throwable) {
                    }

                }
            }

            // Channels come from the wallet recharge types in the system config; a null list
            // leaves both channel rows hidden.
            val payStyleStr = ArrayList<String>()
            val wallet = mSystemConfigBean.wallet
            if (wallet.recharge.types != null) {
                payStyleStr.addAll(wallet.recharge.types!!.toList())
            }
            if (payStyleStr.contains("wechat") || payStyleStr.contains("wx")) {
                requireView().findViewById<View>(R.id.ll_wxpay).setVisibility(View.VISIBLE)

            } else {
                requireView().findViewById<View>(R.id.ll_wxpay).setVisibility(View.GONE)

            }
            if (payStyleStr.contains("alipay")) {
                requireView().findViewById<View>(R.id.ll_alipay).setVisibility(View.VISIBLE)

            } else {
                // Alipay uses INVISIBLE, which keeps its space in the layout, while the WeChat row
                // uses GONE.
                requireView().findViewById<View>(R.id.ll_alipay).setVisibility(View.INVISIBLE)

            }


            // A stored value is reused only if it is one of the config's type names, which
            // setPayType maps to a channel; otherwise WeChat is picked when the config offers it,
            // and with neither mPayType keeps its prior value.
            val currentStyle = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            if (!TextUtils.isEmpty(currentStyle) && payStyleStr.contains(currentStyle)) {
                setPayType(currentStyle)
            } else {
                if (payStyleStr.contains("wechat") || payStyleStr.contains("wx")) {
                    setPayType("wx")
                }
            }
        } else {
            // Clearing mPayType here means goPay receives no channel when the balance covers
            // everything.
            requireView().findViewById<View>(R.id.ll_pay_type_container).setVisibility(View.GONE)
            mPayType = null
        }
    }

    /**
     * 判断是否需要使用支付方式
     *
     * @return
     */
    private fun isNeedPayType(): Boolean {
        // Example: price 0, score 100, mChooseNum 1 and mPayScore 60 gives 60 < 100, so a channel
        // is needed for the rest; with mPayScore 100 it is not.
        if (mDrarolioBean.price > 0) {
            return true
        } else {
            if (mPayScore != null && mPayScore!!.toLong() < mDrarolioBean.score * mChooseNum) {
                return true
            }
        }
        return false
    }

    /**
     * 设置微信支付
     */
    private fun setWxPay() {
        // Each channel setter keeps the two checkboxes mutually exclusive and then re-runs
        // configSureButton so the button state follows the choice.
        mPayType = "WechatOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = true
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = false
        configSureButton()
    }

    /**
     * 设置支付宝支付
     */
    private fun setAliPay() {
        mPayType = "AlipayOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = false
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = true
        configSureButton()
    }

    /**
     * Accepts the config type names ("alipay", "wechat", "wx"); any other string leaves the
     * selection untouched.
     */
    private fun setPayType(payType: String) {
        if ("alipay" == payType) {
            setAliPay()
        } else if ("wechat" == payType || "wx" == payType) {
            setWxPay()
        }
    }

    /**
     * Every click stream is throttled to its first click per second so a double tap cannot start
     * two screens or two payments.
     */
    private fun initListener() {
        RxView.clicks(requireView().findViewById(R.id.tv_toolbar_left) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { mActivity.finish() }

        RxView.clicks(requireView().findViewById(R.id.bt_sure) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    // The button is disabled before goPay, and the activity is finished right
                    // after the call without waiting for a payment result.
                    requireView().findViewById<View>(R.id.bt_sure).setEnabled(false)
                    val markContent = requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content)

                    // A blank remark is sent as null rather than as an empty string.
                    mPresenter.goPay(mPayType, mDrarolioBean, mChooseNum, mGoodsAddressBean, if (markContent.inputContent.isNullOrEmpty()) {
                        null
                    } else {
                        markContent.inputContent
                    }, mPayScore)
                    mActivity.finish()
                })

        RxView.clicks(requireView().findViewById(R.id.ll_wxpay) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ setWxPay() })

        RxView.clicks(requireView().findViewById(R.id.ll_alipay) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({ setAliPay() })

        // With no saved address this opens the add screen (request 1008), otherwise the list
        // (request 1010); both come back through onActivityResult.
        RxView.clicks(requireView().findViewById(R.id.tv_add_address) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    if (hasAddress) {
                        goChooseAddress()
                    } else {
                        goAddAddress()
                    }
                })

        RxView.clicks(requireView().findViewById(R.id.iv_arrow) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                    goChooseAddress()
                })
        RxView.clicks(requireView().findViewById(R.id.rl_address) as View)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe({
                })
    }

    /**
     * 跳转至地址编辑
     */
    private fun goAddAddress() {
        // Request code 1008 marks a newly added address in onActivityResult.
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        startActivityForResult(intent, 1008)
    }



    /**
     * 选择地址
     */
    private fun goChooseAddress() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        // Opens the list in selection mode and passes the current address so the list knows the
        // present pick.
        bundle.putBoolean("bundle_is_look", true)
        if (mGoodsAddressBean != null) {
            bundle.putParcelable("bundle_goods_address", mGoodsAddressBean)
        }

        intent.putExtras(bundle)
        // Request code 1010 marks an address chosen from the list.
        startActivityForResult(intent, 1010)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, or results without an address under "bundle_goods_address", leave the
        // current address as it is.
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val bean = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
            if (bean != null) {
                // Both request codes are handled the same way: the returned address is shown and
                // hasAddress becomes true, so later taps open the list.
                when (requestCode) {
                    1008 -> {
                        updateAddressUI(bean)
                        hasAddress = true
                    }
                    1010 -> {
                        updateAddressUI(bean)
                        hasAddress = true
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun initData() {
        initToolBar()
        // Must come before displayOrHidePayStyle, which reads the currency and wallet settings
        // from this bean.
        mSystemConfigBean = mPresenter.systemConfigBean
        initListener()
        //设置输入框的背景
        requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content)
                .setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content)
                .getEtContent()
                .setPadding(padding, padding, padding, padding)
        requireView().findViewById<OverScrollLayout>(R.id.overscroll).setBottomOverScrollEnable(false)
        displayOrHidePayStyle()

        // 请求默认地址
        mPresenter.getAddress()
        // Computes the totals and mPayScore, then re-runs the channel and button logic with the
        // real balance.
        updateGoodsUI()
    }

    /**
     * Gives the presenter an Activity to use for its work.
     */
    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // This records whether any address exists and shows the default one (else the first). That
        // flag decides whether tv_add_address opens the list or the add screen.
        hasAddress = goodsAddressBeans.isNotEmpty()
        if (hasAddress) {
            updateAddressUI(goodsAddressBeans.firstOrNull { it.isIs_default } ?: goodsAddressBeans[0])
        } else {
            requireView().findViewById<TextView>(R.id.tv_add_address).setVisibility(View.VISIBLE)
        }
    }

    override fun onDestroyView() {
        // Dismisses the result popup before the view is torn down so it is not left attached to a
        // destroyed view.
        dismissPop(mPayResultPopwindow)
        super.onDestroyView()
    }

    private fun initToolBar() {
        // setUseSatusbar always returns true here, so the toolbar container is always pushed down
        // by the status bar height; the cast assumes the container's parent is a Toolbar.
        if (setUseSatusbar()){
            val layoutParams = requireView().findViewById<RelativeLayout>(R.id.rl_kown_order_toolbar_container).layoutParams as Toolbar.LayoutParams
            layoutParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)//状态栏高度
        }
    }

    /**
     * 更新收货地址
     *
     * @param defaultAddress
     */
    private fun updateAddressUI(defaultAddress: GoodsAddressBean) {
        // Storing the address here is what goPay later receives, whether it came from the default
        // list or from an address screen.
        mGoodsAddressBean = defaultAddress
        val addressImage = requireView().findViewById<ImageView>(R.id.iv_addres)
        addressImage.visibility = View.VISIBLE
        val arrow = requireView().findViewById<ImageView>(R.id.iv_arrow)
        arrow.visibility = View.VISIBLE
        val tvName = requireView().findViewById<TextView>(R.id.tv_name)
        tvName.visibility = View.VISIBLE
        val tvAddress = requireView().findViewById<TextView>(R.id.tv_address)
        tvAddress.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_add_address).visibility = View.GONE
        // Name and phone are joined with two spaces on one line.
        tvName.setText(defaultAddress.name + "  " + defaultAddress.phone)
        // 更新默认地址字符串
        var address = ""
        // City, county and detail are joined with no separator and only the ends are trimmed; for
        // example "A", "B" and " C " give "AB C".
        if (!defaultAddress.city.isNullOrEmpty())
            address += defaultAddress.city
        if (!defaultAddress.county.isNullOrEmpty())
            address += defaultAddress.county
        address += defaultAddress.detail
        tvAddress.text = address.trim()
        configSureButton()
    }

    private fun updateGoodsUI() {
        try {
            // A missing cover only skips the picture; an NPE thrown while loading it is caught and
            // logged so the title and totals still render.
            if (mDrarolioBean.cover != null) {
                ImageUtils.loadImageDefault(requireView().findViewById<View>(R.id.iv_kown_pic) as FilterImageView, mDrarolioBean.cover.url
                )
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        requireView().findViewById<TextView>(R.id.tv_kown_title).text = mDrarolioBean.title
        updatePayMoneyAndScore()
    }

    /**
     * 更新消耗
     */
    private fun updatePayMoneyAndScore() {
        // The user's balance is read from the logged-in auth and treated as 0 when no one is
        // logged in; it is compared directly with the item's score.
        val haveFen = if (AppApplication.getmCurrentLoginAuth() != null) AppApplication.getmCurrentLoginAuth().user.currency.sum.toLong() else 0L
        // needPay is the price plus the score converted by the presenter to the price unit.
        var needPay = mDrarolioBean.price + mPresenter.currency2Fen(mDrarolioBean.score)
        // Example: price 0, score 100 and balance 60 give needPay = currency2Fen(100) -
        // currency2Fen(60), a deduction of 60, and mPayScore 60, so isNeedPayType then asks for a
        // channel.
        if (mDrarolioBean.score > haveFen) {// 如果消耗的金币数大于拥有的金币数
            needPay -= mPresenter.currency2Fen(haveFen)
            // 付款
            requireView().findViewById<TextView>(R.id.tv_bottom_total_price).text = getString(R.string.kown_order_pay_price, ShopUtils.convertPriceToStr(context, needPay))
            // 使用积分
            requireView().findViewById<TextView>(R.id.tv_bottom_total_gold).text = getString(R.string.kown_order_deduct_price, haveFen, mPresenter.goldName, ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(haveFen)))
            mPayScore = haveFen.toInt()
        } else {
            // 付款
            requireView().findViewById<TextView>(R.id.tv_bottom_total_price).text = getString(R.string.kown_order_pay_price, ShopUtils.convertPriceToStr(context, mDrarolioBean.price))
            // 使用积分
            requireView().findViewById<TextView>(R.id.tv_bottom_total_gold).text = getString(R.string.kown_order_deduct_price, mDrarolioBean.score, mPresenter.goldName, ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(mDrarolioBean.score)))
            mPayScore = mDrarolioBean.score.toInt()
        }
        // Re-evaluated here because mPayScore has just changed, which can switch the channel
        // section on or off.
        displayOrHidePayStyle()
        configSureButton()
    }

    override fun showPayResultPop(payTag: Int) {
        dismissSnackBar()
        // Totals are recomputed first so the screen behind the popup reflects the balance after
        // the payment attempt.
        updatePayMoneyAndScore()
        val payBgResId: Int
        val oneClickText: String
        val twoClickText: String
        val tipTitle: String
        val tipTitleColor: Int

        when (payTag) {
            PAY_TAG_SUCCESS -> {
                payBgResId = R.mipmap.img_pay_succeed
                oneClickText = getString(R.string.continue_to_view)
                twoClickText = getString(R.string.back_to_home)
                tipTitleColor = R.color.pay_result_success_color
                tipTitle = "加入成功"
            }
            PAY_TAG_GOLD_NOT_ENOUGH -> {
                payBgResId = R.mipmap.img_pay_insufficient
                oneClickText = getString(R.string.do_task_get_gold, mGoldName)
                twoClickText = getString(R.string.go_recharge)
                // Only the success case passes a color resource; the other cases pass 0.
                tipTitleColor = 0
                tipTitle = getString(R.string.insufficient_balance_format, mGoldName)
            }
            else -> {
                payBgResId = R.mipmap.img_pay_failure
                oneClickText = getString(R.string.continue_to_view)
                twoClickText = getString(R.string.back_to_home)
                tipTitleColor = 0
                tipTitle = getString(R.string.pay_fail)
            }
        }


        // The popup is kept in a field so onDestroyView and the button handlers can dismiss it.
        mPayResultPopwindow = PayResultPopwindow
                .builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(payBgResId)//图片资源
                .imageTip(tipTitle)//提示文字
                .imageTipColor(tipTitleColor)
                .oneText(oneClickText)//按钮1文字
                .twoText(twoClickText)//按钮2文字
                .isOutsideTouch(false)//点击外部是否可以消失
                .backgroundAlpha(1f)//设置背景色透明度
                .onOneClickLisenter(View.OnClickListener {
                    // Posts empty payloads under these two tags so subscribers to them can refresh
                    // before this screen closes.
                    EventBus.getDefault().post("", "event_update_drarolio_detail")
                    EventBus.getDefault().post("", "event_update_chapter_detail")
                    mPayResultPopwindow!!.dismiss()
                    mActivity.finish()
                })//第一个按钮的点击事件
                .onTwoClickLisenter(View.OnClickListener {
                    mPayResultPopwindow!!.dismiss()
                    // Opens the home screen but does not finish this activity, unlike the first
                    // button.
                    startActivity(Intent(mActivity, HomeActivity::class.java))
                })//第二个按钮的点击事件
                .build() //构建对象

        mPayResultPopwindow!!.show()

    }
}
