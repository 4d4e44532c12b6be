/*
 * Pre-increments the shared position, then asks the fragment to show the subtitle at that index.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

/**
 * 显示下一条购买提示
 */
class SubtitleAnimationEndAction(val owner: SubtitleRunnable) : Runnable {

    override fun run() {
        owner.fragment.showSubtitle(++owner.position.element, owner.data)
    }
}
