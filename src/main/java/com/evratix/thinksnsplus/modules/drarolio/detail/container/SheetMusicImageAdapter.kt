/*
 * Lists music-score gallery entries as numbered rows, each showing an index and its title. Tapping
 * a row opens the entry's content in H5PageActivity with its title. It then calls the dismiss
 * callback so the host can close the surrounding view.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery
import com.evratix.thinksnsplus.modules.webview.H5PageActivity

class SheetMusicImageAdapter(var context: Context, var imageData: List<MusicScoreGallery>) : RecyclerView.Adapter<SheetMusicImageAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
        return imageData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Must be set through setDismissListener before any row is tapped; reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onDismiss:()->Unit

    fun setDismissListener(onDismiss:()->Unit){
        this.onDismiss = onDismiss
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // 个位数序号前补 0
        if (position + 1 < 10) {
            holder.itemView.findViewById<TextView>(R.id.index_title_tv).text = "0" + (position + 1)
        } else {
            holder.itemView.findViewById<TextView>(R.id.index_title_tv).text = "${position + 1}"
        }
        holder.itemView.findViewById<TextView>(R.id.image_tite_tv).text = imageData[position].title
        holder.itemView.setOnClickListener {
            // position is captured at bind time, so the click opens the entry the row was bound
            // with.
            H5PageActivity.startH5Page(context,imageData[position].content,imageData[position].title)
            onDismiss()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_sheet_music_image, parent, false)
        return ViewHolder(itemView)
    }

}
