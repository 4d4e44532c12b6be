/*
 * Runs the order confirmation screen for one shop item. It reads the goods bean and an
 * origin-purchase flag from the arguments, then shows the delivery address, spec options,
 * quantity, prices and payment methods, and submits through the presenter's goPay. initView takes
 * the arguments and the starting quantity. initData wires the listeners, decides whether payment
 * methods are needed, asks the presenter for addresses and renders the goods. Quantity, selected
 * option, address and pay type live in fields, and updatePayMoneyAndScore recomputes every total
 * when they change. The chosen pay type is stored under "recharge_integration_way" and offered
 * again as the default.
 */
package com.evratix.thinksnsplus.modules.shop.goods.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.wcy.overscroll.OverScrollLayout
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.common.utils.UIUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsOptionBean
import com.evratix.thinksnsplus.modules.home.HomeActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.add.AddGoodsAddressActivity
import com.evratix.thinksnsplus.modules.shop.goods.address.list.GoodsAddressListActivity
import com.evratix.thinksnsplus.modules.shop.goods.send.SendGoodsFragment
import com.evratix.thinksnsplus.modules.wallet.coins.MineCoinsActivity
import com.evratix.thinksnsplus.modules.wallet.integration.recharge.IntegrationRechargeActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.ShopUtils
import com.evratix.thinksnsplus.utils.VipUtils
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView
import com.evratix.thinksnsplus.widget.chooseview.ChooseDataBean
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow
import com.zhy.view.flowlayout.TagFlowLayout
import kotlinx.android.synthetic.main.fragment_goods_order.*
import java.util.concurrent.TimeUnit
import rx.functions.Action1

/**
 * Acts as the contract's view for the presenter and receives option taps from
 * ChoosePayOptionsAdapter through onItemChoosed.
 */
class GoodsOrderFragment : TSFragment<GoodsOrderContract.Presenter>(), GoodsOrderContract.View,
    ChoosePayOptionsAdapter.OnItemChoosedListener {

    /**
     * The pay tags are the values showPayResultPop switches on, and the bundle keys are read in
     * initView.
     */
    companion object {

        //标记支付状态字段
        const val PAY_TAG_SUCCESS = 0
        /**
         * Any tag other than PAY_TAG_SUCCESS and PAY_TAG_GOLD_NOT_ENOUGH falls into the failure
         * branch of showPayResultPop, so this value is never matched explicitly.
         */
        const val PAY_TAG_FAIL = 1
        /**
         * With this tag, the two pay-result buttons open the coins and recharge screens instead of
         * closing the pop or going home.
         */
        const val PAY_TAG_GOLD_NOT_ENOUGH = 2

        /**
         * Key of the parcelable GoodsBean; if it is absent, initView falls back to an empty
         * GoodsBean().
         */
        const val BUNDLE_DATA = "goods_data"
        /**
         * Boolean read into mIsBuyOrigin; when true, totals use market_price only and no score is
         * deducted.
         */
        const val BUNDLE_IS_ORGIN = "is_origin"

        /**
         * Stores the given bundle as the arguments as it is; a null bundle leaves the fragment
         * without arguments.
         */
        fun newInstance(bundle: Bundle?): GoodsOrderFragment {
            val goodsOrderFragment = GoodsOrderFragment()
            goodsOrderFragment.arguments = bundle
            return goodsOrderFragment
        }
    }


    /**
     * Exposed through checkIsBuyOrigin and passed as the last argument of goPay.
     */
    private var mIsBuyOrigin: Boolean = false
    /**
     * Ordered quantity. It starts at order_min_qty (or 1 when that is 0). The reduce button keeps
     * it at 1 or more, and the text watcher clamps typed values to 1..999.
     */
    private var mChooseNum: Int = 1
    /**
     * Display name of the score currency from the presenter; appended to score amounts and used in
     * titles and pay-result texts.
     */
    private var mGoldName: String? = null
    /**
     * Holds "AlipayOrder" or "WechatOrder" once a method is picked. It is set to null whenever
     * isNeedPayType says no payment is needed, and goPay then receives null.
     */
    private var mPayType: String? = null
    /**
     * Score actually deducted for the whole order, capped at the user's balance; set only in the
     * non-origin branch of updatePayMoneyAndScore and compared in isNeedPayType.
     */
    private var mPayScore: Int? = null
    /**
     * Assigned only in initView, so every method reading it relies on initView having run first.
     */
    private lateinit var mGoodsBean: GoodsBean
    private var mPayResultPopwindow: PayResultPopwindow? = null
    private var mLimitTipPopupWindow: ActionPopupWindow? = null
    /**
     * Selected sku option. It defaults to the first sku in updateGoodsUI, and its name is used to
     * find the extra price. It is null for goods without sku.
     */
    private var mCommodityOption: GoodsOptionBean? = null
    /**
     * Delivery address; both confirm buttons refuse to call goPay while it is null.
     */
    private var mGoodsAddressBean: GoodsAddressBean? = null
    private var mPayReadingPopWindow: PayReadingPopWindow? = null
    private var mGoodsPayOptionsAdapter: ChoosePayOptionsAdapter? = null

    /**
     * 计算规格额外价加价
     */
    private fun computeOptionExtraPrice(): Int {
        // Returns the extra of the first sku whose name equals the selected option's name,
        // compared case-sensitively. The return inside forEach leaves the whole function. The
        // result is 0 when no option is selected, sku is null or no name matches.
        if (mCommodityOption != null) {
            mGoodsBean.sku?.forEach {
                if (mCommodityOption!!.name.equals(it.name, false)) {
                    return it.extra
                }
            }
        }
        return 0
    }

    /**
     * 计算商品实际支付金额
     */
    private fun computeRealPayPrice(): Long {
        // Returns the unit money price and, as a side effect, fills and shows or hides the
        // member-save and score labels. Member goods start from market_price plus the option
        // extra. Non-member goods replace this with mGoodsBean.price further down, and their
        // option extra is counted as score instead.
        var price: Long = mGoodsBean.market_price + if (isMemberGoods()) computeOptionExtraPrice() else 0
        if (isMemberGoods()) {
            val authBean = AppApplication.getmCurrentLoginAuth()
            val user = authBean.user
            // A member-goods buyer who is not a member keeps market_price plus the extra and has
            // every saving and score row hidden.
            if (user != null && VipUtils.checkIsMember(user.vip)) {
                when (user.vip.level) {
                    "low" -> {
                        if (mGoodsBean.extra.low != null) {
                            // Example: market_price 1000, extra.low 800, option extra 50, quantity
                            // 3. The unit price becomes 850 and the total label shows 2550. The
                            // saving is (1000 - 800) * 3 = 600, so the option extra is left out of
                            // the saving.
                            price =
                                mGoodsBean.extra.low.toLong() + computeOptionExtraPrice()
                            var memberSave = (mGoodsBean.market_price - mGoodsBean.extra.low.toLong()) * mChooseNum
                            // A tier price above market_price would give a negative saving; it is
                            // shown as 0 instead.
                            if (memberSave < 0) {
                                memberSave = 0
                            }
                            tv_member_save.text = getString(
                                R.string.goods_order_member_save_forat,
                                ShopUtils.convertPriceToStr(context!!, (memberSave))
                            )
                            tv_score_max.text = getString(
                                R.string.goods_caculate_price_str,
                                ShopUtils.convertPriceToStr(context, price),
                                mChooseNum,
                                ShopUtils.convertPriceToStr(context, price * mChooseNum)
                            )
                        } else {
                            // With no low-tier price, the price stays market_price plus the option
                            // extra and the saving is shown as 0.
                            tv_member_save.text = getString(
                                R.string.goods_order_member_save_forat, "0"
                            )
                            tv_score_max.text = getString(
                                R.string.goods_caculate_price_str,
                                ShopUtils.convertPriceToStr(context, price),
                                mChooseNum,
                                ShopUtils.convertPriceToStr(context, price * mChooseNum)
                            )
                        }
                    }
                    "middle" -> {
                        if (mGoodsBean.extra.middle != null) {
                            price = mGoodsBean.extra.middle.toLong() + computeOptionExtraPrice()
                            // Same calculation as the low tier, using the middle-tier price.
                            var memberSave = (mGoodsBean.market_price - mGoodsBean.extra.middle.toLong()) * mChooseNum
                            if (memberSave < 0) {
                                memberSave = 0
                            }
                            tv_member_save.text = getString(
                                R.string.goods_order_member_save_forat,
                                ShopUtils.convertPriceToStr(context!!, (memberSave))
                            )
                            tv_score_max.text = getString(
                                R.string.goods_caculate_price_str,
                                ShopUtils.convertPriceToStr(context, price),
                                mChooseNum,
                                ShopUtils.convertPriceToStr(context, price * mChooseNum)
                            )
                        } else {
                            // With no middle-tier price, the unit price falls back to market_price
                            // plus the option extra and the saving shows 0.
                            tv_member_save.text = getString(
                                R.string.goods_order_member_save_forat, "0"
                            )
                            tv_score_max.text = getString(
                                R.string.goods_caculate_price_str,
                                ShopUtils.convertPriceToStr(context, price),
                                mChooseNum,
                                ShopUtils.convertPriceToStr(context, price * mChooseNum)
                            )
                        }
                    }
                    else -> {
                        // Any other level string shows 0 for both saving and price labels, but the
                        // returned price still keeps market_price plus the option extra.
                        tv_member_save.text = getString(
                            R.string.goods_order_member_save_forat, "0"
                        )
                        tv_score_max.text = getString(
                            R.string.goods_caculate_price_str,
                            "0",
                            mChooseNum,
                            "0"
                        )
                    }
                }
                // Both titles carry the member level's name and are set for every level branch
                // above.
                tv_member_save_title.text = getString(R.string.member_save_tip, user.vip?.name)
                tv_score_max_title.text =
                    getString(R.string.member_exclusive_price_tip, user.vip?.name)
                tv_score_max.visibility = View.VISIBLE
                tv_score_max_title.visibility = View.VISIBLE
                // For member goods the score-usable row is hidden and the member price and saving
                // rows are shown instead.
                tv_score_useful_title.visibility = View.GONE
                tv_score_useful.visibility = View.GONE
                tv_member_save_title.visibility = View.VISIBLE
                tv_member_save.visibility = View.VISIBLE
            } else {
                tv_score_max.visibility = View.GONE
                tv_score_max_title.visibility = View.GONE
                tv_score_useful_title.visibility = View.GONE
                tv_score_useful.visibility = View.GONE
                tv_member_save_title.visibility = View.GONE
                tv_member_save.visibility = View.GONE
            }
        } else {
            // Non-member goods show the score-usable row; the member rows keep whatever visibility
            // they had.
            tv_score_useful_title.visibility = View.VISIBLE
            tv_score_useful.visibility = View.VISIBLE

            price = mGoodsBean.price
            // Example: score 100, option extra 20, quantity 2. This gives 120 score per unit and
            // 240 in total, and both are passed through currency2Fen before formatting.
            val score: Long = mGoodsBean.score + computeOptionExtraPrice()
            tv_score_max.text = getString(
                R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(score)),
                mChooseNum,
                ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(score * mChooseNum))
            )
        }
        // The value is per unit; callers multiply by quantity themselves.
        return price
    }

    /**
     * 计算商品实际支付金额包含运费
     */
    private fun computeRealPayPriceWithFright(): Long {
        // Freight is added once, not per unit. Because this goes through computeRealPayPrice,
        // calling it also rewrites the price labels.
        return computeRealPayPrice() + mGoodsBean.freight
    }

    override fun setStatusbarGrey(): Boolean {
        return true
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_goods_order

    }

    /**
     * The layout brings its own toolbar views (tv_toolbar_left, tv_toolbar_center), which initView
     * configures, so the base toolbar is turned off.
     */
    override fun showToolbar(): Boolean {
        return false
    }


    override fun useEventBus() = true


    override fun setUseSatusbar() = true


    override fun showToolBarDivider(): Boolean {
        return false
    }

    override fun initView(rootView: View) {
        if (arguments != null) {
            // getParcelable may return null, and an empty GoodsBean is used so the lateinit field
            // is still assigned.
            mGoodsBean = arguments!!.getParcelable(BUNDLE_DATA) ?: GoodsBean()
            mIsBuyOrigin = arguments!!.getBoolean(BUNDLE_IS_ORGIN, false)
        }
        // A minimum order quantity of 0 is treated as no minimum. Example: order_min_qty 3 starts
        // the quantity at 3, and 0 starts it at 1.
        mChooseNum = if (mGoodsBean.order_min_qty == 0) 1 else mGoodsBean.order_min_qty
        setStatusPlaceholderViewBackgroundColor(android.R.color.transparent)
        mIvRefresh = mRootView.findViewById(R.id.iv_refresh)
        requireView().findViewById<TextView>(R.id.tv_toolbar_center).setTextColor(
            ContextCompat.getColor(mActivity, R.color.black)
        )
        // Read before the score titles below, which embed the currency name.
        mGoldName = mPresenter.goldName
        requireView().findViewById<TextView>(R.id.tv_toolbar_center).text =
            getString(R.string.sure_order)
        requireView().findViewById<TextView>(R.id.tv_toolbar_left)
            .setCompoundDrawables(
                UIUtils.getCompoundDrawables(
                    context,
                    R.mipmap.topbar_back
                )
                , null, null,
                null
            )
        requireView().findViewById<TextView>(R.id.ck_wxpay).text =
            getString(R.string.choose_pay_style_formart, getString(R.string.wxpay))
        requireView().findViewById<TextView>(R.id.ck_alipay).text =
            getString(R.string.choose_pay_style_formart, getString(R.string.alipay))
        requireView().findViewById<TextView>(R.id.tv_score_max_title).text =
            getString(R.string.score_max_title, mGoldName)
        requireView().findViewById<TextView>(R.id.tv_score_useful_title).text =
            getString(R.string.score_useful_title, mGoldName)
    }

    /**
     * Order matters here. The system config must be set before displayOrHidePayStyle dereferences
     * it. The listeners are attached before updateGoodsUI so quantity changes already reach the
     * watcher. updateGoodsUI runs last because it selects the default option and computes the
     * totals.
     */
    override fun initData() {
        initToolBar()
        mSystemConfigBean = mPresenter.getSystemConfigBean()
        initListener()
        requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content)
            .setConteBackgroundRes(R.drawable.shape_bg_box_radus_small_gray)
        val padding = resources.getDimensionPixelOffset(R.dimen.spacing_normal)
        requireView().findViewById<UserInfoInroduceInputView>(R.id.et_mark_content)
            .etContent.setPadding(padding, padding, padding, padding)
        requireView().findViewById<OverScrollLayout>(R.id.overscroll).setBottomOverScrollEnable(
            false
        )
        // This first pass runs before an option is selected; updatePayMoneyAndScore runs it again
        // once the goods UI is filled.
        displayOrHidePayStyle()
        // updateDefaultAddress is the view method that takes an address list and picks the one
        // shown.
        mPresenter.getAddress()
        updateGoodsUI()
    }


    /**
     * 初始化监听
     */
    private fun initListener() {
        // throttleFirst keeps only the first tap in each one-second window, so repeated taps close
        // the activity once.
        RxView.clicks(requireView().findViewById(R.id.tv_toolbar_left))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(object : Action1<Void> {
                override fun call(v: Void?) {
                    mActivity.finish()
                }
            })
        // Confirm path for non-member goods. The pay type is saved first. Then address, option,
        // pay type and stock are checked in that order; the first failure shows a tip pop and
        // stops. Only when all pass is the button disabled and the order sent.
        RxView.clicks(requireView().findViewById(R.id.bt_sure)).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            // A pay type is required only when isNeedPayType reports money to pay.
            val payTypeEnable = if (isNeedPayType()) (mPayType != null) else true
            val addressEnable = mGoodsAddressBean != null
            // Goods without any sku pass; goods with sku need a selected option.
            val skuEnable =
                mGoodsBean.sku == null || mGoodsBean.sku.isEmpty() || mCommodityOption != null
            // 在这里预先存储支付方式
            if (payTypeEnable) {
                SharePreferenceUtils.saveString(
                    mActivity,
                    "recharge_integration_way",
                    mPayType
                )
            }

            if (!addressEnable) {
                showGoodsBuyLimitPop(getString(R.string.pz_set_address))
                return@subscribe
            }

            if (!skuEnable) {
                showGoodsBuyLimitPop(getString(R.string.pz_choose_goods_option))
                return@subscribe
            }

            if (!payTypeEnable) {
                showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
                return@subscribe
            }

            // Example: inventory 2 with quantity 3 is blocked with the stock tip; inventory 3
            // passes.
            if (mCommodityOption != null && mCommodityOption!!.inventory < mChooseNum) {
                showGoodsBuyLimitPop(getString(R.string.inventory_not_enupgh_tip))
                return@subscribe
            }

            // 防止暴力点击
            requireView().findViewById<TextView>(R.id.bt_sure).isEnabled = false
            // An empty remark is sent as null rather than an empty string.
            mPresenter.goPay(
                mPayType,
                mGoodsBean,
                mChooseNum,
                mGoodsAddressBean!!,
                if (et_mark_content.inputContent.isNullOrEmpty()) null else et_mark_content.inputContent,
                mCommodityOption,
                checkIsBuyOrigin()
            )
        }
        // Same checks and submission as bt_sure. displayOrHidePayStyle shows this button only for
        // member goods, so exactly one of the two is visible.
        RxView.clicks(requireView().findViewById(R.id.bt_buy)).throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val payTypeEnable = if (isNeedPayType()) (mPayType != null) else true
                val addressEnable = mGoodsAddressBean != null
                val skuEnable =
                    mGoodsBean.sku == null || mGoodsBean.sku.isEmpty() || mCommodityOption != null
                // 在这里预先存储支付方式
                if (payTypeEnable) {
                    SharePreferenceUtils.saveString(
                        mActivity,
                        "recharge_integration_way",
                        mPayType
                    )
                }

                if (!addressEnable) {
                    showGoodsBuyLimitPop(getString(R.string.pz_set_address))
                    return@subscribe
                }

                if (!skuEnable) {
                    showGoodsBuyLimitPop(getString(R.string.pz_choose_goods_option))
                    return@subscribe
                }

                if (!payTypeEnable) {
                    showGoodsBuyLimitPop(getString(R.string.pz_choose_pay_type))
                    return@subscribe
                }

                if (mCommodityOption != null && mCommodityOption!!.inventory < mChooseNum) {
                    showGoodsBuyLimitPop(getString(R.string.inventory_not_enupgh_tip))
                    return@subscribe
                }

                // 防止暴力点击
                requireView().findViewById<TextView>(R.id.bt_buy).isEnabled = false
                mPresenter.goPay(
                    mPayType,
                    mGoodsBean,
                    mChooseNum,
                    mGoodsAddressBean!!,
                    if (et_mark_content.inputContent.isNullOrEmpty()) null else et_mark_content.inputContent,
                    mCommodityOption,
                    checkIsBuyOrigin()
                )
            }
        // Each pay row selects its method, updates the check boxes and colours, and saves the
        // choice.
        RxView.clicks(requireView().findViewById(R.id.ll_wxpay)).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            setWxPay()
        }
        RxView.clicks(requireView().findViewById(R.id.ll_alipay)).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            setAliPay()
        }
        RxView.clicks(requireView().findViewById(R.id.tv_add_address)).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            goAddAddress()
        }
        RxView.clicks(requireView().findViewById(R.id.iv_arrow)).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            goChooseAddress()
        }
        // A visible add-address prompt means no address is set yet, so the tap opens the add
        // screen; otherwise it opens the list to pick another one.
        RxView.clicks(requireView().findViewById(R.id.rl_address)).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe {
            if (tv_add_address.visibility == View.VISIBLE) {
                // 添加地址
                goAddAddress()
            } else {
                // 选择地址
                goChooseAddress()
            }
        }

        // 增加商品数量
        RxView.clicks(requireView().findViewById(R.id.iv_goods_num_add)).throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe {
            // There is no upper bound here. Writing the new value into the EditText fires the text
            // watcher below, which clamps to 999 and recomputes the prices.
            mChooseNum++
            tv_goods_num.setText("" + mChooseNum)
            tv_goods_num.setSelection("$mChooseNum".length)
            mGoodsPayOptionsAdapter?.setOptionNum(mChooseNum)
        }

        // 减少商品数量
        RxView.clicks(requireView().findViewById(R.id.iv_goods_num_reduce)).throttleFirst(
            500,
            TimeUnit.MILLISECONDS
        ).subscribe {
            // Floors at 1, not at order_min_qty.
            mChooseNum--
            if (mChooseNum <= 1) {
                mChooseNum = 1
            }
            // Setting the text triggers the watcher, which recomputes the totals for the new
            // quantity.
            tv_goods_num.setText("" + mChooseNum)
            tv_goods_num.setSelection("$mChooseNum".length)
            mGoodsPayOptionsAdapter?.setOptionNum(mChooseNum)
        }

        // Any edit to the quantity field comes here, whether typed or set by the buttons. A
        // leading zero is stripped, out-of-range values are rewritten, and only a value within
        // 1..999 recomputes the prices.
        RxTextView.afterTextChangeEvents(requireView().findViewById(R.id.tv_goods_num)).subscribe { event ->
            if (event.editable() != null && event.editable()!!.isEmpty().not()) {
                val inputStr = event.editable().toString()
                // Example: "05" is replaced by "5". That replacement fires the watcher again,
                // which then parses 5.
                if (inputStr.startsWith("0") && inputStr.length > 1) {
                    val subStr = inputStr.substring(1, inputStr.length)
                    requireView().findViewById<EditText>(R.id.tv_goods_num).setText(subStr)
                    requireView().findViewById<EditText>(R.id.tv_goods_num).setSelection(subStr.length)
                } else {
                    mChooseNum = inputStr.toInt()
                    // Example: typing 1200 sets mChooseNum to 1200, then the text becomes "999".
                    // That re-enters the watcher, which sets 999 and recomputes the prices on that
                    // pass.
                    if (mChooseNum > 999) {
                        requireView().findViewById<EditText>(R.id.tv_goods_num).setText("999")
                        requireView().findViewById<EditText>(R.id.tv_goods_num).setSelection("999".length)
                    } else if (mChooseNum < 1) {
                        requireView().findViewById<EditText>(R.id.tv_goods_num).setText("1")
                        requireView().findViewById<EditText>(R.id.tv_goods_num).setSelection("1".length)
                    } else {
                        updatePayMoneyAndScore()
                    }
                }
            } else {
                // Clearing the field puts "1" back, which re-enters the watcher with 1.
                requireView().findViewById<EditText>(R.id.tv_goods_num).setText("1")
            }
        }
        if (!checkIsBuyOrigin()) {
            // Only when not buying at the origin price does this fill the field, which fires the
            // watcher and the first price computation.
            requireView().findViewById<EditText>(R.id.tv_goods_num).setText("$mChooseNum")
        }
        // Places the cursor after the current digits.
        requireView().findViewById<EditText>(R.id.tv_goods_num).setSelection(
            requireView().findViewById<EditText>(R.id.tv_goods_num).text.length
        )
    }


    /**
     * 判断此商品是否是会员商品
     *
     */
    private fun isMemberGoods(): Boolean {
        // Member goods are priced in money with tier prices; any other type mixes money with
        // score.
        return mGoodsBean.type == "member"
    }


    /**
     * 选择支付宝
     *
     */
    private fun setAliPay() {
        // This exact string is what goPay receives and what is written to preferences.
        mPayType = "AlipayOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = false
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = true
        requireView().findViewById<TextView>(R.id.ck_alipay).setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.important_for_content
            )
        )
        requireView().findViewById<TextView>(R.id.ck_wxpay).setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorW3
            )
        )
        // Saves the new pay type.
        configSureButton()
    }


    /**
     * 选择微信
     *
     */
    private fun setWxPay() {
        // Mirrors setAliPay with the WeChat row checked and highlighted.
        mPayType = "WechatOrder"
        requireView().findViewById<CheckBox>(R.id.rb_select_wxpay).isChecked = true
        requireView().findViewById<CheckBox>(R.id.rb_select_alipay).isChecked = false
        requireView().findViewById<TextView>(R.id.ck_wxpay).setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.important_for_content
            )
        )
        requireView().findViewById<TextView>(R.id.ck_alipay).setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.colorW3
            )
        )
        configSureButton()
    }

    /**
     * 初始化标题栏
     */
    private fun initToolBar() {
        // The cast assumes the container sits in a Toolbar. The status bar height is added as top
        // margin so the custom title bar sits below the status bar.
        if (setUseSatusbar()) {
            val toolbarLayoutParams = requireView().findViewById<RelativeLayout>(R.id.rl_toolbar_container)
                .layoutParams as Toolbar.LayoutParams
            toolbarLayoutParams.topMargin = DeviceUtils.getStatuBarHeight(mActivity)
        }
    }


    /**
     * Closes the first visible pop in the order result, limit tip, then reading; if none is
     * showing it finishes the activity. It returns true in every case.
     */
    override fun onBackPressed(): Boolean {
        if (mPayResultPopwindow != null && mPayResultPopwindow!!.isShowing) {
            this.dismissPop(mPayResultPopwindow)
            return true
        }
        if (mLimitTipPopupWindow != null && mLimitTipPopupWindow!!.isShowing) {
            this.dismissPop(mLimitTipPopupWindow)
            return true
        }
        if (mPayReadingPopWindow != null && mPayReadingPopWindow!!.isShowing) {
            this.dismissPop(mPayReadingPopWindow)
            return true
        }
        mActivity.finish()
        return true
    }

    /**
     * Results from both the add screen (1008) and the list screen (1010) carry the address under
     * "bundle_goods_address" and are handled alike. A cancelled result or a missing address leaves
     * the current one in place.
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
     * The pops are dismissed before the view goes away so none stays attached to a destroyed view.
     */
    override fun onDestroyView() {
        dismissPop(mPayResultPopwindow)
        dismissPop(mLimitTipPopupWindow)
        dismissPop(mPayReadingPopWindow)
        super.onDestroyView()
    }


    /**
     * 更新地址UI
     */
    private fun updateAddressUI(addressBean: GoodsAddressBean) {
        // Stores the address checked by the confirm buttons, shows the detail views and hides the
        // add prompt.
        mGoodsAddressBean = addressBean
        requireView().findViewById<ImageView>(R.id.iv_addres).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_phone).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_arrow).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_name).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_add_address).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_name).text =
            addressBean.name + "  " + addressBean.phone
        // City, county and detail are joined with no separator, and empty city or county values
        // are skipped. Example: city "A", county null, detail "B 12" gives "AB 12".
        val contact = StringBuilder()
        if (!addressBean.city.isNullOrEmpty()) {
            contact.append(addressBean.city)
        }

        if (!addressBean.county.isNullOrEmpty()) {
            contact.append(addressBean.county)
        }
        contact.append(addressBean.detail)

        requireView().findViewById<TextView>(R.id.tv_address).text = contact.trim().toString()
        configSureButton()
    }


    /**
     * 里层 UI更新地址
     *
     * @param goodsAddressBeans 地址列表
     */
    override fun updateDefaultAddress(goodsAddressBeans: List<GoodsAddressBean>) {
        // With no saved addresses the add prompt is shown and mGoodsAddressBean stays null, so
        // confirming asks for an address.
        if (goodsAddressBeans.isEmpty()) {
            requireView().findViewById<TextView>(R.id.tv_add_address).visibility = View.VISIBLE
            return
        }
        var defaultAddress: GoodsAddressBean? = null
        // The first address flagged as default wins; with no flagged one, the first in the list is
        // used.
        for (goodsAddressBean in goodsAddressBeans) {
            if (goodsAddressBean.isIs_default) {
                defaultAddress = goodsAddressBean
                break
            }
        }

        updateAddressUI(defaultAddress ?: goodsAddressBeans[0])
    }


    /**
     * 保存当前选择的支付方式
     *
     */
    private fun configSureButton() {
        // Writes mPayType when no payment is needed (it is null then) or once a type is chosen; an
        // unset type for a paid order is not written.
        if (!isNeedPayType() || mPayType != null) {
            SharePreferenceUtils.saveString(mActivity, "recharge_integration_way", mPayType)
        }
    }

    /**
     * 是否需要调起相关支付方式
     */
    private fun isNeedPayType(): Boolean {
        // At the origin price, money is due only when market_price is positive.
        if (checkIsBuyOrigin()) {
            return mGoodsBean.market_price > 0
        }
        if (isMemberGoods()) {
            // Member goods need payment when the unit price plus freight is positive; this call
            // also refreshes the price labels.
            return computeRealPayPriceWithFright() > 0
        }
        // Otherwise money is due for freight, a cash price or a score shortfall. Example: score
        // 100, no extra, quantity 2 needs 200. With mPayScore capped at a balance of 150, 150 <
        // 200, so payment is needed.
        return mGoodsBean.freight > 0 ||
                mGoodsBean.price > 0 ||
                (mPayScore != null && mPayScore!!.toLong() < (mGoodsBean.score + computeOptionExtraPrice()) * mChooseNum)
    }

    /**
     * 展示或则隐藏相关类型的支付方式
     */
    private fun displayOrHidePayStyle() {
        // When payment is needed, the method rows offered by the wallet config are shown and a
        // default method is picked if none is set yet. Otherwise the whole container is hidden and
        // the pay type is cleared.
        if (isNeedPayType()) {
            requireView().findViewById<LinearLayout>(R.id.ll_pay_type_container).visibility =
                View.VISIBLE
            val chooseDataBeens = ArrayList<ChooseDataBean>()
            if (!TextUtils.isEmpty(
                    mSystemConfigBean!!.currency.settings
                        .rechargeoptions
                )
            ) {
                val list =
                    mSystemConfigBean!!.currency.settings
                        .rechargeoptions.split(",".toRegex())
                        .dropLastWhile { it.isEmpty() }.toTypedArray().toList()
                list.filter { it.isEmpty().not() }.forEach {
                    try {
                        val chooseDataBean = ChooseDataBean()
                        chooseDataBean.text =
                            getString(R.string.money_format, PayConfig.realCurrencyFen2Yuan(it.toDouble()))
                        chooseDataBeens.add(chooseDataBean)
                    } catch (e: Throwable) {
                    }
                }
            }
            val payTypes = ArrayList<String>()
            // Recharge types from the wallet config decide which method rows appear.
            if (null != mSystemConfigBean!!.wallet.recharge.types) {
                payTypes.addAll(mSystemConfigBean!!.wallet.recharge.types)
            }
            // "wechat" and "wx" both enable the WeChat row. That row is GONE when absent, while
            // the Alipay row is INVISIBLE and keeps its space.
            if (payTypes.contains("wechat") || payTypes.contains("wx")) {
                requireView().findViewById<LinearLayout>(R.id.ll_wxpay).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_wxpay).visibility = View.GONE
            }
            if (payTypes.contains("alipay")) {
                requireView().findViewById<LinearLayout>(R.id.ll_alipay).visibility = View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_alipay).visibility = View.INVISIBLE
            }
            // A method already picked is kept; the defaults below apply only on the first pass.
            if (mPayType != null) {
                return
            }
            // The saved way is used if it appears in payTypes. Otherwise WeChat is picked when
            // offered. If neither applies, mPayType stays null and confirming asks for a pay type.
            val type = SharePreferenceUtils.getString(mActivity, "recharge_integration_way")
            if (!TextUtils.isEmpty(type) && payTypes.contains(type)) {
                setPayType(type)
            } else if (payTypes.contains("wechat") || payTypes.contains("wx")) {
                setPayType("wx")
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_pay_type_container).visibility =
                View.GONE
            // Clearing the type makes goPay receive null for orders that need no money.
            mPayType = null
        }
        // Member goods submit through bt_buy and others through bt_sure; INVISIBLE keeps the
        // hidden button's space in the layout.
        if (isMemberGoods()) {
            requireView().findViewById<TextView>(R.id.bt_buy).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.bt_sure).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.bt_buy).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.bt_sure).visibility = View.VISIBLE
        }
    }

    /**
     * Maps config names to the matching setter; unknown names change nothing.
     */
    private fun setPayType(type: String) {
        if ("alipay" == type) {
            setAliPay()
        } else if ("wechat" == type || "wx" == type) {
            setWxPay()
        }
    }

    /**
     * 更新界面支付方式以及各种费用
     *
     */
    private fun updatePayMoneyAndScore() {
        // At quantity 1 the reduce icon switches to its disabled image.
        requireView().findViewById<ImageView>(R.id.iv_goods_num_reduce)
            .setImageResource(if (mChooseNum > 1) R.mipmap.ico_mall_subtract else R.mipmap.ico_reduce_disable)
        val expressFee = ShopUtils.convertPriceToStr(context!!, mGoodsBean.freight.toLong())
        // Unit list price: market_price plus the option extra. For non-member goods the extra is
        // passed through currency2Fen, matching computeRealPayPrice, which counts it as score.
        // Example: member goods with market_price 500 and extra 30 give 530.
        val price: Long =
            mGoodsBean.market_price + if (isMemberGoods()) computeOptionExtraPrice().toLong() else mPresenter
                .currency2Fen(computeOptionExtraPrice().toLong())
        val totalPrice = mChooseNum * price
        // Origin-price purchase: the score rows are hidden and the final price is list total plus
        // freight. Example: 500 per unit, quantity 2 and freight 100 give 1100.
        if (checkIsBuyOrigin()) {
            tv_score_max_title.visibility = View.GONE
            tv_score_max.visibility = View.GONE
            tv_score_useful.visibility = View.GONE
            tv_score_useful_title.visibility = View.GONE
            tv_goods_price.text = getString(
                R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, price),
                mChooseNum,
                ShopUtils.convertPriceToStr(context, totalPrice)
            )
            tv_goods_express.text = String.format(getString(R.string.goods_price_str), expressFee)
            tv_final_add.visibility = View.GONE
            tv_final_score.visibility = View.GONE
            tv_final_price.text = getString(
                R.string.goods_price_str,
                ShopUtils.convertPriceToStr(context, totalPrice + mGoodsBean.freight)
            )
        } else {
            // sum is the logged-in user's score balance; everything below deducts score from it.
            val authBean = AppApplication.getmCurrentLoginAuth()
            val sum = authBean.user.currency.sum
            var realPrice = computeRealPayPrice()
            // Member goods use the base score only, since their option extra is already in
            // realPrice; other goods add the extra here.
            var realScore = mGoodsBean.score + if (isMemberGoods()) 0 else computeOptionExtraPrice()
            // Total = (unit money + currency2Fen(unit score)) * quantity + freight.
            var allRealPay = (realPrice + mPresenter.currency2Fen(realScore)) * mChooseNum
            allRealPay += mGoodsBean.freight
            // 可用积分不足时只抵扣全部余额
            var payScore = realScore * mChooseNum
            val lastPrice: Long = if (sum >= payScore) {
                allRealPay - mPresenter.currency2Fen(payScore)
            } else {
                payScore = sum
                allRealPay - mPresenter.currency2Fen(sum)
            }
            // Kept for isNeedPayType, which checks whether the deducted score covers the full
            // requirement.
            mPayScore = payScore.toInt()


            tv_goods_express.text = String.format(getString(R.string.goods_price_str), expressFee)
            tv_final_price.text = getString(
                R.string.goods_price_str,
                ShopUtils.convertPriceToStr(context, lastPrice)
            )
            // The "+ score" part of the final price shows only when some score is deducted.
            if (payScore != 0L) {
                tv_final_score.visibility = View.VISIBLE
                tv_final_add.visibility = View.VISIBLE
                tv_final_score.text = payScore.toString() + mGoldName
            } else {
                tv_final_score.visibility = View.GONE
                tv_final_add.visibility = View.GONE
            }
            tv_goods_price.text = getString(
                R.string.goods_caculate_price_str,
                ShopUtils.convertPriceToStr(context, price),
                mChooseNum,
                ShopUtils.convertPriceToStr(context, totalPrice)
            )
            // Shows the value of the deducted score and the balance left after it (sum -
            // payScore).
            tv_score_useful.text = getString(
                R.string.goods_caculate_score_str,
                ShopUtils.convertPriceToStr(context, mPresenter.currency2Fen(payScore)),
                sum - payScore,
                mGoldName
            )
        }
        // A change of quantity or option can change whether payment is needed, so the pay rows are
        // re-evaluated, then the type is saved.
        displayOrHidePayStyle()
        configSureButton()
    }

    /**
     * Re-enables both submit buttons disabled by the confirm taps.
     */
    override fun updatePayButtonState() {
        requireView().findViewById<TextView>(R.id.bt_sure).setEnabled(true)
        requireView().findViewById<TextView>(R.id.bt_buy).setEnabled(true)
    }

    private fun goAddAddress() {
        val intent = Intent(mActivity, AddGoodsAddressActivity::class.java)
        // Request code 1008 is handled in onActivityResult.
        startActivityForResult(intent, 1008)
    }


    /**
     * 跳转地址选择管理界面
     *
     */
    private fun goChooseAddress() {
        // Opens the address list with "bundle_is_look" set and the current address attached when
        // there is one; request code 1010 returns the chosen address.
        val intent = Intent(mActivity, GoodsAddressListActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("bundle_is_look", true)
        if (mGoodsAddressBean != null) {
            bundle.putParcelable("bundle_goods_address", mGoodsAddressBean)
        }
        intent.putExtras(bundle)
        startActivityForResult(intent, 1010)
    }


    /**
     * 根据获取到的商品信息 进行适当大小赋值等等
     *
     */
    private fun updateGoodsUI() {
        // Without sku the option list and its divider are hidden. With sku an adapter is built
        // with the current quantity, and the first option is preselected so confirming passes the
        // option check.
        if (mGoodsBean.sku == null || mGoodsBean.sku.isEmpty()) {
            requireView().findViewById<TagFlowLayout>(R.id.rv_goods_options).visibility = View.GONE
            requireView().findViewById<View>(R.id.v_line_center).visibility = View.GONE
        } else {
            requireView().findViewById<TagFlowLayout>(R.id.rv_goods_options).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.v_line_center).visibility = View.VISIBLE
            mGoodsPayOptionsAdapter = ChoosePayOptionsAdapter(
                context!!,
                mGoodsBean.sku,
                0,
                mChooseNum
            )
            requireView().findViewById<TagFlowLayout>(R.id.rv_goods_options).adapter =
                mGoodsPayOptionsAdapter
            mGoodsPayOptionsAdapter!!.setOnItemChoosedListener(this)
            mCommodityOption = mGoodsBean.sku[0]
            configSureButton()
        }
        // An empty photo list throws here; the exception is printed and the picture keeps whatever
        // it showed before.
        try {
            ImageUtils.loadImageDefault(
                requireView().findViewById<FilterImageView>(R.id.iv_goods_pic),
                mGoodsBean.photos[0].image.url
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<TextView>(R.id.tv_goods_name).text = mGoodsBean.title
        // When buy_limit_days is positive, the title is cut to one ellipsized line and a tip built
        // from the minimum quantity, limit days and limit quantity is shown.
        if (mGoodsBean.buy_limit_days > 0 || mGoodsBean.buy_limit_days > 0 || mGoodsBean.buy_limit_days > 0 || mGoodsBean.buy_limit_days > 0) {
            requireView().findViewById<TextView>(R.id.tv_goods_name).setSingleLine(true)
            requireView().findViewById<TextView>(R.id.tv_goods_name).ellipsize =
                TextUtils.TruncateAt.END
            requireView().findViewById<TextView>(R.id.tv_goods_limit_tip).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_goods_limit_tip).text =
                SendGoodsFragment.getGoodsLimitTipStr(
                    context!!,
                    mGoodsBean.order_min_qty,
                    mGoodsBean.buy_limit_days,
                    mGoodsBean.buy_limit_qty
                )
        }
        // Runs after the default option is set, so the first full totals include its extra.
        updatePayMoneyAndScore()
    }

    override fun getCurrentActivity(): Activity {
        return mActivity
    }

    /**
     * 显示购买限制的提示窗
     */
    override fun showGoodsBuyLimitPop(tipStr: String) {
        // Each call builds a new pop and replaces the field; its single button only hides it.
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
     * Adapter callback for a new option: its extra price changes the totals, and the pay type is
     * saved again.
     */
    override fun onItemChoosed(positon: Int, data: GoodsOptionBean) {
        mCommodityOption = data
        updatePayMoneyAndScore()
        configSureButton()
    }

    /**
     * The click listener comes from the caller. The pop does not take focus and closes on an
     * outside touch.
     */
    override fun showBuyingReadingPop(des: String, l: PayReadingPopWindow.CenterPopWindowItemClickListener) {
        mPayReadingPopWindow = PayReadingPopWindow.builder()
            .isFocus(false)
            .desStr(des)
            .isOutsideTouch(true)
            .with(activity)
            .buildCenterPopWindowItem1ClickListener(l)
            .build()
        mPayReadingPopWindow!!.show()
        configSureButton()
    }

    override fun showPayResultPop(payTag: Int, errorTipStr: String?) {
        // The totals are recomputed before the result is shown.
        dismissSnackBar()
        updatePayMoneyAndScore()
        var imageResId: Int
        var oneStr: String
        var twoStr: String
        var errorStr: String
        var tipColor: Int
        when (payTag) {
            // Success and failure share the same buttons; the first is labelled buy for member
            // goods and exchange otherwise.
            PAY_TAG_SUCCESS -> {
                // 支付成功
                imageResId = R.mipmap.img_pay_succeed
                oneStr = getString(if (isMemberGoods()) R.string.go_buy else R.string.go_exchange)
                twoStr = getString(R.string.back_to_home)
                tipColor = R.color.pay_result_success_color
                errorStr =getString(R.string.pay_success)
            }
            // Score shortfall: the first button opens the coins screen and the second the recharge
            // screen.
            PAY_TAG_GOLD_NOT_ENOUGH -> {
                // 积分不足
                imageResId = R.mipmap.img_pay_insufficient
                oneStr = getString(R.string.do_task_get_gold, mGoldName)
                twoStr = getString(R.string.go_recharge)
                tipColor = 0
                errorStr = getString(R.string.insufficient_balance_format, mGoldName)
            }
            else -> {
                imageResId = R.mipmap.img_pay_failure
                oneStr = getString(if (isMemberGoods()) R.string.go_buy else R.string.go_exchange)
                twoStr = getString(R.string.back_to_home)
                tipColor = 0
                errorStr = getString(R.string.pay_fail)
            }
        }

        // isOutsideTouch(false) means only the two buttons or back can close this pop.
        mPayResultPopwindow = PayResultPopwindow.builder()
            .with(mActivity)
            .isFocus(false)
            .imageRes(imageResId)
            .oneText(oneStr)
            .twoText(twoStr)
            .errorTip(errorTipStr)
            .imageTip(errorStr)
            .imageTipColor(tipColor)
            .isOutsideTouch(false)
            .backgroundAlpha(1f)
            .onOneClickLisenter(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // For a score shortfall it opens the coins screen; otherwise it closes the pop
                    // and re-enables the submit buttons so the user can retry.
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
                    // For a score shortfall it opens recharge; otherwise it returns to the home
                    // screen.
                    if (payTag == PAY_TAG_GOLD_NOT_ENOUGH) {
                        startActivity(Intent(mActivity, IntegrationRechargeActivity::class.java))
                    } else {
                        mPayResultPopwindow!!.dismiss()
                        startActivity(Intent(mActivity, HomeActivity::class.java))
                    }
                    mPayResultPopwindow!!.dismiss()
                }
            })
            .build()
        mPayResultPopwindow!!.show()
    }

    /**
     * Reports the origin flag read from the arguments; it decides both the price path and the
     * goPay argument.
     */
    override fun checkIsBuyOrigin(): Boolean {
        return mIsBuyOrigin
    }

}
