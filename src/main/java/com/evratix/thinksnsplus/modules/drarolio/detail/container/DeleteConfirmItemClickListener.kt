/*
 * Confirm action of the delete dialog: tells the outer listener's fragment presenter to delete the
 * current item, passing the admin flag.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow

class DeleteConfirmItemClickListener(val outer: RightTopPopWindowItemClickListener) : ActionPopupWindow.ItemClickListener {

    override fun onItemClicked() {
        outer.fragment.mPresenter.deleteDrarolio(outer.fragment.mDrarolioBean, outer.isKownAdmin)
    }
}
