/*
 * Binds a list of comment beans to RecyclerView rows. onCreateViewHolder inflates
 * item_kowncomment, and the holder looks up its four views once. onBindViewHolder then fills in
 * the avatar, name, body and friendly time for each position, and setData swaps in a new list and
 * redraws everything.
 */
package com.evratix.thinksnsplus.modules.drarolio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.common.utils.TimeUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.data.beans.CommentListBean
import com.evratix.thinksnsplus.utils.ImageUtils

class CommentAdapter(private var commentList:List<CommentListBean>): RecyclerView.Adapter<CommentAdapter.CommentViewHoloder>() {
    override fun getItemCount(): Int {
        return commentList.size
    }

    override fun onBindViewHolder(holder: CommentViewHoloder, position: Int) {
      var bean = commentList[position]
      if(bean.user != null){
          holder.iv_header.visibility = View.VISIBLE
          ImageUtils.loadCircleUserHeadPic(bean.user,holder.iv_header)
          holder.tv_name.text = bean.user.name
      } else {
          // A null user hides the avatar but keeps its space, and the name is cleared so that a
          // recycled row does not show the previous comment's author.
          holder.iv_header.visibility = View.INVISIBLE
          holder.tv_name.text = ""
      }
       holder.tv_content.text = bean.body
        holder.tv_time.text =TimeUtils.getTimeFriendlyNormal(bean.created_at)
    }


    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): CommentViewHoloder {
      return CommentViewHoloder(LayoutInflater.from(p0.context).inflate(R.layout.item_kowncomment,p0,false))
    }

    class CommentViewHoloder: RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView)
        /**
         * Views are found once, when the holder is created, rather than on every bind.
         */
        val iv_header: UserAvatarView = itemView.findViewById(R.id.iv_header)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val tv_content: TextView = itemView.findViewById(R.id.tv_content)
        val tv_time: TextView = itemView.findViewById(R.id.tv_time)
    }

    /**
     * Replaces the whole list reference, so notifyDataSetChanged rebinds every visible row because
     * no item-level changes are computed.
     */
    fun setData(comments: List<CommentListBean>) {
            this.commentList = comments
        notifyDataSetChanged()
    }
}
