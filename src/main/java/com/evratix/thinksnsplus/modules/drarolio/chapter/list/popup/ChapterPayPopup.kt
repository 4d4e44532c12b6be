/*
 * Builds a centered, fixed-width popup that asks the user to confirm unlocking a course and
 * reports which purchase path they picked. The host creates it with an Activity, registers a
 * callback through setSubmitClickListener, then calls show or showDetail. Both store type, score
 * and isChapter, let shoTypeView rewrite texts, backgrounds and visibility for that type, dim the
 * activity window to half alpha and show the popup. Every confirm control dismisses first, which
 * restores full alpha, then passes a type string, the stored score and isChapter to the callback.
 * The content view is inflated once in init and reused, so changes from one show persist into the
 * next unless a branch overwrites them.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list.popup

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil
import com.evratix.thinksnsplus.utils.VipUtils

class ChapterPayPopup(activity: Activity) : PopupWindow() {
    /**
     * Used for the inflater, for drawables, and as the window whose alpha is dimmed and restored.
     */
    var activity: Activity = activity
    lateinit var view: View
    /**
     * Must be set before shoTypeView runs; show and showDetail assign it before calling it.
     */
    lateinit var type: String
    /**
     * Passed back unchanged to the callback and turned into text for the labels.
     */
    var score: Int = 0
    /**
     * Passed back to the callback; shoTypeView also branches on it.
     */
    var isChapter: Boolean = false

    init {
        init()
    }

    fun init() {
        // Inflated with no parent, so the popup size comes from the width and height set below
        // rather than from the layout root's params.
        view = LayoutInflater.from(activity).inflate(R.layout.popup_chaptrer, null)
        view.findViewById<TextView>(R.id.dismiss_tv).setOnClickListener { this.dismiss() }
        view.findViewById<ImageView>(R.id.close_iv).setOnClickListener { this.dismiss() }
        // Dismiss runs before the callback, so the window alpha is back to 1.0 before the host
        // reacts.
        view.findViewById<TextView>(R.id.submit_tv).setOnClickListener {
            this.dismiss()
            submitClick.invoke(this.type, score, isChapter)
        }
        // The score-path controls report the fixed type "only_score" whatever type the popup was
        // shown with, so the host can tell them apart from the main button.
        view.findViewById<TextView>(R.id.submit_score_tv).setOnClickListener {
            this.dismiss()
            submitClick.invoke("only_score", score, isChapter)
        }
        // The VIP and points rows mirror the two buttons; only the "vip+score" branch makes them
        // visible.
        view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).setOnClickListener {
            this.dismiss()
            submitClick.invoke(this.type, score, isChapter)
        }
        view.findViewById<ConstraintLayout>(R.id.constraint_jf_state).setOnClickListener {
            this.dismiss()
            submitClick.invoke("only_score", score, isChapter)
        }

        // The hint labels only show a toast; they neither dismiss nor call back.
        view.findViewById<TextView>(R.id.tv_jf_hint).setOnClickListener {
            ToastUtil.showToast("您已兑换积分")
        }
        view.findViewById<TextView>(R.id.tv_vip_hint).setOnClickListener {
            ToastUtil.showToast("您已是会员")
        }
        contentView = view
        // 280 dp converted to pixels for the current density, e.g. 560 px at density 2.0.
        width = ConvertUtils.dp2px(280f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置可以获取焦点
        isFocusable = true
        animationStyle = R.style.center
    }

    /**
     * Late-initialized, so any confirm click before setSubmitClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var submitClick: (type: String, score: Int, isChapter: Boolean) -> Unit
    fun setSubmitClickListener(submitClick: (type: String, score: Int, isChapter: Boolean) -> Unit) {
        this.submitClick = submitClick
    }

    /**
     * Overridden so every close path, the buttons included, restores the activity window to full
     * opacity after show dimmed it.
     */
    override fun dismiss() {
        val attributes = activity.window.attributes
        attributes.alpha = 1.0f
        activity.window.attributes = attributes
        super.dismiss()
    }

    /**
     * Reconfigures the shared view for the current type; score arrives as text, and drarolioBean
     * is read only by the non-chapter "vip+score" branch. Types with an empty body leave the view
     * as the previous call or the layout left it.
     */
    fun shoTypeView(score: String, drarolioBean: DrarolioBean?) {

        // Resets the background, button drawable and logo on every call, because "only_score"
        // swaps them and the view is reused.
        view.findViewById<LinearLayout>(R.id.ll_all).background = activity.getDrawable(R.drawable.bg_shape_chapter_popup)
        view.findViewById<TextView>(R.id.submit_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_bt_bx2))
        view.findViewById<ImageView>(R.id.iv_logo).setImageResource(R.mipmap.icon_chapter_exchange_popup)
        when (this.type) {
            "vip_or_score_or_price" -> {
            }
            "only_vip" -> {
                // Only the main button row stays; both state rows are hidden.
                view.findViewById<TextView>(R.id.submit_score_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.dismiss_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.submit_tv).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(R.id.ll_bt).visibility = View.VISIBLE

                view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.constraint_jf_state).visibility = View.GONE
                if (isChapter) {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "开通会员后即可观看本课程全部视频"
                } else {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "开通会员后即可观看本课程全部视频"
                }
                view.findViewById<TextView>(R.id.submit_tv).text = "立即开通"
                view.findViewById<TextView>(R.id.submit_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_bt_bx2))

            }
            "vip+special_price_or_price" -> {
            }
            "vip_or_price" -> {
            }
            "vip_or_score" -> {
                // Two buttons: the score button reports "only_score" and the main one reports this
                // type.
                view.findViewById<TextView>(R.id.dismiss_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.submit_score_tv).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.submit_tv).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.submit_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_bt_bx2))
                view.findViewById<TextView>(R.id.submit_score_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_bt_bx6))

                view.findViewById<LinearLayout>(R.id.ll_bt).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.constraint_jf_state).visibility = View.GONE
                if (isChapter) {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    // The score text is interpolated before a line break, e.g. "30" appears as the
                    // points amount on the first subtitle line.
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "使用${score}积分兑换或开通会员\n即可观看本课程全部视频"
                } else {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "使用${score}积分兑换或开通会员\n即可观看本课程全部视频"
                }
                view.findViewById<TextView>(R.id.submit_score_tv).text = "花积分"
                view.findViewById<TextView>(R.id.submit_score_tv).setTextColor(Color.parseColor("#16AE80"))
                view.findViewById<TextView>(R.id.submit_tv).text = "开通会员"

            }
            "only_price" -> {
                // Keeps the dismiss button as a second choice; ll_bt and the state rows are not
                // touched, so they keep their previous visibility.
                view.findViewById<TextView>(R.id.submit_score_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.submit_tv).visibility = View.VISIBLE

                view.findViewById<TextView>(R.id.dismiss_tv).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.submit_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_shape_chapter_popup_submit))
                view.findViewById<TextView>(R.id.submit_tv).text = "确定"
                if (isChapter) {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "购买后即可观看"
                } else {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "购买后即可观看"
                }
            }
            "only_score" -> {
                view.findViewById<TextView>(R.id.submit_score_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.submit_tv).visibility = View.VISIBLE
                // Swaps in the alternate logo and background, which the top of shoTypeView resets
                // on the next call.
                view.findViewById<ImageView>(R.id.iv_logo).setImageResource(R.mipmap.icon_chapter_exchange_popup2)
                view.findViewById<LinearLayout>(R.id.ll_all).background = activity.getDrawable(R.drawable.bg_shape_chapter_popup2)
                view.findViewById<TextView>(R.id.submit_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_shape_chapter_popup_submit))
                view.findViewById<LinearLayout>(R.id.ll_bt).visibility = View.VISIBLE
                view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).visibility = View.GONE
                view.findViewById<ConstraintLayout>(R.id.constraint_jf_state).visibility = View.GONE
                if (isChapter) {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "使用${score}积分兑换\n即可观看本课程全部视频"
                    view.findViewById<TextView>(R.id.dismiss_tv).visibility = View.GONE
                    // E.g. score "30" gives the label "30积分  立即兑换".
                    view.findViewById<TextView>(R.id.submit_tv).text = "$score" + "积分  立即兑换"
                    view.findViewById<TextView>(R.id.submit_tv).background = activity.getDrawable(R.drawable.bg_shape_chapter_popup_submit)
                } else {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "使用${score}积分兑换\n即可观看本课程全部视频"
                    view.findViewById<TextView>(R.id.dismiss_tv).visibility = View.GONE
                    view.findViewById<TextView>(R.id.submit_tv).text = "$score" + "积分  立即兑换"
                    view.findViewById<TextView>(R.id.submit_tv).background = activity.getDrawable(R.drawable.bg_shape_chapter_popup_submit)
                }
            }
            "vip+special_score_or_score" -> {
            }
            "vip+price" -> {
            }
            "vip+score" -> {
                view.findViewById<TextView>(R.id.dismiss_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.submit_score_tv).visibility = View.GONE
                view.findViewById<TextView>(R.id.submit_tv).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.submit_tv).setBackgroundDrawable(activity.getDrawable(R.drawable.bg_shape_chapter_popup_submit))
                if (isChapter) {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "开通会员并支付${score}积分\n即可观看本课程全部视频"
                    // Replaces the button row with the VIP and points rows, whose clicks go to the
                    // same callback.
                    view.findViewById<LinearLayout>(R.id.ll_bt).visibility = View.GONE
                    view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(R.id.constraint_jf_state).visibility = View.VISIBLE
                    // Starts from the non-member look on each call, then switches below if the
                    // user is a member.
                    view.findViewById<TextView>(R.id.tv_vip_State).background = activity.getDrawable(R.drawable.bg_bt_bx2)
                    view.findViewById<TextView>(R.id.tv_vip_true).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_jf_State).background = activity.getDrawable(R.drawable.bg_bt_bx6)
                    view.findViewById<TextView>(R.id.tv_jf_State).setTextColor(Color.parseColor("#16ae80"))

                    view.findViewById<TextView>(R.id.tv_jf_true).visibility = View.GONE
                    // Re-enabled each time so a member state from an earlier show does not linger;
                    // a disabled row ignores clicks, so members cannot fire the VIP callback from
                    // it.
                    view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).setEnabled(true);
                    // Each level is null-checked before VipUtils.checkIsMember is called; with no
                    // user or no vip data the row keeps the non-member look.
                    if (AppApplication.getmCurrentLoginAuth().user != null) {

                        if (AppApplication.getmCurrentLoginAuth().user.vip != null) {
                            if (VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().user.vip)) {
                                view.findViewById<TextView>(R.id.tv_vip_State).background = activity.getDrawable(R.drawable.bg_cause_vip)
                                view.findViewById<TextView>(R.id.tv_vip_true).visibility = View.VISIBLE
                                view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).setEnabled(false);
                            }
                        }
                    }
                } else {
                    view.findViewById<TextView>(R.id.title_tv).text = "您确定要解锁并加入课程吗？"
                    view.findViewById<TextView>(R.id.subtitle_tv).text = "开通会员并支付${score}积分\n即可观看本课程全部视频"
                    view.findViewById<LinearLayout>(R.id.ll_bt).visibility = View.GONE
                    view.findViewById<ConstraintLayout>(R.id.constraint_vip_state).visibility = View.VISIBLE
                    view.findViewById<ConstraintLayout>(R.id.constraint_jf_state).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.tv_vip_State).background = activity.getDrawable(R.drawable.bg_bt_bx2)

                    view.findViewById<TextView>(R.id.tv_vip_true).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_jf_State).background = activity.getDrawable(R.drawable.bg_bt_bx6)
                    view.findViewById<TextView>(R.id.tv_jf_State).setTextColor(Color.parseColor("#16ae80"))

                    view.findViewById<TextView>(R.id.tv_jf_true).visibility = View.GONE
                    // Both hints start hidden and are shown only for a confirmed member or an
                    // existing order.
                    view.findViewById<TextView>(R.id.tv_vip_hint).visibility = View.GONE
                    view.findViewById<TextView>(R.id.tv_jf_hint).visibility = View.GONE

                    if (AppApplication.getmCurrentLoginAuth().user != null) {

                        if (AppApplication.getmCurrentLoginAuth().user.vip != null) {
                            if (VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().user.vip)) {
                                view.findViewById<TextView>(R.id.tv_vip_State).background = activity.getDrawable(R.drawable.bg_cause_vip)
                                view.findViewById<TextView>(R.id.tv_vip_true).visibility = View.VISIBLE
                                view.findViewById<TextView>(R.id.tv_vip_hint).visibility = View.VISIBLE
                            }
                        }
                    }
                    // Null when called through show, so only showDetail can mark the points row as
                    // already redeemed through isHas_order.
                    if (drarolioBean != null) {
                        if (drarolioBean.isHas_order) {
                            view.findViewById<TextView>(R.id.tv_jf_true).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.tv_jf_State).setTextColor(Color.parseColor("#36464D"))
                            view.findViewById<TextView>(R.id.tv_jf_State).background = activity.getDrawable(R.drawable.bg_cause_jf)
                            view.findViewById<TextView>(R.id.tv_jf_hint).visibility = View.VISIBLE
                        }
                    }
                }
                // Set after both branches; e.g. score "20" gives "开通会员+20积分", though the button
                // row holding it is hidden in this case.
                view.findViewById<TextView>(R.id.submit_tv).text = "开通会员+$score" + "积分"

            }
            "vip+score_or_price" -> {
            }
        }
    }

    /**
     * Stores the fields before shoTypeView because the branches read type and isChapter from them;
     * passes no bean.
     */
    fun show(type: String, score: Int, isChapter: Boolean) {
        this.score = score
        this.type = type
        this.isChapter = isChapter
        shoTypeView(score.toString(), null)
        // Dims the activity window to half opacity; dismiss sets it back to 1.0.
        val attributes = activity.window.attributes
        attributes.alpha = 0.5f
        activity.window.attributes = attributes
        // Centered on the decor view with no offset.
        showAtLocation(
                activity.window.decorView,
                Gravity.CENTER,
                0,
                0
        )

    }

    /**
     * Same as show, but forwards drarolioBean so the "vip+score" branch can check its order state.
     */
    fun showDetail(type: String, score: Int, isChapter: Boolean, drarolioBean: DrarolioBean) {
        this.score = score
        this.type = type
        this.isChapter = isChapter
        shoTypeView(score.toString(), drarolioBean)
        val attributes = activity.window.attributes
        attributes.alpha = 0.5f
        activity.window.attributes = attributes
        showAtLocation(
                activity.window.decorView,
                Gravity.CENTER,
                0,
                0
        )
    }
}
