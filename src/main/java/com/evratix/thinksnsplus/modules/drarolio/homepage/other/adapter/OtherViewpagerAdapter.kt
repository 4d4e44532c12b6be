/*
 * Turns a list of OtherKownAdapter instances into pages. Each page holds a nested RecyclerView
 * that shows the adapter at the same position in a two-column grid. The number of pages equals the
 * size of that list.
 */
package com.evratix.thinksnsplus.modules.drarolio.homepage.other.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R

import kotlinx.android.synthetic.main.item_viewpager_recyclerview.view.*

class OtherViewpagerAdapter(var context: Context, var adapter: List<OtherKownAdapter>) : RecyclerView.Adapter<OtherViewpagerAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_recyclerview, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return adapter.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * A new two-column GridLayoutManager is created on every bind, so a recycled page does not
         * keep the previous page's layout state.
         */
        holder.itemView.item_viewpager_rv.layoutManager = GridLayoutManager(context, 2)
        holder.itemView.item_viewpager_rv.adapter = adapter[position]
        /**
         * Turning off overscroll effects and nested scrolling on the inner list leaves scrolling
         * to the outer pager or container.
         */
        holder.itemView.item_viewpager_rv.overScrollMode = View.OVER_SCROLL_NEVER
        holder.itemView.item_viewpager_rv.isNestedScrollingEnabled = false
    }

}
