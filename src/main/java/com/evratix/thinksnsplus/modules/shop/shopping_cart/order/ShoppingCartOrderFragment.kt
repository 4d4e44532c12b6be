/*
 * Shows the checkout screen for a list of cart items passed in through the arguments bundle,
 * together with a delivery address, a payment method and a remark, and submits the order through
 * the presenter. Item quantities change through the adapter callbacks, which ask the presenter for
 * the update; the presenter then calls back into this view to refresh the list and the totals.
 * Every total is recomputed from the shared item list on each refresh, and each refresh also
 * re-decides whether a payment method is needed. Address selection goes through two activities
 * whose results come back in onActivityResult. Payment outcomes, validation messages and purchase
 * notices appear in popups that are dismissed on back press or when the view is destroyed.
 */
package com.evratix.thinksnsplus.modules.shop.shopping_cart.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.ShoppingCartOrderBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.shopping_cart.ShoppingCartAdapter
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import kotlinx.android.synthetic.main.fragment_shopping_cart_order.*
import java.util.concurrent.TimeUnit

/**
 * @Describe 购物车订单
 */
class ShoppingCartOrderFragment : TSFragment<ShoppingCartOrderContract.Presenter>(), ShoppingCartOrderContract.View, ShoppingCartAdapter.OnGoodNumChangeLisenler {

    /**
     * Cart items copied from the arguments. The adapter and the presenter (through
     * getShoppingCartData) work on this same list instance, so quantity changes made elsewhere
     * show up here after a refresh.
     */
    private var mShoppingCartOrderBeans = ArrayList<ShoppingCartOrderBean>()
    private lateinit var mAdapter: ShoppingCartOrderAdapter
    /**
     * Name of the in-app currency, fetched from the presenter once in initView and used in the
     * insufficient-balance texts of the result popup.
     */
    private var mGoldName: String? = null
    /**
     * Order type sent to goPay, either "AlipayOrder" or "WechatOrder"; null means no payment
     * method is chosen yet, or none is needed.
     */
    private var mPayType: String? = null
    /**
     * Address the order will ship to. It is set from the arguments, from the presenter's address
     * list or from an address activity result, always through updateAddressUI except for the
     * initial copy.
     */
    private var mGoodsAddressBean: GoodsAddressBean? = null
    private var mPayResultPopwindow: PayResultPopwindow? = null
    private var mLimitTipPopupWindow: ActionPopupWindow? = null
    private var mPayReadingPopWindow: PayReadingPopWindow? = null

    /**
     * Hard-wired to true, so every branch below that depends on it takes the member-goods path.
     */
    private val isMemberGoods: Boolean
        get() = true

    companion object {

        /**
         * Argument key for the ArrayList of ShoppingCartOrderBean parcelables read in initView.
         */
        const val BUNDLE_SHOPPING_CART_DATA = "shopping_cart_data"
        /**
         * Optional argument key for a preselected GoodsAddressBean. When it is absent, initData
         * asks the presenter for the user's addresses.
         */
        const val BUNDLE_ADDRESS_DATA = "address_data"

        // 支付成功
        private const val PAY_TAG_SUCCESS = 0

        // 余额不足
        private const val PAY_TAG_GOLD_NOT_ENOUGH = 2

        /**
         * Attaches the given bundle unchanged as the fragment arguments. A null bundle gives an
         * empty cart and no preset address.
         */
        fun newInstance(bundle: Bundle?): ShoppingCartOrderFragment {
            val shoppingCartOrderFragment = ShoppingCartOrderFragment()
            shoppingCartOrderFragment.arguments = bundle
            return shoppingCartOrderFragment
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_shopping_cart_order
    }

    override fun showToolbar(): Boolean {
        return false
    }

    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    /**
     * Reads the cart and address arguments, then loads the currency name and the system config
     * that displayOrHidePayStyle later reads. The listeners are registered last, after the views
     * are labelled.
     */
    override fun initView(rootView: View) {
        super.initView(rootView)
        if (arguments != null) {
            val parcelableArrayList = arguments!!.getParcelableArrayList<ShoppingCartOrderBean>(BUNDLE_SHOPPING_CART_DATA)
            if (parcelableArrayList != null) {
                // addAll copies the entries into this fragment's own list, so the bundle's list
                // object is not kept.
                mShoppingCartOrderBeans.addAll(parcelableArrayList)
            }
            mGoodsAddressBean = arguments!!.getParcelable(BUNDLE_ADDRESS_DATA)
        }
        // Status-bar drawing is enabled (setUseSatusbar is true), so the placeholder is made
        // transparent and initToolBar pushes the toolbar down instead.
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mGoldName = mPresenter.getGoldName()
        ck_wxpay.text = getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        ck_alipay.text = getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        initToolBar()
        // Must be assigned before displayOrHidePayStyle runs, because that method reads the
        // recharge options and payment types from it.
        mSystemConfigBean = mPresenter.getSystemConfigBean()
        initListener()
    }

    /**
     * Styles the remark box, fixes the payment-method area, fills in the address (or requests one)
     * and builds the goods list before computing the totals. updatePayMoneyAndScore needs the list
     * to exist, because the totals are read from the same beans.
     */
    override fun initData() {

        et_mark_content.setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        et_mark_content.etContent.setPadding(padding, padding, padding, padding)

        overscroll.setBottomOverScrollEnable(false)
        displayOrHidePayStyle()
        // With no address in the arguments, the presenter fetches the address list. Otherwise the
        // passed address is shown directly and no request is made.
        if (mGoodsAddressBean == null) {
            mPresenter.getAddress()
        } else {
            updateAddressUI(mGoodsAddressBean!!)
        }
        updateGoodsUI()
        updatePayMoneyAndScore()
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    /**
     * Returns the live list rather than a copy, so the presenter reads the current quantities and
     * can change them.
     */
    override fun getShoppingCartData(): ArrayList<ShoppingCartOrderBean> {
        return mShoppingCartOrderBeans
    }

    /**
     * Result codes: 0 is success, 2 is insufficient balance, and any other value is treated as a
     * failure. The totals are refreshed first so the page behind the popup shows current amounts.
     */
    override fun showPayResultPop(payTag: Int,
                                  errorTipStr: String?) {
        dismissSnackBar()
        updatePayMoneyAndScore()
        val imageRes: Int
        val oneStr: String
        val twoStr: String
        val imageTipText: String
        var imageTipTextColor = 0
        when (payTag) {
            PAY_TAG_SUCCESS -> {
                imageRes = R.mipmap.img_pay_succeed
                oneStr = getString(if (!isMemberGoods) R.string.go_exchange else R.string.go_buy)
                twoStr = getString(R.string.back_to_home)
                imageTipText = getString(R.string.pay_success)
                // Only the success case sets a tip colour; the other two cases pass the initial 0.
                imageTipTextColor = R.color.pay_result_success_color
            }
            PAY_TAG_GOLD_NOT_ENOUGH -> {
                imageRes = R.mipmap.img_pay_insufficient
                oneStr = getString(R.string.do_task_get_gold, mGoldName)
                twoStr = getString(R.string.go_recharge)
                imageTipText = getString(R.string.insufficient_balance_format, mGoldName)
            }
            else -> {
                imageRes = R.mipmap.img_pay_failure
                oneStr = getString(if (!isMemberGoods) R.string.go_exchange else R.string.go_buy)
                twoStr = getString(R.string.back_to_home)
                imageTipText = getString(R.string.pay_fail)
            }
        }
        mPayResultPopwindow = PayResultPopwindow.builder()
                .with(mActivity)
                .isFocus(false)
                .imageRes(imageRes)
                .oneText(oneStr)
                .twoText(twoStr)
                .errorTip(errorTipStr)
                .imageTip(imageTipText)
                .imageTipColor(imageTipTextColor)
                .isOutsideTouch(false)
                .backgroundAlpha(1f)
                .onOneClickLisenter(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // On insufficient balance, the first button opens the coins screen. In
                        // every other case it closes the popup and re-enables the buy buttons so
                        // the user can try again.
                        if (payTag == PAY_TAG_GOLD_NOT_ENOUGH) {
                            startActivity(Intent(mActivity, MineCoinsActivity::class.java))
                        } else {
                            mPayResultPopwindow!!.dismiss()
                            updatePayButtonState()
                        }
                        mPayResultPopwindow!!.dismiss()
                    }
                })
                .onTwoClickLisenter(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // On insufficient balance, the second button opens the recharge screen.
                        // Otherwise it goes to the home activity.
                        if (payTag == PAY_TAG_GOLD_NOT_ENOUGH) {
                            startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                        } else {
                            mPayResultPopwindow!!.dismiss()
                            startActivity(Intent(mActivity, HomeActivity::class.java))
                        }
                        mPayResultPopwindow!!.dismiss()
                    }
                }).build()
        mPayResultPopwindow!!.show()
    }

    /**
     * Single-button message popup used for validation messages such as a missing address or
     * payment method. Tapping the button hides it, and touching outside also closes it.
     */
    override fun showGoodsBuyLimitPop(tipStr: String) {
        mLimitTipPopupWindow = ActionPopupWindow.builder()
                .desStr(tipStr)
                .bottomStr(getString(R.string.get_it))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mLimitTipPopupWindow!!.hide()
                    }
                })
                .build()
        mLimitTipPopupWindow!!.show()
    }

    /**
     * Shows a centred notice built from the given text. Its button clicks go to the caller's
     * listener, so the follow-up action is decided by the presenter.
     */
    override fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        mPayReadingPopWindow = PayReadingPopWindow.builder().isFocus(false).desStr(des).isOutsideTouch(true)
                .with(activity).buildCenterPopWindowItem1ClickListener(l).build()


        mPayReadingPopWindow!!.show()
    }

    override fun onGoodsNumAdd(position: Int) {
        // Only asks the presenter for quantity + 1. The bean and the UI are refreshed later
        // through updateGoodsNumSuccess.
        mPresenter.updateGoodsNum(mShoppingCartOrderBeans[position].getQuantity() + 1, position)
    }

    override fun onGoodsNumReduce(position: Int) {
        // A quantity of 1 is the floor: reducing stops here and the presenter is not called, so no
        // item can reach 0 from this screen.
        if (mShoppingCartOrderBeans[position].getQuantity() <= 1) {
            getString(R.string.select_goods_min_num_tip)
            return
        }
        mPresenter.updateGoodsNum(mShoppingCartOrderBeans[position].getQuantity() - 1, position)
    }

    /**
     * Picks the address to preselect from the user's list. An empty list only reveals the "add
     * address" prompt and leaves mGoodsAddressBean null, so the buy button will ask for an
     * address.
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        if (goodsAddressBeans.isEmpty()) {
            tv_add_address.visibility = View.VISIBLE
            return
        }
        var defaultAddress: GoodsAddressBean? = null
        // The first entry flagged as default wins. If none is flagged, the first entry in the list
        // is used; for example, with [A, B(default), C] the result is B, and with [A, B] it is A.
        for (bean in goodsAddressBeans) {
            if (bean.isIs_default) {
                defaultAddress = bean
                break
            }
        }
        if (defaultAddress == null) {
            defaultAddress = goodsAddressBeans[0]
        }
        updateAddressUI(defaultAddress)
    }

    /**
     * Called after the presenter has changed a quantity in the shared list. It redraws the rows
     * and recomputes the prices, freight and item count.
     */
    override fun updateGoodsNumSuccess() {
        mAdapter.notifyDataSetChanged()
        updatePayMoneyAndScore()
    }

    /**
     * Re-enables both purchase buttons. bt_buy is disabled while a payment request is in flight.
     */
    override fun updatePayButtonState() {
        bt_buy.isEnabled = true
        bt_sure.isEnabled = true
    }

    /**
     * Closes any open popup before the view is destroyed, so no popup window outlives the layout
     * it was shown over.
     */
    override fun onDestroyView() {
        dismissPop(mPayResultPopwindow)
        dismissPop(mLimitTipPopupWindow)
        dismissPop(mPayReadingPopWindow)
        super.onDestroyView()
    }

    /**
     * Both address screens return the chosen or newly created address under
     * "bundle_goods_address", and both request codes are handled the same way by making it the
     * current address.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null && data.extras != null) {
            val goodsAddressBean = data.extras!!.getParcelable<GoodsAddressBean>("bundle_goods_address")
            if (goodsAddressBean != null) {
                when (requestCode) {
                    1008 -> updateAddressUI(goodsAddressBean)

                    1010 -> updateAddressUI(goodsAddressBean)
                }
            }
        }
    }

    /**
     * Back press closes the first visible popup, checked in this order: pay result, limit tip,
     * purchase notice. With no popup open it finishes the activity. It always reports the event as
     * consumed.
     */
    override fun onBackPressed(): Boolean {
        if (mPayResultPopwindow != null && mPayResultPopwindow!!.isShowing) {
            dismissPop(mPayResultPopwindow)
            return true
        } else if (mLimitTipPopupWindow != null && mLimitTipPopupWindow!!.isShowing) {
            dismissPop(mLimitTipPopupWindow)
            return true
        } else if (mPayReadingPopWindow != null && mPayReadingPopWindow!!.isShowing) {
            dismissPop(mPayReadingPopWindow)
            return true
        } else {
            mActivity.finish()
        }
        return true
    }

    private fun goAddAddress() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        // Request code 1008 marks results from the add-address screen in onActivityResult.
        startActivityForResult(intent, 1008)
    }

    private fun goChooseAddress() {
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        // Passes the current address, when there is one, so the list screen opens with it; the
        // result comes back under request code 1010.
        bundle.putBoolean("bundle_is_look", true)
        if (mGoodsAddressBean != null) {
            bundle.putParcelable("bundle_goods_address", mGoodsAddressBean)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1010)
    }

    /**
     * Every click stream is throttled with throttleFirst to one event per second, so repeated taps
     * within a second are dropped and cannot open two screens or submit twice.
     */
    private fun initListener() {
        //返回键
        RxView.clicks(tv_toolbar_left).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            mActivity.finish()
        }
        // 立即支付
        RxView.clicks(bt_buy).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // A missing payment method only blocks the purchase when isNeedPayType is true. A free
            // order (0 total including freight) can be submitted with mPayType null.
            var isPayTypeOk = true
            if (isNeedPayType && mPayType == null) {
                isPayTypeOk = false
            }
            var isAddressOk = false
            if (mGoodsAddressBean != null) {
                isAddressOk = true
            }

            // The chosen method is saved whenever the payment check passes, even if the address
            // check below then fails.
            if (isPayTypeOk) {
                SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", mPayType)
            }
            // The address is checked before the payment method, so a user missing both sees only
            // the address message first.
            if (!isAddressOk) {
                val tipStr = getString(R.string.pz_set_address)
                this@ShoppingCartOrderFragment.showGoodsBuyLimitPop(tipStr)
            } else if (!isPayTypeOk) {
                val tipStr = getString(R.string.pz_choose_pay_type)
                this@ShoppingCartOrderFragment.showGoodsBuyLimitPop(tipStr)
            } else {
                // Disabling the button before goPay prevents a second submission while the request
                // is running. updatePayButtonState turns it back on.
                bt_buy.isEnabled = false
                // An empty or missing remark is sent as null rather than as an empty string.
                mPresenter.goPay(mPayType, mShoppingCartOrderBeans, mGoodsAddressBean!!, if (et_mark_content.inputContent == null || et_mark_content.inputContent!!.length == 0) null else et_mark_content.inputContent!!.toString())
            }
        }
        // 微信支付
        RxView.clicks(ll_wxpay).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            setWxPay()
        }
        // 支付宝支付
        RxView.clicks(ll_alipay).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            setAliPay()
        }

        // 添加地址
        RxView.clicks(tv_add_address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            goAddAddress()
        }

        // 选择地址
        RxView.clicks(iv_arrow).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            goChooseAddress()
        }

        // 添加或选择地址
        RxView.clicks(rl_address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The whole address row acts as one target. While the add prompt is visible (no
            // address yet), it opens the add screen; otherwise it opens the address list.
            if (tv_add_address.visibility == View.VISIBLE) {
                goAddAddress()
            } else {
                goChooseAddress()
            }
        }
    }

    /**
     * Moves the custom toolbar below the status bar by setting its top margin to the status bar
     * height, because the layout is drawn underneath the status bar.
     */
    private fun initToolBar() {
        if (setUseSatusbar()) {
            val layoutParams = rl_toolbar_container.layoutParams as Toolbar.LayoutParams
            layoutParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }

    /**
     * With isMemberGoods true, this reduces to whether the amount due, including freight, is above
     * 0. For example, a 0 price with 0 freight hides the payment choice entirely.
     */
    private val isNeedPayType: Boolean
        get() = if (isMemberGoods) {
            if (computeRealPayPriceWithFright() > 0) {
                true
            } else {
                false
            }
        } else {
            true
        }


    /**
     * Called on every totals refresh, so the payment area can appear or disappear as quantities
     * change. It shows only the payment rows that the system config lists, and chooses a default
     * method only when none is selected yet.
     */
    private fun displayOrHidePayStyle() {
        if (isNeedPayType) {
            ll_pay_type_container.visibility = View.VISIBLE
            val chooseDataBeans = ArrayList<ChooseDataBean>()

            if (!TextUtils.isEmpty(mSystemConfigBean.currency.settings.rechargeoptions)) {
                val rechargeoptions = mSystemConfigBean.currency.settings.rechargeoptions
                val split = rechargeoptions.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val list = ArrayList<String>()
                for (s in split) {
                    if (!TextUtils.isEmpty(s)) {
                        list.add(s)
                    }
                }
                for (s in list) {
                    try {
                        val temp = s.toDouble()

                        val chooseDataBean = ChooseDataBean()
                        chooseDataBean.text = getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(temp))
                        chooseDataBeans.add(chooseDataBean)
                    } catch (e: Throwable) {
                        // ignore continue
                    }

                }
            }

            val payType = ArrayList<String>()
            val recharge = mSystemConfigBean.wallet.recharge
            if (recharge.types != null) {
                payType.addAll(recharge.types)
            }
            // 微信支付
            if (payType.contains("wechat") || payType.contains("wx")) {
                ll_wxpay.visibility = View.VISIBLE
            } else {
                ll_wxpay.visibility = View.GONE
            }
            // 支付宝支付
            if (payType.contains("alipay")) {
                ll_alipay.visibility = View.VISIBLE
            } else {
                // The Alipay row becomes INVISIBLE rather than GONE, so it keeps its space in the
                // layout.
                ll_alipay.visibility = View.INVISIBLE
            }
            // An existing choice is kept across refreshes, so the user's selection is not
            // overwritten each time the totals change.
            if (mPayType != null) {
                return
            }
            val finalWay = SharePreferenceUtils.getString(mActivity,
                    "recharge_integration_way")
            // The saved method is applied only if it appears among the configured types. Otherwise
            // WeChat is preselected when available, and if neither applies, nothing is selected.
            if (TextUtils.isEmpty(finalWay) || !payType.contains(finalWay)) {
                if (payType.contains("wx") || payType.contains("wechat")) {
                    setPayType("wx")
                }
            } else {
                setPayType(finalWay)
            }
        } else {
            ll_pay_type_container.visibility = View.GONE
            // When nothing has to be paid, any earlier choice is cleared, so goPay receives null.
            mPayType = null
        }
        // Because isMemberGoods is true, bt_buy is the visible action and bt_sure stays INVISIBLE
        // while still taking up its space.
        if (isMemberGoods) {
            bt_buy.visibility = View.VISIBLE
            bt_sure.visibility = View.INVISIBLE
        } else {
            bt_buy.visibility = View.INVISIBLE
            bt_sure.visibility = View.VISIBLE
        }
    }

    /**
     * Maps config type names to a selection: "alipay" selects Alipay, and "wechat" or "wx" selects
     * WeChat. Any other value leaves the selection as it is.
     */
    private fun setPayType(payType: String) {
        if ("alipay" == payType) {
            setAliPay()
        } else if ("wechat" == payType || "wx" == payType) {
            setWxPay()
        }
    }

    /**
     * The two radio buttons are set as a pair so that exactly one is checked, and the highlighted
     * label colour follows the checked one.
     */
    private fun setAliPay() {
        mPayType = "AlipayOrder"
        rb_select_wxpay.isChecked = false
        rb_select_alipay.isChecked = true
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
    }

    private fun setWxPay() {
        mPayType = "WechatOrder"
        rb_select_wxpay.isChecked = true
        rb_select_alipay.isChecked = false
        ck_wxpay.setTextColor(ContextCompat.getColor(context!!, R.color.important_for_content))
        ck_alipay.setTextColor(ContextCompat.getColor(context!!, R.color.colorW3))
    }

    /**
     * Makes the given address the one the order will use, swaps the add prompt for the filled
     * address row, and builds the address text.
     */
    private fun updateAddressUI(defaultAddress: GoodsAddressBean) {
        mGoodsAddressBean = defaultAddress
        iv_addres.visibility = View.VISIBLE
        iv_phone.visibility = View.VISIBLE
        iv_arrow.visibility = View.VISIBLE
        tv_name.visibility = View.VISIBLE
        tv_address.visibility = View.VISIBLE
        tv_add_address.visibility = View.GONE

        // Name and phone are joined by two spaces.
        tv_name.text = defaultAddress.name + "  " + defaultAddress.phone
        var addressStr = ""
        // City, county and detail are concatenated without separators; empty or null city and
        // county are skipped. For example, city "X", county "" and detail "Road 1" give "XRoad 1".
        if (defaultAddress.city != null && defaultAddress.city.length != 0) {
            addressStr += defaultAddress.city
        }
        if (defaultAddress.county != null && defaultAddress.county.length != 0) {
            addressStr += defaultAddress.county
        }
        addressStr += defaultAddress.detail
        addressStr = addressStr.trim()
        tv_address.text = addressStr

    }

    /**
     * Creates the adapter once over the shared list and registers this fragment for the quantity
     * add and reduce callbacks. Later refreshes only call notifyDataSetChanged.
     */
    private fun updateGoodsUI() {
        rv_goods.layoutManager = LinearLayoutManager(context)
        mAdapter = ShoppingCartOrderAdapter(context!!, mShoppingCartOrderBeans)
        mAdapter.setOnGoodNumChangeLisenler(this)
        rv_goods.adapter = mAdapter
    }

    /**
     * Recomputes every amount from the current item list: the original total, member-only rows
     * when the logged-in user is a member, freight, amount due and item count. It also refreshes
     * the payment area, because the amount due decides whether it is shown.
     */
    private fun updatePayMoneyAndScore() {
        tv_goods_price.text = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context, totalMarketPrice))
        val mCurrentLoginAuth = AppApplication.getmCurrentLoginAuth()
        val userInfoBean = mCurrentLoginAuth.user
        if (userInfoBean != null
                && VipUtils.checkIsMember(userInfoBean.vip)) {
            tv_score_useful_title.visibility = View.VISIBLE
            tv_score_useful.visibility = View.VISIBLE
            tv_member_save_title.visibility = View.VISIBLE
            tv_member_save.visibility = View.VISIBLE
            tv_score_useful_title.text = getString(R.string.member_exclusive_price_tip, userInfoBean.vip!!.name)
            tv_member_save_title.text = getString(R.string.member_save_tip, userInfoBean.vip!!.name)
            tv_score_useful.text = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context!!, totalExclusivePrice))
            // The saved amount is clamped at 0. When a level price is above the market price, the
            // difference is negative and is shown as 0 instead.
            var memberSavePrice = totalSavePrice
            if (memberSavePrice < 0) {
                memberSavePrice = 0
            }
            tv_member_save.text = getString(R.string.goods_order_member_save_forat, ShopUtils.convertPriceToStr(context!!, memberSavePrice))
        } else {
            tv_score_useful_title.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_member_save_title.visibility = View.GONE
            tv_member_save.visibility = View.GONE
        }

        val goodsExpressStr = getString(R.string.yuan_foramt, ShopUtils.convertPriceToStr(context!!, totalFright))
        val realPayPrice = computeRealPayPriceWithFright()
        tv_goods_express.text = goodsExpressStr
        tv_final_price.text = getString(R.string.goods_price_str, ShopUtils.convertPriceToStr(context, realPayPrice))
        displayOrHidePayStyle()
        updateShoppingCartCountUI()
    }

    private fun updateShoppingCartCountUI() {

        // Counts cart entries, not units; two entries with quantities 3 and 1 show 2.
        tv_goods_num.text = getString(R.string.total_goods_num_format, mShoppingCartOrderBeans.size)
    }

    /**
     * Freight is added once on top of the goods total. For example, goods of 2400 plus freight 500
     * give 2900 due.
     */
    private fun computeRealPayPriceWithFright(): Long {
        val totalFright = totalFright
        return computeRealPayPrice() + totalFright
    }

    /**
     * Members pay the level-based exclusive total and everyone else pays the market total. The
     * isMemberGoods false branch is never taken while that property returns true.
     */
    private fun computeRealPayPrice(): Long {
        return if (isMemberGoods) {
            if (currenUserIsVip) {
                totalExclusivePrice
            } else {
                totalMarketPrice

            }
        } else {
            totalMarketPrice
        }
    }

    /**
     * True only when a user is logged in and VipUtils accepts that user's vip data. A missing user
     * counts as not a member.
     */
    private val currenUserIsVip: Boolean
        get() {
            val mCurrentLoginAuth = AppApplication.getmCurrentLoginAuth()
            val userInfoBean = mCurrentLoginAuth.user
            return if (userInfoBean != null) {
                VipUtils.checkIsMember(userInfoBean.vip)
            } else {
                false
            }
        }

    /**
     * Adds each entry's commodity freight once per entry, regardless of quantity; entries without
     * a commodity add nothing. For example, freights of 500 and 300 give 800.
     */
    private val totalFright: Long
        get() {
            var totalFright: Long = 0
            for (bean in mShoppingCartOrderBeans) {
                if (bean.commodity != null) {
                    totalFright += bean.commodity!!.freight.toLong()
                }
            }
            return totalFright
        }

    /**
     * 获取商品原价的信息
     */
    private val totalMarketPrice: Long
        get() {
            // Each entry contributes (market price + selected option extra price) × quantity, cast
            // to Long, and entries without a commodity are skipped. For example, a market price of
            // 1000, an extra of 200 and quantity 2 give 2400.
            var totalPrice: Long = 0
            for (bean in mShoppingCartOrderBeans) {
                if (bean.commodity != null) {
                    totalPrice += ((bean.commodity!!.market_price +
                            ShoppingCartAdapter.getCurrentGoodsOptionExtraPrice(bean))
                            * bean.quantity).toLong()
                }
            }
            return totalPrice
        }

    /**
     * 获取商品为 vip 价的信息信息
     */
    private val totalExclusivePrice: Long
        get() {
            val mCurrentLoginAuth = AppApplication.getmCurrentLoginAuth()
            val userInfoBean = mCurrentLoginAuth.user
            var totalPrice: Long = 0
            for (bean in mShoppingCartOrderBeans) {
                // The option extra price is added to the level price in the same way as it is
                // added to the market price in the market total, so options cost the same for
                // members.
                val additionPrice = ShoppingCartAdapter.getCurrentGoodsOptionExtraPrice(bean)
                if (bean.commodity != null) {
                    val commodityBean = bean.commodity
                    // The "low" and "middle" levels use the matching level price when the
                    // commodity defines one, otherwise the market price. Any other level string
                    // also pays the market price. For example, level "low" with a low price of
                    // 800, an extra of 200 and quantity 2 gives 2000.
                    when (userInfoBean!!.vip!!.level) {
                        "low" -> if (commodityBean!!.extra!!.low != null) {
                            totalPrice += (bean.quantity * (additionPrice + commodityBean.extra!!.low)).toLong()
                        } else {
                            totalPrice += (bean.quantity * (additionPrice + commodityBean.market_price)).toLong()
                        }
                        "middle" -> if (commodityBean!!.extra!!.middle != null) {
                            totalPrice += (bean.quantity * (additionPrice + commodityBean.extra!!.middle)).toLong()
                        } else {
                            totalPrice += (bean.quantity * (additionPrice + commodityBean.market_price)).toLong()
                        }
                        else -> totalPrice += (bean.quantity * (additionPrice + commodityBean!!.market_price)).toLong()
                    }
                }
            }
            return totalPrice
        }

    /**
     * 获取省下的钱的总和信息
     */
    private val totalSavePrice: Long
        get() {
            val mCurrentLoginAuth = AppApplication.getmCurrentLoginAuth()
            val userInfoBean = mCurrentLoginAuth.user
            var totalSavePrice: Long = 0
            for (bean in mShoppingCartOrderBeans) {
                if (bean.commodity != null) {
                    val commodityBean = bean.commodity
                    // The saving is (market price − level price) × quantity for "low" and "middle"
                    // when that level price exists; option extras are left out because they
                    // cancel. For example, a market price of 1000, a low price of 800 and quantity
                    // 2 give 400. Other levels add 0.
                    when (userInfoBean!!.vip!!.level) {
                        "low" -> if (commodityBean!!.extra!!.low != null) {
                            totalSavePrice += ((commodityBean.market_price - commodityBean.extra!!.low)
                                    * bean.quantity).toLong()
                        }
                        "middle" -> if (commodityBean!!.extra!!.middle != null) {
                            totalSavePrice += ((commodityBean.market_price - commodityBean.extra!!.middle)
                                    * bean.quantity).toLong()
                        }
                        else -> {
                        }
                    }
                }
            }
            return totalSavePrice
        }
}
