/*
 * Handles the publish popup's item by hiding the popup, then requesting camera and microphone
 * permissions and passing the result to CameraPermissionAction.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.Manifest
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow

class PublishPopWindowItemClickListener(val fragment : SendGoodsFragment) : ActionPopupWindow.ItemClickListener {

    override fun onItemClicked() {
        fragment.mPublishPopWindow?.hide()
        fragment.rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                .subscribe(CameraPermissionAction(this))
    }
}
