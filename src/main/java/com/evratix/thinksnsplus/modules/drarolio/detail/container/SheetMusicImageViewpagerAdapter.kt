/*
 * Backs a ViewPager2 whose pages each hold a vertical RecyclerView. The page count equals the
 * number of inner adapters supplied. Page n shows adapter[n], so the pages map one-to-one onto the
 * popup's categories.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R

class SheetMusicImageViewpagerAdapter(
    var context: Context, var adapter: List<SheetMusicImageAdapter>
) : RecyclerView.Adapter<SheetMusicImageViewpagerAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return adapter.size
    }

    /**
     * The layout manager and inner adapter are set on every bind. A recycled page view is
     * therefore re-pointed at the adapter for its new position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<RecyclerView>(R.id.item_viewpager_rv)
            .setLayoutManager(LinearLayoutManager(context));
        holder.itemView.findViewById<RecyclerView>(R.id.item_viewpager_rv).adapter =
            adapter[position]
        holder.itemView.findViewById<RecyclerView>(R.id.item_viewpager_rv).overScrollMode =
            RecyclerView.OVER_SCROLL_NEVER
    }

    /**
     * Inflates without attaching, leaving ViewPager2 to add the page to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = LayoutInflater.from(context)
            .inflate(R.layout.item_viewpager_recyclerview, parent, false)
        return (ViewHolder(view))
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
