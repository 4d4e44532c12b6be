/*
 * Centered popup that asks the user to confirm spending points. show stores the request in fields,
 * fills the tip text and dims the host window to half opacity. Both buttons go through dismiss,
 * which restores full opacity; submit then hands the stored values to the listener.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list.popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.evratix.thinksnsplus.R

/**
 * 积分兑换确认弹窗：显示所需积分与当前积分，确认后把 isChapter 和所需积分交给 scoreExchangePopupListener
 */
class ScoreExchangePopup(activity: Activity) : PopupWindow() {
    var activity: Activity = activity
    lateinit var view: View
    /**
     * Required points from the last show call; submit passes this value on, so show must run
     * before the popup can be confirmed.
     */
    var score: Int = 0
    /**
     * Used only in the tip text, next to score.
     */
    var userScore: Int = 0
    var isChapter: Boolean = false

    /**
     * 必须在弹窗显示前设置
     */
    lateinit var scoreExchangePopupListener: (isChapter: Boolean, score: Int) -> Unit

    init {
        // Inflated without a parent, so the root's layout params are dropped; width and height are
        // set below instead.
        view = LayoutInflater.from(activity).inflate(R.layout.popup_score_exchange, null)
        view.findViewById<View>(R.id.tv_score_exchange_cancel)!!.setOnClickListener { this.dismiss() }
        view.findViewById<View>(R.id.tv_score_exchange_submit)!!.setOnClickListener {
            // Dismiss runs first, so the host window is back at full opacity before the listener
            // acts on the exchange.
            this.dismiss()
            scoreExchangePopupListener.invoke(isChapter, score)
        }
        contentView = view
        // A fixed 280dp width, turned into pixels for the device's screen density.
        width = ConvertUtils.dp2px(280f)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable, so the popup takes key input such as back ahead of the activity.
        isFocusable = true
        animationStyle = R.style.center
    }

    /**
     * @param isChapter 兑换单个章节（true）还是整门课程（false）
     * @param userScore 当前用户积分
     * @param score     兑换所需积分
     */
    fun show(isChapter: Boolean, userScore: Int, score: Int) {
        this.isChapter = isChapter
        this.userScore = userScore
        this.score = score
        view.findViewById<TextView>(R.id.tv_score_exchange_tip)!!.text =
                activity.getString(R.string.score_exchange_tip, score, userScore)
        val attributes = activity.window.attributes
        // Half alpha on the whole activity window serves as the dimmed background; dismiss sets it
        // back to 1.0.
        attributes.alpha = 0.5f
        activity.window.attributes = attributes
        showAtLocation(activity.window.decorView, Gravity.CENTER, 0, 0)
    }

    /**
     * The buttons and PopupWindow's own closing both go through this method, so the dimming from
     * show is undone.
     */
    override fun dismiss() {
        val attributes = activity.window.attributes
        attributes.alpha = 1.0f
        activity.window.attributes = attributes
        super.dismiss()
    }
}
