/*
 * Renders one tab per FilterConditionBean and tracks a single selected position. On bind, a tab
 * shows its bean title, or the title stored for its type through setTabTitle. The selected tab
 * gets green text and an arrow icon that flips between green and black on each bind or click, with
 * isSHow holding the flip state. A click moves the selection, rebinds the old tab so it regains
 * the default color, and hands the bean to tabClickListener. setTabClick must be called before the
 * first click.
 */
package com.evratix.thinksnsplus.modules.drarolio.kown_filter.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.filter_condition.FilterConditionBean

import java.util.HashMap

class FilterTabAdapter(var context: Context, var data: List<FilterConditionBean>) : RecyclerView.Adapter<FilterTabAdapter.ViewHolder>() {
    /**
     * Being lateinit, a tab click before setTabClick has run throws instead of doing nothing.
     */
    lateinit var tabClickListener: (FilterConditionBean) -> Unit
    val map: MutableMap<String, TextView> = HashMap()
    /**
     * Maps a bean type to a title that replaces that bean's own title on bind; calling setTabTitle
     * again for the same type overwrites the entry.
     */
    val mapSelece: MutableMap<String, String> = HashMap()

    var currentPosition: Int = 0
    /**
     * Flipped on every bind of the selected tab and every click on it. For example, if it is
     * false, a bind shows the black icon and sets it to true, then a click shows the green icon
     * and sets it back to false.
     */
    var isSHow = false
    private var defaultTextColors: ColorStateList? = null
    /**
     * Holds the icon of the last clicked tab so the next click can reset it. Until a click happens
     * it is a detached view, so the first reset shows nothing.
     */
    private var currentiv = ImageView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Rebinding the selected tab also flips its icon, because onBindViewHolder toggles isSHow for
     * that position.
     */
    fun setState() {
        notifyItemChanged(currentPosition)
    }

    fun setTabClick(tabClickListener: (FilterConditionBean) -> Unit) {
        this.tabClickListener = tabClickListener
    }

    /**
     * The rebind applies the new title only if the selected tab's type equals the given type;
     * other tabs pick it up on their next bind.
     */
    fun setTabTitle(type: String, title: String) {
        mapSelece[type] = title
        notifyItemChanged(currentPosition)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.filter_tab_tv).text = data[position].title
        // Stops at the first key equal to this bean's type; with no match the bean title set above
        // remains.
        for (key in mapSelece.keys) {
            if (key!=data[position].type){
                continue
            }
            holder.itemView.findViewById<TextView>(R.id.filter_tab_tv).text = mapSelece[key]
            break
        }
        if (currentPosition == position) {
            holder.itemView.findViewById<TextView>(R.id.filter_tab_tv).setTextColor(Color.parseColor("#16AE80"))
            if (isSHow) {
                holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chapter_top_green)
                isSHow = false
            } else {
                holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chapter_top_black)
                isSHow = true
            }
        } else {
            // Restores the colors captured in onCreateViewHolder, so a tab that has lost the
            // selection drops its green text.
            defaultTextColors?.let { holder.itemView.findViewById<TextView>(R.id.filter_tab_tv).setTextColor(it) }
        }
        holder.itemView.setOnClickListener {
            // Resets the previously clicked tab's icon before this tab's icon is set.
            currentiv.setImageResource(R.mipmap.ic_chapter_top_black)
            if (currentPosition == position) {
                if (isSHow) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chapter_top_green)
                    isSHow = false
                } else {
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chapter_top_black)
                    isSHow = true
                }
            } else {
                // A newly selected tab turns green at once rather than waiting for a rebind.
                holder.itemView.findViewById<TextView>(R.id.filter_tab_tv).setTextColor(Color.parseColor("#16AE80"))
                holder.itemView.findViewById<ImageView>(R.id.iv_state).setImageResource(R.mipmap.ic_chapter_top_green)
                isSHow = false
            }

            currentiv = holder.itemView.findViewById(R.id.iv_state)

            val previous = currentPosition
            currentPosition = position
            // Rebinding the old position sends it through the non-selected branch, which resets
            // its text color; a repeat click skips this.
            if (previous != position) {
                notifyItemChanged(previous)
            }
            tabClickListener.invoke(data[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_filter_tab, parent, false)
        // Read from the first inflated row before any selection color is applied, so it holds the
        // layout's own colors.
        if (defaultTextColors == null) {
            defaultTextColors = view.findViewById<TextView>(R.id.filter_tab_tv).textColors
        }
        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
