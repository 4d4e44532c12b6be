/*
 * Shows each Tag as a styled text chip and reports taps through a callback that receives the tag's
 * type and query. Chip colors and backgrounds repeat every four items. The callback is only stored
 * when setOnTagClick is called, so that call must happen before any chip is tapped. The context
 * must be non-null by the time items are bound.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.other.Query
import com.evratix.thinksnsplus.data.beans.knowledge.other.Tag

import kotlinx.android.synthetic.main.item_other_tags.view.*

class OtherTagsAdapter(val context: Context?, var tags: List<Tag>) : RecyclerView.Adapter<OtherTagsAdapter.ViewHoder>() {

    // If a chip is tapped before setOnTagClick has assigned this, reading the lateinit property
    // throws UninitializedPropertyAccessException.
    lateinit var onTagClickListener: ((String, Query?) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHoder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_other_tags, parent, false)
        return ViewHoder(view)
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    class ViewHoder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setOnTagClick(onTagClickListener: ((String, Query?) -> Unit)) {
        this.onTagClickListener = onTagClickListener
    }

    override fun onBindViewHolder(holder: ViewHoder, position: Int) {
        holder.itemView.other_tag_tv.text = tags[position].title
        // Picks one of four text-color and background pairs from the position, so the styles
        // repeat: position 5 gives 5 % 4 = 1 and uses the second pair.
        when (position % 4) {
            0 -> {
                // The non-null assertion on context throws here if the adapter was built with a
                // null context.
                holder.itemView.other_tag_tv.setTextColor(context!!.resources.getColor(R.color.c_5A8CDC))
                holder.itemView.other_tag_tv.background = context!!.resources.getDrawable(R.drawable.bg_other_tag_item1)
            }
            1 -> {
                holder.itemView.other_tag_tv.setTextColor(context!!.resources.getColor(R.color.c_E5924C))
                holder.itemView.other_tag_tv.background = context!!.resources.getDrawable(R.drawable.bg_other_tag_item2)
            }
            2 -> {
                holder.itemView.other_tag_tv.setTextColor(context!!.resources.getColor(R.color.c_12B6Bc))
                holder.itemView.other_tag_tv.background = context!!.resources.getDrawable(R.drawable.bg_other_tag_item3)
            }
            3 -> {
                holder.itemView.other_tag_tv.setTextColor(context!!.resources.getColor(R.color.c_EE6C52))
                holder.itemView.other_tag_tv.background = context!!.resources.getDrawable(R.drawable.bg_other_tag_item4)
            }
        }
        // Both branches hand the callback the tag's type; the query argument is the tag's query
        // when present, otherwise null.
        if (tags[position].query != null) {
            holder.itemView.setOnClickListener {
                // The listener reads tags[position] when the tap happens, so replacing tags
                // without rebinding makes it use the new list's entry at that index.
                onTagClickListener.invoke(tags[position].type, tags[position].query)
            }
        } else {
            holder.itemView.setOnClickListener {
                onTagClickListener.invoke(tags[position].type, null)
            }
        }
    }

}
