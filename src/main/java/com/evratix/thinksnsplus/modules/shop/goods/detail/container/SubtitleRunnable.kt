/*
 * Fades the buy-tip row out over 500 ms after a 2200 ms delay. SubtitleAnimationEndAction then
 * shows the next entry. position is a shared Ref.IntRef, so both classes advance the same counter.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import android.widget.LinearLayout
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import kotlin.jvm.internal.Ref

/**
 * 淡出购买提示，结束后显示下一条
 */
class SubtitleRunnable(val fragment: GoodsDetailContainerFragment, val position: Ref.IntRef, val data: List<UserInfoBean>) : Runnable {
    override fun run() {
        fragment.requireView().findViewById<LinearLayout>(R.id.ll_goods_buy_tip).animate().apply {
            alpha(0f)
            setDuration(500)
            setStartDelay(2200)
            withEndAction(SubtitleAnimationEndAction(this@SubtitleRunnable))
        }.start()

    }
}
