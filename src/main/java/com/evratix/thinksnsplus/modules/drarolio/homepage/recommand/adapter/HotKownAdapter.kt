/*
 * Binds DrarolioBean course entries into RecyclerView rows inflated from item_hot_kown, filling in
 * the cover, title, a formatted enrolment count and price tags chosen from each entry's expense
 * types. Tapping a row records an analytics event and queues a log entry, then passes the entry to
 * the handler stored through setKownClick. That handler must be set before any row is tapped.
 * Tapping the try-see label instead posts the entry on the default EventBus under the
 * "home_play_video" tag.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.umeng.analytics.MobclickAgent
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.TimeZone

import org.simple.eventbus.EventBus

class HotKownAdapter(var context: Context?,
                     var hotKowns: List<DrarolioBean>) : RecyclerView.Adapter<HotKownAdapter.ViewHolder>() {

    override fun getItemCount(): Int = hotKowns.size
    /**
     * Row-tap handler; being lateinit, reading it before setKownClick assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onKownItemClick:(DrarolioBean)->Unit

    fun setKownClick(onKownItemClick:(DrarolioBean)->Unit){
        this.onKownItemClick = onKownItemClick
    }

    /**
     * Holds no view references, so onBindViewHolder looks up every child with findViewById on each
     * bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Even positions show tv_right and odd ones show tv_left, so rows 0, 1 and 2 show right,
        // left, right.
        if (position%2==0) {
            holder.itemView.findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.tv_left).visibility = View.GONE
        }else{
            holder.itemView.findViewById<TextView>(R.id.tv_right).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.tv_left).visibility = View.VISIBLE
        }
        val requestOptions = RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(5f))
        )
        Glide.with(context!!)
                .load(hotKowns[position].cover.url)
                .into(holder.itemView.findViewById<CustomRoundImageVIew>(R.id.hto_know_avater_iv))

        val hotKownTitle = holder.itemView.findViewById<TextView>(R.id.hot_kown_title_tv)
        hotKownTitle.text = hotKowns[position].title

        val hotJoinCountTv = holder.itemView.findViewById<TextView>(R.id.hot_join_count_tv)
        // orders_count is converted to Int before numberConvert formats it, and the result is put
        // in front of a fixed suffix label.
        hotJoinCountTv.text = "${com.evratix.common.utils.ConvertUtils.numberConvert(hotKowns[position].orders_count.toInt())}人加入学习"
        holder.itemView.setOnClickListener(){
            val map = HashMap<String, String>()
            // The button name ends with the 1-based row number, so the row at position 2 reports
            // 3.
            map["buttonName"] = "首页-课程-课程位置"+(position+1)
            MobclickAgent.onEvent(context, "click_button", map)
            // The log entry carries the current login's user id and name, read at tap time, and a
            // UTC timestamp with a literal Z suffix.
            LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry(
                "click",
                "首页-课程-课程位置","info","点击了按钮",null,null,null,null,
                "${AppApplication.getmCurrentLoginAuth().user_id}",
                "${AppApplication.getmCurrentLoginAuth().user.name}",
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()),null,context
            ))
            onKownItemClick?.invoke(hotKowns[position])
        }
        // All four price tags are hidden first so a recycled row drops tags left from an earlier
        // entry; the loop below shows only the listed ones again.
        var hotKownFree = holder.itemView.findViewById<TextView>(R.id.hot_free_tv)
        hotKownFree.visibility = View.GONE
        var hotKownVip = holder.itemView.findViewById<TextView>(R.id.hot_vip_tv)
        hotKownVip.visibility = View.GONE
        var hotKownScore = holder.itemView.findViewById<TextView>(R.id.hot_score_tv)
        hotKownScore.visibility = View.GONE
        var hotKownFee = holder.itemView.findViewById<TextView>(R.id.hot_fee_tv)
        hotKownFee.visibility = View.GONE
        // The try-see label appears only when preview_video and its video are both non-null.
        if (hotKowns[position].preview_video != null && hotKowns[position].preview_video.video != null){
            holder.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.VISIBLE
        }else{
            holder.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.GONE
        }
        // Each expense type shows its own tag, while "free" hides try-see even when a preview
        // exists, and unknown types change nothing; for example, ["vip","pay"] shows both the VIP
        // and fee tags.
        for (expenseType in hotKowns[position].expense_types) {
            when (expenseType) {
                "free" -> {
                    holder.itemView.findViewById<TextView>(R.id.try_see_tv).visibility = View.GONE
                }
                "vip" -> {
                    var hotKownVip = holder.itemView.findViewById<TextView>(R.id.hot_vip_tv)
                    hotKownVip.visibility = View.VISIBLE
                }
                "score" -> {
                    var hotKownScore = holder.itemView.findViewById<TextView>(R.id.hot_score_tv)
                    hotKownScore.visibility = View.VISIBLE
                }
                "pay" -> {
                    var hotKownFee = holder.itemView.findViewById<TextView>(R.id.hot_fee_tv)
                    hotKownFee.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
        // Posts the bound entry itself as the event payload, tagged so only subscribers of
        // "home_play_video" receive it.
        holder.itemView.findViewById<TextView>(R.id.try_see_tv).setOnClickListener { //试看
            EventBus.getDefault().post(hotKowns[position], "home_play_video")
        }
    }

    /**
     * The parent is passed so layout params resolve, but attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_hot_kown, parent, false)
        return ViewHolder(itemView)
    }

}
