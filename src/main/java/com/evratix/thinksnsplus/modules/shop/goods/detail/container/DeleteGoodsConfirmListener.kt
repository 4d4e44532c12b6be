/*
 * When deletion is confirmed, passes the fragment's current goods and the owner's admin flag to
 * the presenter's deleteGoods.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow

/**
 * 确认删除商品
 */
class DeleteGoodsConfirmListener(val owner : RightTopDeleteItemClickListener) : ActionPopupWindow.ItemClickListener {
    override fun onItemClicked() {
        owner.fragment.mPresenter.deleteGoods(owner.fragment.mGoodsBean,owner.isMallAdmin)
    }
}
