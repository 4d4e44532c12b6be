/*
 * Binds a nullable list of DrarolioBean items into item_filter_content rows, showing a cover,
 * title, author, a join or order label, a try-see label and price badges taken from expense_types.
 * Row taps and try-see taps are passed to two lambdas that callers set through
 * setitmeClickListener and setVideoListener, which must be set before the first tap because both
 * are lateinit. Tapping the collect icon posts the bean on the default EventBus with the tag
 * "SHOUCANGKNOWLEDGE". The outside code then hands back an id-to-boolean map through setState, and
 * collectPosition decides whether one row or the whole list is redrawn.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evratix.baseproject.widget.imageview.CircularImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean

import org.simple.eventbus.EventBus

/**
 * isPersonal chooses between a join-count label and an order-only marker, and isTrysee must be
 * true for any try-see label to show.
 */
class FilterContentAdapter(var context: Context, var data: MutableList<DrarolioBean>?, var isPersonal:Boolean,var isTrysee: Boolean) : RecyclerView.Adapter<FilterContentAdapter.ViewHolder>() {

    var pagetype = ""
    /**
     * Calling this before setVideoListener has run throws UninitializedPropertyAccessException,
     * because it is lateinit.
     */
    lateinit var tryseeListener: (videoUrl: String, videoName: String) -> Unit
    fun setVideoListener(l: (videoUrl: String, videoName: String) -> Unit) {
        tryseeListener = l
    }

    lateinit var itemClickListener: (data: DrarolioBean, position: Int) -> Unit
    fun setitmeClickListener(l: (data: DrarolioBean, position: Int) -> Unit) {
        itemClickListener = l
    }

    fun setPageType(string: String) {
        pagetype = string

    }

    /**
     * Keyed by bean id. A missing key draws the unfilled collect icon, and setState replaces the
     * whole map rather than merging into it.
     */
    private var myHashMap = HashMap<Long, Boolean>()
    /**
     * -1 means no single-row toggle is pending. The collect-icon click sets it, and setState
     * consumes it and resets it.
     */
    var collectPosition = -1

    // Refreshes only the item whose collect state was toggled, if any; otherwise the whole list
    fun setState(hash: HashMap<Long, Boolean>?) {
        // A null argument throws here, before any refresh happens.
        myHashMap = hash!!
        Log.d("======myHashMap=====", "$collectPosition")
        if (collectPosition != -1) {
            notifyItemChanged(collectPosition)
            collectPosition = -1

        } else {
            notifyDataSetChanged()
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_content, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // With null data the count is 0, so onBindViewHolder never runs against a null list.
        if (data != null) {
            return data!!.size
        } else {
            return 0
        }
    }

    override fun onBindViewHolder(holderItem: ViewHolder, position: Int) {
        data?.let {
            val myOptions = RequestOptions()
                    .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5f)))
            Glide.with(context).load(it[position].cover.url).apply(myOptions).into(holderItem.itemView.findViewById<ImageView>(R.id.filter_kwon_cover_iv))
            // This local shadows the adapter's data property. The click lambdas below capture this
            // bean and the position as they were at bind time.
            var data = it[position]
            holderItem.itemView.setOnClickListener {
                itemClickListener(data, position)
            }
            holderItem.itemView.findViewById<TextView>(R.id.filter_name_tv).text = data.title
            if (isPersonal) {
                holderItem.itemView.findViewById<TextView>(R.id.fliter_join_tv).visibility = View.VISIBLE
                val str = com.evratix.common.utils.ConvertUtils.numberConvert(data.orders_count.toInt()) + "人加入学习"
                holderItem.itemView.findViewById<TextView>(R.id.fliter_join_tv).text = str
            } else {
                // In the non-personal case the label stays hidden unless the bean has an order,
                // and no text is set for it here.
                holderItem.itemView.findViewById<TextView>(R.id.fliter_join_tv).visibility = View.GONE
                if (data.isHas_order) {
                    holderItem.itemView.findViewById<TextView>(R.id.fliter_join_tv).visibility = View.VISIBLE
                }
            }
            val myUser = data.user
            val avatar = myUser?.avatar
            // When the user or the avatar is null, no image request is made for the author view.
            if (avatar != null) {
                Glide.with(context).load(avatar.url).apply(myOptions).into(holderItem.itemView.findViewById<CircularImageView>(R.id.filter_author_iv))
            }
            holderItem.itemView.findViewById<TextView>(R.id.filter_author_tv).text = myUser?.name
            if (data.preview_video != null && isTrysee){
                holderItem.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.VISIBLE
                holderItem.itemView.findViewById<TextView>(R.id.try_see_tv).setOnClickListener {
                    if (tryseeListener != null) {
                        val videourl = data.preview_video.video.url
                        val videoname = data.preview_video.title
                        tryseeListener(videourl, videoname)
                    }
                }
            }else{
                holderItem.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.GONE
            }
            // Rows are recycled, so every badge is reset to hidden first and only the tags on this
            // bean turn them back on. filter_free_tv is never made visible again.
            holderItem.itemView.findViewById<TextView>(R.id.filter_free_tv).visibility = View.GONE
            holderItem.itemView.findViewById<TextView>(R.id.filter_vip_tv).visibility = View.GONE
            holderItem.itemView.findViewById<TextView>(R.id.filter_score_tv).visibility = View.GONE
            holderItem.itemView.findViewById<TextView>(R.id.filter_fee_tv).visibility = View.GONE
            // Each tag is handled on its own. For example, ["vip","pay"] shows both the VIP and
            // the fee badges, and unknown tags are ignored.
            for (tag in data.expense_types) {
                when (tag) {
                    "free" -> {
                        // This runs after the try-see block, so a "free" tag hides the label even
                        // when a preview video exists.
                        holderItem.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.GONE
                    }
                    "vip" -> {
                        holderItem.itemView.findViewById<TextView>(R.id.filter_vip_tv).visibility = View.VISIBLE
                    }
                    "pay" -> {
                        holderItem.itemView.findViewById<TextView>(R.id.filter_fee_tv).visibility = View.VISIBLE
                    }
                    "score" -> {
                        holderItem.itemView.findViewById<TextView>(R.id.filter_score_tv).visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
            // An entry in the map overrides the bean's own isLiked before the icon is chosen.
            if (!(myHashMap[data.id] == null)) {
                Log.d("======myHashMap=====", "===" + data.id + "=========" + myHashMap[data.id])
                data.isLiked = myHashMap[data.id] == true
                if (myHashMap[data.id] == true) {
                    holderItem.itemView.findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_singo_sc_true)
                } else {
                    holderItem.itemView.findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_singo_sc)
                }
            } else {
                holderItem.itemView.findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_singo_sc)
            }
            // The position is recorded so that setState can refresh just this row. Then the bean
            // is posted, isLiked is flipped locally and the row is redrawn at once.
            holderItem.itemView.findViewById<ImageView>(R.id.iv_collect).setOnClickListener {
                collectPosition = position
                EventBus.getDefault().post(data, "SHOUCANGKNOWLEDGE")
                data.isLiked = !data.isLiked
                notifyItemChanged(position)
            }


        }
    }
}
