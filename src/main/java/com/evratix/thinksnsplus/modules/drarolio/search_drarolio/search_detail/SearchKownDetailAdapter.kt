/*
 * Binds a list of DrarolioBean items into item_search_kown_detail rows. Each bind loads the
 * rounded cover and the author avatar with Glide, fills in the title, join count and author name,
 * and shows one tag per expense type. A cover tap calls tryseeListener when the item has a preview
 * video, and a tap anywhere else on the row opens the detail screen. Every view state is set on
 * each bind, because recycled holders keep whatever the previous item left.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio.search_detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evratix.baseproject.widget.imageview.CircularImageView
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.modules.drarolio.detail.container.DrarolioDetailActivity

class SearchKownDetailAdapter(
    var context: Context?,
    var data: List<DrarolioBean>
) :
    RecyclerView.Adapter<SearchKownDetailAdapter.ViewHolder>() {

    /**
     * Not initialised by the constructor; setTrySeeClick must be called before a preview cover is
     * tapped, or the tap throws UninitializedPropertyAccessException.
     */
    lateinit var tryseeListener : (url:String,title:String)->Unit

    /**
     * Shared by every cover: center crop first, then round the corners by 5dp converted to pixels.
     */
    val options = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5F)))

    override fun getItemCount(): Int {

        return data.size
    }

    fun setTrySeeClick(tryseeListener: (url:String,title:String)->Unit){
        this.tryseeListener = tryseeListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val drarolio = data[position]

        // context must be non-null whenever rows are bound, or this throws NullPointerException.
        Glide.with(context!!).load(drarolio.cover.url).apply(options)
            .into(holder.itemView.findViewById<ImageView>(R.id.srarch_kwon_detail_cover_iv))

        // Only items with a preview video show the try-see label and make the cover react to taps.
        if (drarolio.preview_video != null) {
            holder.itemView.findViewById<TextView>(R.id.search_detail_try_see_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.srarch_kwon_detail_cover_iv)
                .setOnClickListener {
                    //让大家试看
                    tryseeListener.invoke(drarolio.preview_video.video.url,drarolio.preview_video.title )
                }
        } else {
            holder.itemView.findViewById<TextView>(R.id.search_detail_try_see_tv).visibility = View.GONE
            // setOnClickListener(null) makes the view clickable again, so clickable is turned off
            // afterwards. A clickable cover with no listener would swallow taps meant for the row.
            holder.itemView.findViewById<ImageView>(R.id.srarch_kwon_detail_cover_iv).apply { setOnClickListener(null); isClickable = false }
        }

        // This also covers the cover area when the cover is not clickable.
        holder.itemView.setOnClickListener {
            DrarolioDetailActivity.startDrarolioDetailActivity(context!!,drarolio)
        }

        holder.itemView.findViewById<TextView>(R.id.search_kown_detail_name_tv).text = drarolio.title

        // The count is made shorter by numberConvert and then gets the joined-learners suffix.
        val join_count = com.evratix.common.utils.ConvertUtils.numberConvert(drarolio.orders_count.toInt()) + "人加入学习"
        holder.itemView.findViewById<TextView>(R.id.kown_join_detail_count_tv).text = join_count

        // Clearing when there is no avatar stops a recycled view from showing the previous row's
        // picture.
        if (drarolio.user.avatar != null){
            Glide.with(context!!).load(drarolio.user.avatar.url)
                .into(holder.itemView.findViewById<CircularImageView>(R.id.detail_avater_view))
        }else {
            Glide.with(context!!).clear(holder.itemView.findViewById<CircularImageView>(R.id.detail_avater_view))

        }

        holder.itemView.findViewById<TextView>(R.id.detail_authar_tv).text = drarolio.user.name


//        "pay"  -- 付费
//        "vip" -- vip
//        "score" -- 积分
//        "free"
        holder.itemView.findViewById<TextView>(R.id.search_detail_free_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.search_detail_vip_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.search_detail_score_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.search_detail_fee_tv).visibility = View.GONE
        // All four tags were hidden above, so a recycled row starts clean. Each listed type then
        // reveals its own tag: pay plus vip shows two, unknown strings show nothing, and an empty
        // list leaves all four hidden.
        for (it in drarolio.expense_types){
            when(it){
                "pay" ->  holder.itemView.findViewById<TextView>(R.id.search_detail_fee_tv).visibility = View.VISIBLE
                "vip" ->  holder.itemView.findViewById<TextView>(R.id.search_detail_vip_tv).visibility = View.VISIBLE
                "score" ->  holder.itemView.findViewById<TextView>(R.id.search_detail_score_tv).visibility = View.VISIBLE
                "free" ->  holder.itemView.findViewById<TextView>(R.id.search_detail_free_tv).visibility = View.VISIBLE
            }
        }

    }

    /**
     * Inflating with the parent but not attaching gives the row the parent's layout params, and
     * RecyclerView adds it to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_search_kown_detail, parent, false)
        return ViewHolder(view)

    }

    /**
     * Holds no view references, so every bind looks its views up again with findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
