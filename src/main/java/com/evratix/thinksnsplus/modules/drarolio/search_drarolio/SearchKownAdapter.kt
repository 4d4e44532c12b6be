/*
 * Binds a list of DrarolioBean items into search result rows, filling in the cover, title, join
 * count, author, price tags and like icon. Taps on a row, on the more button and on a previewable
 * cover go to lambdas set from outside through the setters. A tap on the like icon posts the item
 * on the default EventBus under a tag. The price tags, the more button handler and the cover
 * handler are set on every bind, because recycled rows keep whatever the previous item set.
 */
package com.evratix.thinksnsplus.modules.drarolio.search_drarolio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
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

class SearchKownAdapter(var context: Context?, var data: List<DrarolioBean>) : RecyclerView.Adapter<SearchKownAdapter.ViewHolder>() {
    /**
     * Shared Glide options: crop to fill, then round the corners by 5dp, converted to pixels for
     * the screen density.
     */
    val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5f)))
    /**
     * All three listeners are lateinit, so their setters must run before any matching click, or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var kownleageClick: (DrarolioBean) -> Unit
    lateinit var tryseeListener: (url: String, title: String) -> Unit
    lateinit var moreClickListener: (str: String, type: Int, id: String?) -> Unit
    fun setKownClick(kownleageClick: (DrarolioBean) -> Unit) {
        this.kownleageClick = kownleageClick
    }

    fun setMoreClick(moreClickListener: (String, type: Int, id: String?) -> Unit) {
        this.moreClickListener = moreClickListener
    }

    fun setTrySeeClick(tryseeListener: (String, String) -> Unit) {
        this.tryseeListener = tryseeListener
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var drarolioBean = data.get(position)

        // The teacher view is visible only for items without a user, and those rows show the fixed
        // label in place of an author name.
        holder.itemView.findViewById<View>(R.id.teacher_view).visibility = if (drarolioBean.user != null) View.GONE else View.VISIBLE
        holder.itemView.findViewById<TextView>(R.id.search_teacher_name_tv).text = if (drarolioBean.user != null) drarolioBean.user?.name else "课程"

        // With a user, the more button reports the user's name, type 1 and the user id as a
        // string. Without one, it reports the fixed label, type 0 and a null id.
        if (drarolioBean.user != null) {
            holder.itemView.findViewById<TextView>(R.id.search_kown_more_tv).setOnClickListener {
                moreClickListener(data[position].user!!.name, 1, data[position].user!!.user_id.toString())
            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.search_kown_more_tv).setOnClickListener {
                moreClickListener("课程", 0, null)
            }
        }

        // The nested list in the row layout is hidden on every bind of these search rows.
        holder.itemView.findViewById<LinearLayout>(R.id.search_kown_list_ll).visibility = View.GONE
        holder.itemView.setOnClickListener {
            kownleageClick(drarolioBean)
        }

        // The cover loads only when present, using the rounded options. Context must be non-null
        // on every bind, since the avatar step below always calls Glide.with.
        if (drarolioBean.cover != null) {
            Glide.with(context!!)
                    .load(drarolioBean.cover.url)
                    .apply(options)
                    .into(
                            holder.itemView.findViewById<ImageView>(R.id.srarch_kwon_cover_iv)
                    )
        }
        // A preview video shows the try-see tag and turns a tap on the cover into a try-see
        // callback with the video URL and title.
        if (drarolioBean.preview_video != null) {
            holder.itemView.findViewById<TextView>(R.id.search_try_see_tv).visibility = View.VISIBLE
            holder.itemView.findViewById<ImageView>(R.id.srarch_kwon_cover_iv).setOnClickListener {
                tryseeListener(drarolioBean.preview_video.video.url, drarolioBean.preview_video.title)

            }
        } else {
            holder.itemView.findViewById<TextView>(R.id.search_try_see_tv).visibility = View.GONE
            // setOnClickListener(null) leaves the cover clickable, so it is made unclickable again
            // and a tap on it reaches the row's click.
            holder.itemView.findViewById<ImageView>(R.id.srarch_kwon_cover_iv).apply { setOnClickListener(null); isClickable = false }
        }
        holder.itemView.findViewById<TextView>(R.id.search_kown_name_tv).text = drarolioBean.title
        holder.itemView.findViewById<TextView>(R.id.kown_join_count_tv).text =
                "${com.evratix.common.utils.ConvertUtils.numberConvert(drarolioBean.orders_count.toInt())}人加入学习"
        if (drarolioBean.user?.avatar != null) {
            Glide.with(context!!).load(drarolioBean.user.avatar.url).into(holder.itemView.findViewById<CircularImageView>(R.id.avater_view))
        } else {
            // Clearing the avatar keeps a recycled row from showing the previous author's picture
            // or receiving a pending load for it.
            Glide.with(context!!).clear(holder.itemView.findViewById<CircularImageView>(R.id.avater_view))
        }
        holder.itemView.findViewById<TextView>(R.id.authar_tv).text = drarolioBean.user?.name

        // All four price tags are hidden first, then each known expense type reveals its own. For
        // example, ["vip", "free"] leaves only the VIP and free tags visible, and unknown strings
        // show nothing.
        holder.itemView.findViewById<TextView>(R.id.search_free_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.search_vip_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.search_score_tv).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.search_fee_tv).visibility = View.GONE

        if (drarolioBean.expense_types != null && drarolioBean.expense_types.size > 0) {
            for (type in drarolioBean.expense_types) {
                when (type) {
                    "pay" -> {
                        holder.itemView.findViewById<TextView>(R.id.search_fee_tv).visibility = View.VISIBLE
                    }
                    "vip" -> {
                        holder.itemView.findViewById<TextView>(R.id.search_vip_tv).visibility = View.VISIBLE
                    }
                    "free" -> {
                        holder.itemView.findViewById<TextView>(R.id.search_free_tv).visibility = View.VISIBLE
                    }
                    "score" -> {
                        holder.itemView.findViewById<TextView>(R.id.search_score_tv).visibility = View.VISIBLE
                    }

                }
            }

        }

        // The icon follows isLiked at bind time. A tap only posts the item and does not change the
        // icon here.
        if (drarolioBean.isLiked) {
            holder.itemView.findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_singo_sc_true)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.iv_collect).setImageResource(R.mipmap.ic_singo_sc)
        }

        holder.itemView.findViewById<ImageView>(R.id.iv_collect).setOnClickListener {
            EventBus.getDefault().post(drarolioBean, "SHOUCANGKNOWLEDGE")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without attaching to the parent, so RecyclerView adds the row itself while the
        // parent's layout params still apply.
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_search_kown_list, parent, false))
    }

    /**
     * Holds no cached views, so onBindViewHolder looks each one up by id on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
