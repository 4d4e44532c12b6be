/*
 * Decides what a tap on a grid cell does. On the empty placeholder cell it opens image selection
 * if a video is already present, and otherwise it shows the publish popup. On a filled cell it
 * opens a preview of that image or video.
 */
package com.evratix.thinksnsplus.modules.shop.goods.send

import android.text.TextUtils
import android.view.View
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.common.utils.DeviceUtils

class PreviewPhotoClickListener(val adapter: SendGoodsPhotoListAdapter, val imageBean: ImageBean, val position: Int) : View.OnClickListener{
    override fun onClick(v: View?) {
        try {
            DeviceUtils.hideSoftKeyboard(adapter.context, v)
            if (TextUtils.isEmpty(imageBean.imgUrl) && TextUtils.isEmpty(imageBean.url)) {
                if (adapter.fragment.hasVideo()) {
                    adapter.fragment.start2SelectImages()
                    return
                }
                adapter.fragment.initPublishPopWindow()
            } else {
                adapter.fragment.startImageOrVideoPreview(imageBean, position)
            }
        } catch (e: Exception) {
            // Any exception from these calls is only printed, so the tap then has no further
            // effect.
            e.printStackTrace()
        }
    }



}
