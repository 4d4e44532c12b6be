/*
 * Handles the result of the camera and microphone permission request: when granted it opens the
 * video selector tagged with the goods page's name, otherwise it shows a snackbar asking for those
 * permissions.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import rx.functions.Action1

class CameraPermissionAction(private val listener: PublishPopWindowItemClickListener) : Action1<Boolean> {

    override fun call(aBoolean: Boolean?) {
        if (aBoolean!!) {
            VideoSelectActivity.startVideoSelectActivity(listener.fragment.mActivity, false, true,
                    SendGoodsFragment::class.java.simpleName)
        } else {
            listener.fragment.showSnackWarningMessage(listener.fragment.getString(R.string.please_open_camera_and_mic_permisssion))
        }
    }
}
