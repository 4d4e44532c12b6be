/*
 * Shows the membership purchase screen: a horizontal pager of member cards, a grid of privileges
 * for the selected card, a grid of price options and a pay button whose text depends on the user's
 * current membership. Data enters through getVipConfigSuccess, which fills the card list and then
 * rebuilds the privilege, cost, button and gift views in a fixed order. Snapping to another card
 * or tapping another price changes mCurrentVipType or mCurrentCostType and reruns the same rebuild
 * chain. The pay button leads to a warning, an upgrade confirmation or an Alipay/WeChat choice,
 * each of which hands off to the presenter.
 */
package com.evratix.thinksnsplus.modules.home.mine.vip

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.AppConfigDataHandler
import com.evratix.thinksnsplus.data.beans.vip.VipCardBean
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean
import com.evratix.thinksnsplus.data.beans.vip.VipCostBean
import com.evratix.thinksnsplus.data.beans.vip.VipPrivilegeBean
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity
import com.evratix.thinksnsplus.utils.VipUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.fragment_vip.*

class VipFragment : TSFragment<VipContract.Presenter>(), VipContract.View {

    // Built lazily on the first pay tap and reused afterwards, so later taps only show it again.
    private var mPayTypePop: ActionPopupWindow? = null
    // Rebuilt on every upgrade tap; both pop-ups are dismissed in onDestroyView.
    private var mExchangeTipPopupWindow: ActionPopupWindow? = null
    // Every view builder dereferences this with !!, so it must be set by initData before any of
    // them runs.
    private var mVipConfig: VipConfigBean? = null
    // Either "low" or "middle"; decides which config block every rebuild reads from.
    private var mCurrentVipType: String = "low"
    // Holds the duration of the selected price option and is matched against each setting's
    // duration to pick the price and gift currency.
    internal var mCurrentCostType: Int = VipCostBean.COST_MONTH
    // Gates the pay button; members start with it already set by handleMineMemberDisplay.
    private var mIsAgreedProtrol = false
    // Records that a circle entry was inserted into the middle privilege list, which moves the
    // gift entry from index 2 to 3 in updateCureency.
    private var mHasCreateCircleForMiddle = false
    // Same as the middle flag, for the low privilege list.
    private var mHasCreateCircleForLow = false

    // lateinit, so initVipCardView must run before getVipConfigSuccess touches it.
    private lateinit var mVipCardAdapter: CommonAdapter<VipCardBean>
    /**
     * 金卡和黑卡
     */
    internal var mVipCards = ArrayList<VipCardBean>()
    // Backing list of the privilege grid; initVipPrivilegeData clears and refills it, and
    // updateCureency edits one entry in place.
    private var mVipPrivilegs = ArrayList<VipPrivilegeBean>()
    private lateinit var mVipPrivilegeAdapter: CommonAdapter<VipPrivilegeBean>

    // Backing list of the cost grid; holds only the enabled settings of the current card type.
    internal var mVipCosts = ArrayList<VipCostBean>()
    // Recreated on each initVipCostView call that finds at least one enabled setting, so it may
    // stay uninitialised.
    internal lateinit var mVipCostAdapter: CommonAdapter<VipCostBean>
    // Set by onScrolled to the first completely visible card; read when scrolling goes idle.
    private var mVipcardCurrentPostion: Int = 0
    // Last position whose card type was applied, so repeated idle events for the same card do
    // nothing.
    private var mVipcardLastPostion: Int = 0

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_vip
    }

    // Offsets the card list below the status bar plus toolbar height, and the custom toolbar below
    // the status bar, because the base toolbar is off and the layout runs under the status bar.
    // The listeners and adapters set up here must exist before initData delivers the config.
    override fun initView(rootView: View) {
        (rv_vip_card.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, resources.getDimensionPixelOffset(R.dimen.toolbar_height) + DeviceUtils.getStatuBarHeight(context), 0, 0)
        (fl_vip_toolbar.layoutParams as RelativeLayout.LayoutParams).setMargins(0, DeviceUtils.getStatuBarHeight(context), 0, 0)
        initLisenler()
        initVipCardView()
        initVipPrivilegeView()
        mPresenter.goPayWithAlipay(mCurrentVipType, mCurrentCostType)
    }

    // Reads the cached config and runs the same path as a fresh load; a null cached config throws
    // at the !!.
    override fun initData() {
        mVipConfig = AppConfigDataHandler.getInstance().currentVipConfig
        getVipConfigSuccess(mVipConfig!!)
    }

    // Along with the three overrides below, turns off the grey status bar and status view, keeps
    // the status bar and hides the base toolbar, which this screen replaces with fl_vip_toolbar.
    override fun setStatusbarGrey(): Boolean {
        return false
    }

    override fun setUseStatusView(): Boolean {
        return false
    }

    override fun setUseSatusbar(): Boolean {
        return true
    }

    override fun setCenterTitle(): String {
        return getString(R.string.vip)
    }

    override fun showToolbar(): Boolean {
        return false
    }

    // The order matters: cards are added low before middle, so with both enabled index 1 is
    // middle; the type is chosen before the dependent views are rebuilt; and updateCureency runs
    // last because it edits entries made by initVipPrivilegeData. If neither card is enabled,
    // mCurrentVipType keeps its previous value.
    override fun getVipConfigSuccess(data: VipConfigBean) {
        mVipConfig = data
        if (lowTypeHasSetting()) {
            mVipCards.add(data.config.low)
        }
        if (middleTypeHasSetting()) {
            mVipCards.add(data.config.middle)
        }
        mVipCardAdapter.notifyDataSetChanged()
        // 优先使用低等vip卡
        if (lowTypeHasSetting()) {
            mCurrentVipType = "low"
        } else if (middleTypeHasSetting()) {
            mCurrentVipType = "middle"
        }
        initVipPrivilegeData()
        initVipCostView()
        initVipCostData()
        updatePayButton()
        handleMineMemberDisplay()
        updateCureency()
    }

    // Closes the screen once a success prompt times out; other prompt types leave it open.
    override fun snackViewDismissWhenTimeOut(prompt: Prompt?) {
        if (Prompt.SUCCESS == prompt) {
            mActivity.finish()
        }
    }

    override fun onDestroyView() {
        dismissPop(mPayTypePop)
        dismissPop(mExchangeTipPopupWindow)
        super.onDestroyView()
    }

    /**
     * 处理用户身份
     */
    private fun handleMineMemberDisplay() {
        // Members are treated as having already agreed to the protocol, so the check icon starts
        // filled.
        if (hasMember()) {
            mIsAgreedProtrol = true
            iv_vip_protrol.setImageResource(R.mipmap.vip_choose)
            // The jump to the middle card is only needed when both cards are present; with one
            // card there is nowhere to scroll.
            if (mVipCards.size > 1) {
                if (getMyMemberType("middle")) {
                    try {
                        // Setting both positions to 1 keeps the idle scroll handler from
                        // reapplying the same card.
                        rv_vip_card.scrollToPosition(1)// 滚动到刚好是黑卡
                        mCurrentVipType = mVipCards[1].level
                        mVipcardCurrentPostion = 1
                        mVipcardLastPostion = 1
                        initVipPrivilegeData()
                        initVipCostView()
                        initVipCostData()
                        updatePayButton()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    // True only when a logged-in user exists and VipUtils reports their vip data as a membership.
    private fun hasMember(): Boolean {
        return if (AppApplication.getmCurrentLoginAuth().user != null
            && VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().user.vip)) true else false
    }

    // Every click stream is throttled to one event per second so double taps do not open pages or
    // pop-ups twice.
    private fun initLisenler() {
        //退出
        RxView.clicks(iv_vip_back).throttleFirst(1L, TimeUnit.SECONDS).subscribe { mActivity.finish() }
        RxView.clicks(ll_vip_protrol).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // Toggles agreement and swaps the icon to match the new state.
            mIsAgreedProtrol = !mIsAgreedProtrol
            iv_vip_protrol.setImageResource(if (mIsAgreedProtrol) R.mipmap.vip_choose else R.mipmap.vip_circle_line)
        }
        RxView.clicks(tv_vip_protrol).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            UserRuleActivity.startUserRuleActivity(mActivity, "vip_protrol")
        }
        RxView.clicks(tv_vip_pay).throttleFirst(1L, TimeUnit.SECONDS).subscribe {
            // A null system config counts as switched off, so the tap does nothing.
            if (mPresenter.systemConfigBean?.isVipSwitch != true) {
                return@subscribe
            }
            if (mIsAgreedProtrol) {
                // 已是高等级会员却选择了低等级 -> 拦截
                if (getMyMemberType("middle") && mCurrentVipType == "low") {
                    // A middle member trying to buy low gets a warning naming both cards instead
                    // of a payment.
                    showSnackWarningMessage(getString(R.string.vip_pay_low_tip_format, mVipConfig!!.config.middle.name, mVipConfig!!.config.low.name))
                } else if (hasMemberUpgrade()) {
                    // 兑换弹窗
                    showExchangePopupWindow()
                } else {
                    initPayTypePopupWindow()
                }
            } else {
                showSnackErrorMessage(getString(R.string.read_and_agree_protrol))
            }
        }
    }

    // True for a current low member who has the middle card selected, which is the only case
    // routed to the upgrade pop-up.
    private fun hasMemberUpgrade(): Boolean {
        return (hasMember()
            && getMyMemberType("low")
            && mCurrentVipType == "middle")
    }

    // False for non-members even if the level string would match, since hasMember is checked
    // first.
    private fun getMyMemberType(type: String): Boolean {
        if (hasMember()) {
            if (AppApplication.getmCurrentLoginAuth().user.vip.level == type) {
                return true
            }
        }
        return false
    }

    // Returns an empty string for non-members; otherwise formats the membership end time through
    // VipUtils.
    private fun getMyMemberLastTime(): String {
        var lastTime = ""
        if (hasMember()) {
            lastTime = VipUtils.getVipEndTimeDisplay(AppApplication.getmCurrentLoginAuth().user.vip.end_time)
        }
        return lastTime
    }

    /**
     * 初始化 Pay Pop
     */
    private fun initPayTypePopupWindow() {
        // The listeners read mCurrentVipType and mCurrentCostType when clicked, so a reused pop-up
        // still pays for the current selection.
        if (mPayTypePop != null) {
            mPayTypePop!!.show()
        } else {
            mPayTypePop = ActionPopupWindow.builder()
                    .item1Str(getString(R.string.alipay))
                    .item2Str(getString(R.string.wxpay))
                    .bottomStr(getString(R.string.cancel))
                    .isOutsideTouch(true)
                    .isFocus(true)
                    .backgroundAlpha(0.8f)
                    .with(activity)
                    .item1ClickListener(object : ActionPopupWindow.ItemClickListener {
                        override fun onItemClicked() {
                            mPayTypePop!!.hide()
                            mPresenter.goPayWithAlipay(mCurrentVipType, mCurrentCostType)
                        }
                    })
                    .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                        override fun onItemClicked() {
                            mPayTypePop!!.hide()
                            mPresenter.goPayWithWechat(mCurrentVipType, mCurrentCostType)
                        }
                    })
                    .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                        override fun onItemClicked() {
                            mPayTypePop!!.hide()
                        }
                    })
                    .build()
            mPayTypePop!!.show()
        }
    }

    /**
     * 会员卡
     */
    private fun initVipCardView() {
        // PagerSnapHelper snaps to one card at a time, which keeps the first completely visible
        // position equal to the chosen card once scrolling stops.
        val mSnapHelper = PagerSnapHelper()
        mSnapHelper.attachToRecyclerView(rv_vip_card)
        rv_vip_card.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        try {
                            // When the idle position differs from the last handled one, the card's
                            // level becomes the current type and the whole dependent chain,
                            // including the gift title, is rebuilt.
                            if (mVipcardLastPostion != mVipcardCurrentPostion) {
                                //上次和这次的防止频繁调用
                                mCurrentVipType = mVipCards[mVipcardCurrentPostion].level
                                mVipcardLastPostion = mVipcardCurrentPostion
                                initVipPrivilegeData()
                                initVipCostView()
                                initVipCostData()
                                updatePayButton()
                                updateCureency()
                            }
                        } catch (e: ArrayIndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only tracks the position during motion; the actual switch waits for the idle
                // state.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (layoutManager != null) {
                    mVipcardCurrentPostion = layoutManager.findFirstCompletelyVisibleItemPosition()
                }
            }
        })
        // Cards are screen width minus 18 dp on each side; with a 1080-pixel screen where 18 dp is
        // 54 pixels, each card is 972 pixels, so the neighbour peeks in by the 8 dp spacing.
        val marginStart = ConvertUtils.dp2px(context, 18f)
        val spacing = ConvertUtils.dp2px(context, 8f)
        //整个会员卡的width
        val realWidth = DeviceUtils.getScreenWidth(context) - ConvertUtils.dp2px(context, 18f) * 2
        rv_vip_card.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mVipCardAdapter = object : CommonAdapter<VipCardBean>(context, R.layout.item_vip_card, mVipCards) {
            override fun convert(holder: ViewHolder, t: VipCardBean, position: Int) {
                val clCardContainer = holder.getView<View>(R.id.cl_card)
                // Each bound card gets the fixed width computed above.
                clCardContainer.layoutParams.width = realWidth
                holder.setText(R.id.tv_vip_title, getString(R.string.vip_and_en, t.name))
                // Low cards use the gold background and vip_color text, middle cards the black
                // background and the card text colour; any other level keeps the layout's
                // defaults.
                if (t.level == "low") {
                    clCardContainer.setBackgroundResource(R.mipmap.goldcard)
                    holder.setTextColor(R.id.tv_vip_title, ContextCompat.getColor(context, R.color.vip_color))
                    holder.setTextColor(R.id.tv_vip_des, ContextCompat.getColor(context, R.color.vip_color))
                } else if (t.level == "middle") {
                    clCardContainer.setBackgroundResource(R.mipmap.blackcard)
                    holder.setTextColor(R.id.tv_vip_title, ContextCompat.getColor(context, R.color.vip_card_text_corlor))
                    holder.setTextColor(R.id.tv_vip_des, ContextCompat.getColor(context, R.color.vip_card_text_corlor))
                }
                // 取第一个可用价格
                var lowPrice = "0"
                // Uses the first enabled setting in config order as the price shown on the card,
                // not the cheapest one.
                for (cost in t.setting) {
                    if (cost.enable) {
                        lowPrice = cost.price
                        break
                    }
                }
                // toInt needs a whole-number string; a result of 0, which is also the value when
                // no setting is enabled, hides the price but keeps its space.
                if (lowPrice.toInt() > 0) {
                    holder.setVisible(R.id.tv_vip_money, View.VISIBLE)
                    holder.setText(R.id.tv_vip_money, getString(R.string.vip_min_price_format, ConvertUtils.getPrettyNumber(lowPrice)))
                } else {
                    holder.setVisible(R.id.tv_vip_money, View.INVISIBLE)
                }
                // The first card gets the 18 dp outer margin and the rest the 8 dp gap; the last
                // card also gets 18 dp at its end so it can snap centred.
                if (position == 0) {
                    (clCardContainer.layoutParams as RecyclerView.LayoutParams).setMarginStart(marginStart)
                } else {
                    (clCardContainer.layoutParams as RecyclerView.LayoutParams).setMarginStart(spacing)
                }

                if (position == mVipCards.size - 1) {
                    (clCardContainer.layoutParams as RecyclerView.LayoutParams).setMarginEnd(marginStart)
                } else {
                    (clCardContainer.layoutParams as RecyclerView.LayoutParams).setMarginEnd(0)
                }
            }
        }
        rv_vip_card.adapter = mVipCardAdapter
    }

    // Starts from the default state (upgrade box hidden, price list visible, gold text) so each
    // call fully overwrites what the previous card type set.
    private fun updatePayButton() {
        rl_vip_upgrade_container.visibility = View.GONE
        rv_vip_cost.visibility = View.VISIBLE
        setVipPayButtonTextColor(R.color.vip_gold_corlor)
        when (mCurrentVipType) {
            "low" -> {
                // With one setting per duration, the filter leaves at most one match; the button
                // shows renew wording when the user already holds this card type.
                mVipConfig!!.config.low.setting.filter {
                    it.duration == mCurrentCostType
                }.forEach {
                    setVipPayButtonText(getString(if (getMyMemberType("low")) R.string.buy_member_renew_format else R.string.buy_member_format, ConvertUtils.getPrettyNumber(it.price)))
                }

                // A middle member looking at low gets the disabled text colour, matching the block
                // in the pay click handler.
                if (getMyMemberType("middle")) {
                    setVipPayButtonTextColor(R.color.vip_gold_corlor_disable)
                }
            }
            "middle" -> {
                // A low member viewing middle sees an upgrade panel instead of prices.
                if (getMyMemberType("low")) {
                    //待升级金卡的vip卡，才执行下面代码
                    //设置升级页面
                    val dayDiff = TimeUtils.getifferenceDays(TimeUtils.utc2LocalLong(mVipConfig!!.exchange), System.currentTimeMillis())
                    // The title joins the upgrade text (low card name, current end time, middle
                    // card name) with the upgrade time text (end date and day count).
                    val title = StringBuilder(getString(R.string.member_upgrade_title_tip_format,
                        mVipConfig!!.config.low.name,
                        getMyMemberLastTime(),
                        mVipConfig!!.config.middle.name))
                    title.append(getString(R.string.member_upgrade_time_tip_format, getUpgradeMemberEndTime(), dayDiff))
                    // The bold, 20 dp spans cover the first place in the title where the day
                    // count's digits appear; for a count of 15 that is two characters.
                    val dayindex = title.indexOf(dayDiff.toString(), 0, false)
                    val ssb = SpannableString(title)
                    ssb.setSpan(StyleSpan(Typeface.BOLD), dayindex, dayindex + dayDiff.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.setSpan(AbsoluteSizeSpan(20, true), dayindex, dayindex + dayDiff.toString().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tv_upgrade_title_tip.text = ssb

                    // 显示升级信息，隐藏价格列表
                    rl_vip_upgrade_container.visibility = View.VISIBLE
                    rv_vip_cost.visibility = View.GONE
                    setVipPayButtonText(getString(R.string.update_member_format, mVipConfig!!.config.middle.name))
                } else {
                    mVipConfig!!.config.middle.setting.filter {
                        it.duration == mCurrentCostType
                    }.forEach {
                        val str = getString(if (getMyMemberType("middle")) R.string.buy_member_renew_format else R.string.buy_member_format, ConvertUtils.getPrettyNumber(it.price))
                        setVipPayButtonText(str)
                    }
                }

            }
        }
    }

    // When the vip switch is off or unknown, the given text is replaced by the closed tip and the
    // button gets the disabled background.
    private fun setVipPayButtonText(str: String) {
        val showVipSwitch = mPresenter.systemConfigBean?.isVipSwitch == true
        tv_vip_pay.run {
            text = if (showVipSwitch) str else getString(R.string.vip_closed_button_tip)
            // 关闭的时候，设置按钮为灰色
            if (!showVipSwitch) {
                setBackgroundResource(R.drawable.bg_vip_pay_button_disable)
            }
        }
    }

    // With the switch off the text colour is always the default gold, whatever colour was
    // requested.
    private fun setVipPayButtonTextColor(textColorResId: Int) {
        val showVipSwitch = mPresenter.systemConfigBean?.isVipSwitch == true
        // 关闭的时候，使用默认的金色文字
        tv_vip_pay.setTextColor(ContextCompat.getColor(context!!, if (showVipSwitch) textColorResId else R.color.vip_gold_corlor))
    }

    // Members get the date of the config's exchange time; others get today's date.
    private fun getUpgradeMemberEndTime(): String {
        return if (hasMember()) TimeUtils.getYeayMonthDay(TimeUtils.utc2LocalLong(mVipConfig!!.exchange)) else TimeUtils.getYeayMonthDay(System.currentTimeMillis())
    }

    // Reads the enable flag of the low config block; the middle check below does the same for its
    // block.
    private fun lowTypeHasSetting(): Boolean {
        return mVipConfig!!.config.low.enable
    }

    private fun middleTypeHasSetting(): Boolean {
        return mVipConfig!!.config.middle.enable
    }

    // filter returns a new list holding the same setting objects, so the choosed flags set here
    // persist in the config and a card keeps its selection when the user returns to it.
    private fun initVipCostData() {
        mVipCosts.clear()
        when (mCurrentVipType) {
            "low" -> {
                if (lowTypeHasSetting()) {
                    mVipCosts.addAll(mVipConfig!!.config.low.setting.filter {
                        it.enable
                    })
                }
            }
            "middle" -> {
                if (middleTypeHasSetting()) {
                    mVipCosts.addAll(mVipConfig!!.config.middle.setting.filter {
                        it.enable
                    })
                }
            }
        }
        // If several settings are marked chosen, the last one's duration wins.
        var hasChoose = false
        mVipCosts.forEach {
            if (it.choosed) {
                hasChoose = true
                mCurrentCostType = it.duration
            }
        }
        // 如果都没选，默认第一个选中
        if (!hasChoose && mVipCosts.isNotEmpty()) {
            mVipCosts[0].choosed = true
            mCurrentCostType = mVipCosts[0].duration
        }

        // The adapter may not exist yet, because initVipCostView returns before creating it when
        // the type has no enabled setting.
        if (::mVipCostAdapter.isInitialized) {
            mVipCostAdapter.notifyDataSetChanged()
        }
    }

    // Must run before initVipCostData: it sizes the grid and binds the adapter to mVipCosts, which
    // the data step then fills and notifies.
    private fun initVipCostView() {
        val count = when (mCurrentVipType) {
            "low" -> {
                if (lowTypeHasSetting()) {
                    tv_vip_privilege_cost.text = getString(R.string.vip_cost_top_tip_format, mVipConfig?.config?.low?.name)
                    mVipConfig!!.config.low.setting.filter {
                        it.enable
                    }.size
                } else {
                    0
                }
            }
            "middle" -> {
                if (middleTypeHasSetting()) {
                    tv_vip_privilege_cost.text = getString(R.string.vip_cost_top_tip_format, mVipConfig!!.config.middle.name)
                    mVipConfig!!.config.middle.setting.filter {
                        it.enable
                    }.size
                } else {
                    0
                }
            }
            else -> {
                0
            }
        }
        // No enabled setting hides both the price grid and its heading and leaves the old adapter
        // in place.
        if (count < 1) {
            rv_vip_cost.visibility = View.GONE
            tv_vip_privilege_cost.visibility = View.GONE
            return
        } else {
            tv_vip_privilege_cost.visibility = View.VISIBLE
        }
        val spacing = resources.getDimensionPixelOffset(R.dimen.vip_cost_card_sapcing)
        // One column per option: with a 1080-pixel screen, 3 options and 30-pixel spacing, each
        // card is (1080 - 4 × 30) / 3 = 320 pixels.
        val width = (DeviceUtils.getScreenWidth(context) - (count + 1) * spacing) / count
        rv_vip_cost.layoutManager = GridLayoutManager(context, count)
        mVipCostAdapter = object : CommonAdapter<VipCostBean>(context, R.layout.item_vip_cost, mVipCosts) {
            override fun convert(holder: ViewHolder, t: VipCostBean, position: Int) {
                holder.getView<View>(R.id.cl_cost_container).layoutParams.width = width
                holder.setBackgroundRes(R.id.cl_cost_container, if (t.choosed) R.drawable.bg_vip_cost_choosed else R.drawable.bg_vip_cost_choose)
                holder.setText(R.id.tv_cost, ConvertUtils.getPrettyNumber(t.price))
                when (t.duration) {
                    VipCostBean.COST_MONTH -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.month_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format, ConvertUtils.getPrettyNumber(t.price)))
                    }
                    VipCostBean.COST_SEASON -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.season_card))
                        // Per-month tip uses integer division, so a season price of 100 shows 33
                        // and a year price of 365 shows 30.
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format, ConvertUtils.getPrettyNumber((t.price.toInt() / 3).toString())))
                    }
                    VipCostBean.COST_YEAR -> {
                        holder.setText(R.id.tv_cost_type, getString(R.string.year_card))
                        holder.setText(R.id.tv_cost_tip, getString(R.string.vip_cost_tip_format, ConvertUtils.getPrettyNumber((t.price.toInt() / 12).toString())))
                    }
                }
                holder.setOnClickListener(R.id.cl_cost_container, object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        //已选/不能再选择
                        if (t.choosed) {
                            return
                        }
                        mVipCosts.forEach {
                            it.choosed = false
                        }
                        // The position is the one captured when this row was bound; after clearing
                        // all flags, only this option stays chosen, and the button and gift title
                        // are refreshed for the new duration.
                        mVipCosts[position].choosed = true
                        mCurrentCostType = mVipCosts[position].duration
                        mVipCostAdapter.notifyDataSetChanged()
                        updatePayButton()
                        updateCureency()
                    }
                })
            }
        }
        rv_vip_cost.adapter = mVipCostAdapter
    }

    // Rebuilds the privilege list for the current type: a fixed first entry, an optional circle
    // entry with the configured count, then the member price and gift entries, with four more for
    // non-low types.
    private fun initVipPrivilegeData() {
        mVipPrivilegs.clear()
        val product = VipPrivilegeBean()
        product.title = "专属头像标识"
        product.resId = R.mipmap.privilege1
        mVipPrivilegs.add(product)
        // These counts match the list size: low has 3 entries, or 4 with the circle entry; middle
        // has 7, or 8 with it.
        var descUids = 7
        var currenyIndex = 3
        if (mCurrentVipType == "low" && mVipConfig!!.config.low.createPrivateTopic) {
            val product = VipPrivilegeBean()
            product.title = "专属私密圈子${mVipConfig!!.config.low.topic_num}个"
            product.resId = R.mipmap.privilege2
            mVipPrivilegs.add(product)
            currenyIndex = 4
            mHasCreateCircleForLow = true
        } else if (mCurrentVipType == "middle" && mVipConfig!!.config.middle.createPrivateTopic) {
            val product = VipPrivilegeBean()
            product.title = "专属私密圈子${mVipConfig!!.config.middle.topic_num}个"
            product.resId = R.mipmap.privilege2
            mVipPrivilegs.add(product)
            mHasCreateCircleForMiddle = true
            descUids = 8
        }
        // Its position, 2 without the circle entry and 3 with it, is what updateCureency relies
        // on.
        VipPrivilegeBean().run {
            title = "专享商品会员价"
            resId = R.mipmap.privilege3
            mVipPrivilegs.add(this)
        }
        // Its title is rewritten by updateCureency with the currency of the selected duration.
        VipPrivilegeBean().run {
            title = "赠送0积分"
            resId = R.mipmap.privilege4
            mVipPrivilegs.add(this)
        }
        // Every type other than low uses the middle card's name in the heading, along with the
        // longer list.
        if (mCurrentVipType != "low") {
            try {
                tv_vip_privilege_title.run {
                    visibility = View.VISIBLE
                    text = getString(R.string.vip_card_privilege_top_tip, mVipConfig!!.config.middle.name, descUids)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            VipPrivilegeBean().run {
                title = "快速认证先认证后审核"
                resId = R.mipmap.privilege5
                mVipPrivilegs.add(this)
            }
            VipPrivilegeBean().run {
                title = "专属会员活动"
                resId = R.mipmap.privilege6
                mVipPrivilegs.add(this)
            }
            VipPrivilegeBean().run {
                title = "专享知识会员价"
                resId = R.mipmap.privilege7
                mVipPrivilegs.add(this)
            }
            VipPrivilegeBean().run {
                title = "增加热门曝光机会"
                resId = R.mipmap.privilege8
                mVipPrivilegs.add(this)
            }

        } else {
            try {
                tv_vip_privilege_title.run {
                    visibility = View.VISIBLE
                    text = getString(R.string.vip_card_privilege_top_tip, mVipConfig!!.config.low.name, currenyIndex)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        // Grid items come straight from the list; the next updateCureency call notifies again
        // after its edit.
        mVipPrivilegeAdapter.notifyDataSetChanged()
    }

    private fun initVipPrivilegeView() {
        // Four columns, so the eight middle entries fill two full rows.
        rv_vip_card_privilege.layoutManager = GridLayoutManager(context, 4)
        mVipPrivilegeAdapter = object : CommonAdapter<VipPrivilegeBean>(context, R.layout.item_vip_privilege, mVipPrivilegs) {
            override fun convert(holder: ViewHolder, t: VipPrivilegeBean, position: Int) {
                holder.setImageResource(R.id.iv_item_icon, t.resId)
                holder.setText(R.id.tv_item_title, t.title)
            }
        }
        rv_vip_card_privilege.adapter = mVipPrivilegeAdapter
    }

    // The confirm button hides the pop-up and asks the presenter to upgrade; cancel only hides it.
    private fun showExchangePopupWindow() {
        mExchangeTipPopupWindow = ActionPopupWindow.builder()
                .desStr(getString(R.string.vip_exchange_tip))
                .item2Str(getString(R.string.determine))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .with(activity)
                .item2ClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mExchangeTipPopupWindow?.hide()
                        mPresenter.upgradeVip()
                    }
                })
                .bottomClickListener(object : ActionPopupWindow.ItemClickListener {
                    override fun onItemClicked() {
                        mExchangeTipPopupWindow?.hide()
                    }
                })
                .build()
        mExchangeTipPopupWindow?.show()
    }

    // Finds the setting whose duration matches the current selection and writes its currency and
    // the presenter's gold name into the gift entry. It must follow initVipPrivilegeData, since it
    // indexes that list directly.
    internal fun updateCureency() {
        when (mCurrentVipType) {
            "low" -> {
                //联系价格更新赠币
                mVipConfig!!.config.low.setting.filter {
                    it.duration == mCurrentCostType
                }.forEach {
                    // Index 3 when the low list has the circle entry, otherwise 2.
                    mVipPrivilegs[if (mHasCreateCircleForLow) 3 else 2].title = "赠送${it.currency}${mPresenter.getGoldName()}"
                }
            }
            "middle" -> {
                //联系价格更新赠币
                mVipConfig!!.config.middle.setting.filter {
                    it.duration == mCurrentCostType
                }.forEach {
                    // Same index rule for the middle list, driven by its own flag.
                    mVipPrivilegs[if (mHasCreateCircleForMiddle) 3 else 2].title = "赠送${it.currency}${mPresenter.getGoldName()}"
                }
            }
        }
        mVipPrivilegeAdapter.notifyDataSetChanged()
    }

    companion object {

        /**
         * Creates the fragment and attaches the given bundle, which may be null, as its arguments.
         */
        fun initFragment(bundle: Bundle?): VipFragment {
            val fragment = VipFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
