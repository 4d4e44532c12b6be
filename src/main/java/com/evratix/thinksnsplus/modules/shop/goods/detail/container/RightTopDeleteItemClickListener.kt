/*
 * Tapping delete in the top-right popup dismisses it and shows a confirmation. Its
 * DeleteGoodsConfirmListener reads this object's fragment and isMallAdmin.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.thinksnsplus.R

/**
 * 右上角弹窗删除：弹出删除确认
 */
class RightTopDeleteItemClickListener(val fragment: GoodsDetailContainerFragment, val isMallAdmin : Boolean) : ActionPopupWindow.ItemClickListener {

    override fun onItemClicked() {
        fragment.mRightTopPopWindow!!.dismiss()
        fragment.showDeleteTipPopupWindow(fragment.getString(R.string.delete_goods), DeleteGoodsConfirmListener(this),true)
    }
}
