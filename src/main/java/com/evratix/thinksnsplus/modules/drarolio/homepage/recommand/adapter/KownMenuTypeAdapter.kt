/*
 * Binds Category items into rows from item_kown_home_type, loading each icon with a center crop
 * and rounded corners and showing its name and alias. Tapping a row passes the category's id and
 * name to the handler stored through settypeClick. That handler is lateinit, so it must be
 * assigned before the first tap.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.recommand.adapter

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
import com.evratix.thinksnsplus.data.beans.knowledge.home.Category

class KownMenuTypeAdapter(val context: Context?,
                          var categories: List<Category>) : RecyclerView.Adapter<KownMenuTypeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Receives the tapped category's id and name, in that order.
     */
    lateinit var typeClick: (Int, String) -> Unit
    override fun getItemCount(): Int = categories.size

    fun settypeClick(typeClick: (Int, String) -> Unit){
        this.typeClick = typeClick
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 14dp is converted to pixels for the device density before rounding, so the corner looks
        // the same on any screen.
        val options = RequestOptions().transform(CenterCrop(), RoundedCorners(ConvertUtils.dp2px(14f)))
        Glide.with(context!!)
                .load(categories[position].icon.url)
                .apply(options)
                .into(holder.itemView.findViewById<ImageView>(R.id.type_iv))

        var kownTitle = holder.itemView.findViewById<TextView>(R.id.kown_title_tv)
        kownTitle.text = categories[position].name

        var kownDescription = holder.itemView.findViewById<TextView>(R.id.kown_description_tv)
        kownDescription.text = categories[position].alias

        // Each tap reports the id and name of the category at this row's position.
        holder.itemView.setOnClickListener(){
            typeClick.invoke(categories[position].id, categories[position].name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the inflated view to the parent itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_kown_home_type, parent, false)
        return ViewHolder(itemView)

    }

}
