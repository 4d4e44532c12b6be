/*
 * Shows a list of related courses as rows, each with a rounded cover, a title, pricing badges and
 * an optional trial button. The list is fixed at construction, and the item count follows its
 * size. Tapping a row opens the detail screen for that course's id. Tapping the trial button posts
 * the row's bean on the default EventBus with the tag "home_play_video". Every visibility is set
 * on each bind, because holders are reused for other rows.
 */
package com.evratix.thinksnsplus.modules.drarolio.chapter.list.adapter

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

class  RecommandKownAdapter(var context: Context, var data: List<DrarolioBean.Related>) : RecyclerView.Adapter<RecommandKownAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    lateinit var  recommandKownClick: (DrarolioBean.Related)->Unit

    fun setRecommandClick(recommandKownClick: (DrarolioBean.Related)->Unit){
        this.recommandKownClick = recommandKownClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The options are rebuilt on every bind. The cover is center-cropped first and then given
        // 5dp corners converted to pixels, so the rounding applies to the cropped image.
        val options = RequestOptions().transform(
            CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5f))
        )
        val recommandKownBean = data[position]
        var drawableView = Glide.with(context).load(recommandKownBean.cover.url).apply(options)
        drawableView.into(holder.itemView.findViewById<ImageView>(R.id.recommand_avater_iv))
        holder.itemView.findViewById<TextView>(R.id.chapter_detail_recommand_title_tv).text =recommandKownBean.title
        holder.itemView.setOnClickListener {view->
            val drarolioBean = DrarolioBean()
            drarolioBean.id = recommandKownBean.id.toLong()
            DrarolioDetailActivity.startDrarolioDetailActivity(context,drarolioBean)
        }
        // All badges are hidden first, then each known expense type shows its own badge. Null and
        // unknown entries are skipped.
        holder.itemView.findViewById<TextView>(R.id.recommand_free_tv1).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.recommand_vip_tv1).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.recommand_score_tv1).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.recommand_fee_tv1).visibility = View.GONE
        // The reset above stops a reused holder from keeping a previous row's badges. Several
        // types can show together; for example, ["free", "pay"] shows two badges.
        for (item in recommandKownBean.expense_types){
            if (item != null) {
                when (item) {
                    "free" -> {
                        holder.itemView.findViewById<TextView>(R.id.recommand_free_tv1).visibility = View.VISIBLE
                    }

                    "vip" -> {
                        holder.itemView.findViewById<TextView>(R.id.recommand_vip_tv1).visibility = View.VISIBLE
                    }
                    "score" -> {
                        holder.itemView.findViewById<TextView>(R.id.recommand_score_tv1).visibility=View.VISIBLE
                    }
                    "pay" ->{
                        holder.itemView.findViewById<TextView>(R.id.recommand_fee_tv1).visibility=View.VISIBLE

                    }
                    else ->{

                    }
                }
            }
        }
        val tv_project_name = holder.itemView.findViewById<TextView>(R.id.try_see_tv444)  as TextView
        // The trial label appears only when a preview video exists. A null preview or a null video
        // hides it, which also clears a value left by an earlier row.
        if (recommandKownBean.getPreview_video()?.video !=null){
            tv_project_name.visibility = View.VISIBLE
        }else{
            tv_project_name.visibility = View.GONE
        }
        // The listener is set again on every bind, so it always posts the bean of the row now
        // shown.
        holder.itemView.findViewById<TextView>(R.id.try_see_tv444).setOnClickListener {
            EventBus.getDefault().post(recommandKownBean,"home_play_video")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false: RecyclerView adds the view itself, and the parent still supplies
        // the layout params.
        var view = LayoutInflater.from(context).inflate(
            com.evratix.thinksnsplus.R.layout.item_chapter_detail_recomman, parent,
            false
        );
        return ViewHolder(view)
    }
}
