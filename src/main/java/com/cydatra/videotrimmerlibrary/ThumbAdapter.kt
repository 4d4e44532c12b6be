/*
 * Shows the extracted thumbnails in a RecyclerView, one ImageView per ThumbVo. Groups are appended
 * through addThumbs with a range insert. Each view is sized from the shared MediaHandleManager
 * config, so setVideoSize must set thumbItemWidth and thumbItemHeight before views are created,
 * and Glide decodes each item's stored bytes.
 */
package com.cydatra.videotrimmerlibrary

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cydatra.videotrimmerlibrary.vo.ThumbVo
import com.evratix.thinksnsplus.R

class ThumbAdapter : RecyclerView.Adapter<ThumbAdapter.ThumViewHolder>() {
    var thumbs = ArrayList<ThumbVo>()


    /**
     * Notifies only the appended range after the old size, so existing items are not rebound, and
     * an empty list notifies zero items.
     */
    fun addThumbs(datas: ArrayList<ThumbVo>) {
        var start = thumbs.size
        thumbs.addAll(datas)
        notifyItemRangeInserted(start, datas.size)
    }

    override fun onBindViewHolder(holder: ThumViewHolder, position: Int) {
        holder.bindImage(thumbs[position].bitmapBytes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumViewHolder {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.thumb_item, parent, false)
        inflate.findViewById<ImageView>(R.id.mImageView).layoutParams.width = MediaHandleManager.getInstance().config.thumbItemWidth
        inflate.findViewById<ImageView>(R.id.mImageView).layoutParams.height = MediaHandleManager.getInstance().config.thumbItemHeight
        return ThumViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return thumbs.size
    }

    inner class ThumViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        fun bindImage(bitmapByte: ByteArray) {
            val context = itemView.context
            // Glide decodes the compressed bytes and center-crops them to the fixed item size.
            Glide.with(context).load(bitmapByte).centerCrop().into(itemView.findViewById<ImageView>(R.id.mImageView))
        }
    }
}
