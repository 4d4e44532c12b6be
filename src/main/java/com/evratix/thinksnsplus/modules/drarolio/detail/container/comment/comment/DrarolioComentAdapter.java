/*
 * Binds DynamicDetailBean items into rows showing the avatar, name, text, comment count and like
 * count and icon. Taps on the comment, like and share areas are forwarded to an optional
 * onClickListener. The adapter keeps the list reference it is given instead of copying it. setData
 * swaps that reference and redraws every row, so a caller that changes the shared list must call
 * setData or a notify method.
 */
package com.evratix.thinksnsplus.modules.drarolio.detail.container.comment.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;

public class DrarolioComentAdapter extends RecyclerView.Adapter<DrarolioComentAdapter.DrarolioComentViewholder> {
    private Context context;
    /**
     * Must not be null: getItemCount calls size on it directly.
     */
    private List<DynamicDetailBean> mlist;
    /**
     * May stay null; every tap handler checks it before calling, so taps are ignored until a
     * listener is set.
     */
    public onClickListener onClickListener;
    public DrarolioComentAdapter(Context context, List<DynamicDetailBean>  mlist){
        this.context = context;
        this.mlist = mlist;
    }
    @Override
    public int getItemCount() {
        return  mlist.size();
    }
    public DrarolioComentAdapter.onClickListener getOnClickListener() {
        return onClickListener;
    }
    /**
     * Redraws all rows even when the same list instance is passed back in, which is how the
     * fragment refreshes after refilling its shared list.
     */
    public void setData(List<DynamicDetailBean>  mlist){
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public void setOnClickListener(DrarolioComentAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    public void onBindViewHolder(@NonNull DrarolioComentViewholder holder, final int position) {
        final DynamicDetailBean dynamicDetailBean = mlist.get(position);
        // A null item returns early without resetting the views, so a recycled row keeps whatever
        // it showed before.
        if (dynamicDetailBean == null) return;
        ImageUtils.loadCircleUserHeadPic(dynamicDetailBean.getUserInfoBean(), holder.iv_headpic);
        // Unlike the content below, the name is not null-guarded: getUserInfoBean() must return a
        // bean.
        holder.tv_name.setText(dynamicDetailBean.getUserInfoBean().getName());
        holder.tv_content.setText(TextUtils.isEmpty(dynamicDetailBean.getFeed_content())?"": dynamicDetailBean.getFeed_content());
        // Prefixing with an empty string turns the count into text; passing an int to setText
        // would be read as a string resource id.
        holder.tv_comment_num.setText(""+dynamicDetailBean.getFeed_comment_count());
        holder.tv_zan_top_num.setText(""+dynamicDetailBean.getFeed_digg_count());
        // Only the icon follows has_digg here; after a like, the listener must update the bean's
        // count and flag and rebind the row to change it.
        if(dynamicDetailBean.isHas_digg()){
            holder.iv_zan_top.setImageResource(R.mipmap.ic_qa_zan_top_true);
        }else{
            holder.iv_zan_top.setImageResource(R.mipmap.ic_qa_zan);
        }
        // New listeners are created on every bind, capturing this row's bean and its position at
        // bind time, so the position passed on can be stale if items move without a rebind.
        holder.ll_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnClickListener() != null){
                    getOnClickListener().commentItem(dynamicDetailBean,position);
                }
            }
        });
        holder.ll_zan_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnClickListener() != null){
                    getOnClickListener().zanItem(dynamicDetailBean,position);
                }
            }
        });
        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getOnClickListener() != null){
                    // Share also passes the whole row view, unlike the other two callbacks.
                    getOnClickListener().shareItem(dynamicDetailBean,position,holder.itemView);
                }
            }
        });
    }

    @NonNull
    @Override
    public DrarolioComentViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drarolio_comment, parent, false);
        return new DrarolioComentViewholder(view);
    }

    public class DrarolioComentViewholder extends RecyclerView.ViewHolder {
        private UserAvatarView iv_headpic;
        private TextView tv_name,tv_content,tv_comment_num,tv_zan_top_num;
        private ImageView iv_zan_top;
        private LinearLayout ll_zan_top,ll_comment,ll_share;
        public DrarolioComentViewholder(@NonNull View itemView) {
            super(itemView);
            iv_headpic = itemView.findViewById(R.id.iv_headpic);
            // Some ids resolve through com.jalsaren.mp.R rather than the app's own R, so both sets
            // must exist in item_drarolio_comment.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            ll_zan_top = itemView.findViewById(R.id.ll_zan_top);
            ll_comment = itemView.findViewById(com.jalsaren.mp.R.id.ll_comment);
            ll_share = itemView.findViewById(R.id.ll_share);
            tv_comment_num = itemView.findViewById(R.id.tv_comment_num);
            iv_zan_top = itemView.findViewById(R.id.iv_zan_top);
            tv_zan_top_num = itemView.findViewById(R.id.tv_zan_top_num);
        }
    }

     /**
      * Callbacks for the three tap areas of a row, each given the bound item and its adapter
      * position.
      */
     public interface  onClickListener{
        void zanItem(DynamicDetailBean DynamicDetailBean, int position);
        void shareItem(DynamicDetailBean DynamicDetailBean, int position, View view);
        void commentItem(DynamicDetailBean DynamicDetailBean, int position);

    }
}
