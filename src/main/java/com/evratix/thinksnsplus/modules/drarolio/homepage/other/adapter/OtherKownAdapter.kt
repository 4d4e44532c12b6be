/*
 * Binds a list of DrarolioBean items to rows showing a cover, a title, price and score badges, and
 * a preview button. Tapping a row opens DrarolioDetailActivity for that item. Tapping the preview
 * button posts the item on the default EventBus with the tag home_play_video.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter

import android.content.Context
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
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity

import org.simple.eventbus.EventBus

class OtherKownAdapter(val context: Context?, var knowledge_list: List<DrarolioBean>?) : RecyclerView.Adapter<OtherKownAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Requires a non-null list: a null knowledge_list makes this !! throw NullPointerException
     * instead of reporting zero rows.
     */
    override fun getItemCount(): Int {
        return knowledge_list?.size!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_other_kown, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options = RequestOptions()
        options.transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5f)))
        // The context must also be non-null here; the cover is cropped, then given 5 dp rounded
        // corners.
        Glide.with(context!!)
                .load(knowledge_list!![position].cover.url)
                .apply(options)
                .into(holder.itemView.findViewById<ImageView>(R.id.other_kown_avater_iv))
        holder.itemView.setOnClickListener {
            DrarolioDetailActivity.startDrarolioDetailActivity(context, knowledge_list!![position])
        }
        val title = holder.itemView.findViewById<TextView>(R.id.other_kown_title_tv)
        title.text = knowledge_list!![position].title
        // Badges are only ever switched to visible here. The fee badge shows when price is above
        // zero, the score badge when score is above zero, and the free badge when both are zero or
        // below. For example, price 5 with score 0 shows only the fee badge, while price 0 with
        // score 0 shows only the free badge.
        if (knowledge_list!![position].price > 0)
            holder.itemView.findViewById<TextView>(R.id.other_fee_tv).visibility = View.VISIBLE
        if (knowledge_list!![position].score > 0)
            holder.itemView.findViewById<TextView>(R.id.other_score_tv).visibility = View.VISIBLE
        if (knowledge_list!![position].score <= 0 && knowledge_list!![position].price <= 0) {
            holder.itemView.findViewById<TextView>(R.id.other_free_tv).visibility = View.VISIBLE
        }
        // The preview button needs both the preview_video object and its video to be non-null.
        // Otherwise it is hidden with GONE, which also clears it on a reused row.
        if (knowledge_list!![position].preview_video != null && knowledge_list!![position].preview_video.video != null) {
            holder.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.VISIBLE
        } else
            holder.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.try_see_tv).setOnClickListener {
            EventBus.getDefault().post(knowledge_list!![position], "home_play_video")
        }
    }


}
