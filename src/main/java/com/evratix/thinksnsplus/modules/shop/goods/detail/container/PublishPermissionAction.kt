/*
 * Acts on the camera and microphone permission result for publishing a video tied to the current
 * goods. If permission is granted and DeviceUtils reports at least 100 of free SD card space, a
 * stored video draft that passes checkVideoDraft gets the goods attached and opens the
 * send-dynamic screen. Otherwise video selection opens with the goods. A denial shows a warning,
 * and low space shows an error.
 */
package com.evratix.thinksnsplus.modules.shop.goods.detail.container

import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.SharePreferenceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.shortvideo.videostore.VideoSelectActivity
import rx.functions.Action1

/**
 * 权限结果：进入发布视频或草稿页面
 */
class PublishPermissionAction(val listener: PublishPopWindowItemClickListener) : Action1<Boolean> {

    override fun call(aBoolean: Boolean?) {
        listener.fragment.apply {
            // The non-null assertion means a null result throws here rather than counting as
            // denial.
            if (aBoolean!!) {
                if (DeviceUtils.getSDCardAvailableSize() >= 100) {
                    // 检测是否有草稿
                    val sendDynamicDataBean = SharePreferenceUtils.getObject(mActivity, "video_dynamic") as SendDynamicDataBean?
                    if (checkVideoDraft(sendDynamicDataBean)) {
                        sendDynamicDataBean!!.goodsBean = mGoodsBean
                        // 存在草稿，跳转到发动态界面
                        SendDynamicActivity.startToSendDynamicActivity(context, sendDynamicDataBean)
                        // Leaves the apply block so that video selection does not also open after
                        // the draft screen.
                        return@apply
                    }

                    // 进入发布视频页面
                    VideoSelectActivity.startVideoSelectActivity(mActivity, false, mGoodsBean)
                } else {
                    showSnackErrorMessage(getString(R.string.storage_no_free))
                }
            } else {
                showSnackWarningMessage(getString(R.string.please_open_camera_and_mic_permisssion))
            }
        }

    }
}
