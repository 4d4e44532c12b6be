/*
 * Shows a list of products, each as a rounded image with its name, and reacts to taps. A tap first
 * records a click event with analytics and with LogUploadManager, both labelled by the row's
 * 1-based position. It then passes the product to the listener set through setLitener.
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
import com.umeng.analytics.MobclickAgent
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.knowledge.other.Product

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class OtherAidsAdapter(var context: Context, var products: List<Product>) : RecyclerView.Adapter<OtherAidsAdapter.ViewHolder>() {
    /**
     * Must be set with setLitener before any row is tapped; being lateinit, a tap while it is
     * unset throws UninitializedPropertyAccessException after both events have already been
     * logged.
     */
    lateinit var aidsListener: ((product: Product) -> Unit)

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun getItemCount(): Int {
        return products.size
    }

    fun setLitener(aidsListener: ((product: Product) -> Unit)) {
        this.aidsListener = aidsListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_other_aids, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val options = RequestOptions()
        // Crops the image to fill the view, then rounds the corners by 10 dp converted to pixels
        // for the device density.
        options.transforms(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(10f)))
        Glide.with(context)
                .load(products[position].image.url)
                .apply(options)
                .into(holder.itemView.findViewById<ImageView>(R.id.bg_aids_iv))
        val title = holder.itemView.findViewById<TextView>(R.id.aids_title_tv)
        title.text = products[position].name
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var eventMap = HashMap<String, String>()
                // position is the adapter index captured when the row was bound, so the row at
                // index 0 is labelled 1 and index 2 is labelled 3.
                eventMap["buttonName"] = "首页-教具" + "-" + "教具位置${position + 1}"
                MobclickAgent.onEvent(context, "click_button", eventMap)
                // The timestamp is the current time formatted in UTC with a literal Z suffix. The
                // user id and name are read from the current login auth, which must be non-null
                // when the row is tapped.
                LogUploadManager.getInstance().addTask(LogUploadManager.convertToLogEntry("click", "首页-教具" + "-" + "教具位置${position + 1}", "info", "点击了按钮", null, null, null, null, "${AppApplication.getmCurrentLoginAuth().user_id}", "${AppApplication.getmCurrentLoginAuth().user.name}", SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date()), null, context))
                aidsListener.invoke(products[position])
            }
        })
    }


}
