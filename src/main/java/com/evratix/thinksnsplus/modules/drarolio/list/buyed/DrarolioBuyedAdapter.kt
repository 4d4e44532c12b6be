/*
 * Binds each purchased order into a grid cell: the title from its knowledge, a progress line that
 * depends on whether a last read chapter exists, and the cover image.
 */
package com.evratix.thinksnsplus.modules.drarolio.list.buyed

import android.content.Context
import android.text.TextUtils

import com.evratix.common.utils.DeviceUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

class DrarolioBuyedAdapter(context: Context, datas: List<DrarolioOrderBean>) :
        CommonAdapter<DrarolioOrderBean>(context, R.layout.item_kown_buyed_list, datas) {
    /**
     * Half of the screen width left after three spacing_mid gaps; for example, a 1080 px screen
     * with 30 px spacing gives (1080 - 90) / 2 = 495.
     */
    private val mItemWith = (DeviceUtils.getScreenWidth(context) - context.resources.getDimensionPixelOffset(R.dimen.spacing_mid) * 3) / 2

    override fun convert(holder: ViewHolder, data: DrarolioOrderBean, position: Int) {
        holder.getTextView(com.jalsaren.mp.R.id.tv_kown_title).text = data.knowledge.title

        // With no last read chapter, the start prompt is shown instead of a chapter sequence.
        if (data.last_read_chapter == null){
            holder.getTextView(R.id.tv_kown_learned).text =context.getString(R.string.start_readding)
        }else{
            holder.getTextView(R.id.tv_kown_learned).text=String.format(context.getString(R.string.last_learn_chapter),data.last_read_chapter.sequence)
        }

        val iv = holder.getImageViwe(com.jalsaren.mp.R.id.iv_kown_pic)
        // Null and empty cover URLs both become an empty string, so the loader never receives
        // null.
        val cover_url = if(TextUtils.isEmpty(data.knowledge.cover.url)) "" else data.knowledge.cover.url
        ImageUtils.loadImageDefault(iv, cover_url)
    }

    companion object {
        const val lineWith = 0.6
    }


}
