/*
 * Top-right menu item that starts deletion. It closes the menu, then opens the fragment's delete
 * tip popup. That popup's confirm button runs DeleteConfirmItemClickListener, which reads this
 * listener's fragment and isKownAdmin.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.thinksnsplus.R

/**
 * @Describe 点击删除监听
 *
 */
class RightTopPopWindowItemClickListener(val fragment: DrarolioDetailContainerFragment, val isKownAdmin: Boolean) : ActionPopupWindow.ItemClickListener {

    override fun onItemClicked() {
        fragment.mRightTopPopWindow!!.dismiss()
        fragment.apply {
            showDeleteTipPopupWindow(getString(R.string.delete_drarolio), DeleteConfirmItemClickListener(this@RightTopPopWindowItemClickListener), true)
        }
    }
}
