/*
 * Renders an info item that shows three images. It reuses the text binding from
 * InfoListItemForText, adds three image loads, and is chosen only for items carrying at least
 * three medias.
 */
package com.evratix.thinksnsplus.modules.infomation.list.adapter

import android.widget.ImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean
import com.zhy.adapter.recyclerview.base.ViewHolder

class InfoListItemThreeImage(private val mIsShowContent : Boolean) : InfoListItemForText(mIsShowContent){

    override fun convert(holder: ViewHolder, data: InfoBean, lastData: InfoBean?, position: Int, itemCounts: Int) {
        super.convert(holder, data, lastData, position, itemCounts)
        // Each media is cast to GoodsBean.MediaBean. A failed cast or a missing image stops the
        // remaining loads and is only printed, while the text already bound stays in place.
        try {
            loadImage(holder.getImageViwe(R.id.iv_image_one), (data.medias[0] as GoodsBean.MediaBean).image.url)
            loadImage(holder.getImageViwe(R.id.iv_image_two), (data.medias[1] as GoodsBean.MediaBean).image.url)
            loadImage(holder.getImageViwe(R.id.iv_image_three), (data.medias[2] as GoodsBean.MediaBean).image.url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun isForViewType(item: InfoBean, position: Int): Boolean {
        // The null check keeps size from being read when medias is absent.
        return item.medias != null && item.medias.isNotEmpty() && item.medias.size >= 3
    }

    override fun getItemViewLayoutId(): Int {
        return R.layout.item_info_three_image
    }
}
