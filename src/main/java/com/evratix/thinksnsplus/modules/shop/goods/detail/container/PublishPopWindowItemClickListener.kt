/*
 * Tapping the publish item hides its popup and requests camera and audio permissions.
 * PublishPermissionAction receives the resulting flag.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.baseproject.widget.popwindow.ActionPopupWindow

/**
 * 发布弹窗点击：申请相机和录音权限
 */
class PublishPopWindowItemClickListener(val fragment: GoodsDetailContainerFragment) : ActionPopupWindow.ItemClickListener {

    override fun onItemClicked() {
        fragment.mPublishPopWindow!!.hide()
        fragment.rxPermissions.request("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .subscribe(PublishPermissionAction(this))
    }
}
