/*
 * Shows a list of order beans in a RecyclerView, one row per order, with each row showing the
 * title and cover of the order's nested knowledge item. The list is held by reference and replaced
 * wholesale by setData, which rebinds every row. Tapping a row passes the nested knowledge item to
 * CauseDetailActivity, so the context must be an Activity for the cast in the click handler to
 * succeed.
 */
package com.evratix.thinksnsplus.modules.home.newwind.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;

import java.util.List;

public class CollectJoinDrarolioAdapter extends RecyclerView.Adapter<CollectJoinDrarolioAdapter.drarolioViewholder> {

    /**
     * Used for inflation and Glide, and cast to Activity on click, so a non-Activity context would
     * throw a ClassCastException on the first tap.
     */
    private Context context;
    private List<DrarolioOrderBean> mList;

    public CollectJoinDrarolioAdapter(Context context, List<DrarolioOrderBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since size() is called directly; an empty list shows no rows.
        return mList.size();
    }

    /**
     * The new list reference is stored as is, and notifyDataSetChanged makes every visible row
     * rebind from it.
     */
    public void setData(List<DrarolioOrderBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull drarolioViewholder holder, int position) {
        final DrarolioOrderBean bean = mList.get(position);
        // A null entry skips binding entirely, so the row keeps whatever its holder showed before.
        if (bean == null) {
            return;
        }
        if (bean.getKnowledge()!=null) {
            holder.tv_name.setText(bean.getKnowledge().getTitle());
            // The cover may be missing or have an empty URL; clearing cancels any pending Glide
            // load into this recycled view, and nulling the drawable removes an earlier row's
            // cover.
            if (bean.getKnowledge().getCover()!=null&&!TextUtils.isEmpty(bean.getKnowledge().getCover().getUrl())) {
                Glide.with(context).load(bean.getKnowledge().getCover().getUrl()).into(holder.iv_icon);
            } else {
                Glide.with(context).clear(holder.iv_icon);
                holder.iv_icon.setImageDrawable(null);
            }
            // bean is final so the listener captures this row's order; each bind installs a fresh
            // listener over the recycled one.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CauseDetailActivity.startActivitys((Activity) context,bean.getKnowledge());
                }
            });
        } else {
            // Every view is reset so a recycled row carries no title, image or click action from
            // an earlier binding.
            holder.tv_name.setText("");
            Glide.with(context).clear(holder.iv_icon);
            holder.iv_icon.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public drarolioViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the XML layout params apply while
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_newcollect_drarolio2, parent, false);
        return new drarolioViewholder(inflate);
    }

    /**
     * Looks up the two views once per inflation so binds don't repeat findViewById.
     */
    public class drarolioViewholder extends RecyclerView.ViewHolder {
        private RoundImageView iv_icon;
        private TextView tv_name;

        public drarolioViewholder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            // This id comes from com.jalsaren.mp.R rather than this module's R, so
            // item_newcollect_drarolio2 must contain a view with that id.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);

        }
    }
}
