/*
 * Lists order beans in a RecyclerView, one row per order, inflated from item_join_drarolio. Each
 * row shows the nested knowledge item's title and cover, scaled to fit and then rounded. setData
 * swaps the list reference and rebinds all rows. A row tap opens CauseDetailActivity with the
 * knowledge item, casting the context to Activity.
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
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioOrderBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;

import java.util.List;

/**
 * Binds orders the same way as CollectJoinDrarolioAdapter, but uses item_join_drarolio and
 * rounded covers. Only orders that carry a nested knowledge item are bound.
 */
public class JoinDrarolioAdapter extends RecyclerView.Adapter<JoinDrarolioAdapter.drarolioViewholder> {

    /**
     * Must be an Activity, because the click handler casts it before starting the detail screen.
     */
    private Context context;
    private List<DrarolioOrderBean> mList;

    public JoinDrarolioAdapter(Context context, List<DrarolioOrderBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Row count equals list size; the list must be non-null because it is dereferenced here.
        return mList.size();
    }

    public void setData(List<DrarolioOrderBean> mList){
        // Stores the caller's list reference without copying it, then rebinds every visible row.
        this.mList=mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull drarolioViewholder holder, int position) {
        final DrarolioOrderBean bean = mList.get(position);
        // A null order skips binding, leaving the recycled row's previous content in place.
        if (bean == null) {
            return;
        }
        if (bean.getKnowledge()!=null) {
            holder.tv_name.setText(bean.getKnowledge().getTitle());
            if (bean.getKnowledge().getCover() != null && !TextUtils.isEmpty(bean.getKnowledge().getCover().getUrl())) {
                // The transforms run in the order given: FitCenter first scales the image into the
                // view bounds, then RoundedCorners rounds the scaled bitmap with a 10 pixel
                // radius, so the radius is measured on the final size.
                RequestOptions options = new RequestOptions();
                options.transform(new FitCenter(),new RoundedCorners(10));
                Glide.with(context)
                        .load(bean.getKnowledge().getCover().getUrl())
                        .apply(options)
                        .into(holder.iv_icon);
            } else {
                // With no usable URL, clearing cancels any in-flight load for this recycled view
                // so a late result can't overwrite it, and the drawable is emptied.
                Glide.with(context).clear(holder.iv_icon);
                holder.iv_icon.setImageDrawable(null);
            }
            // The listener captures this bind's bean and forwards its nested knowledge item, not
            // the order itself.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CauseDetailActivity.startActivitys((Activity) context,bean.getKnowledge());
                }
            });
        } else {
            // setText(null) shows an empty label; together with the cleared image and null
            // listener, the row becomes inert.
            holder.tv_name.setText(null);
            Glide.with(context).clear(holder.iv_icon);
            holder.iv_icon.setImageDrawable(null);
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public drarolioViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but leaves attaching to RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_join_drarolio, parent, false);
        return new drarolioViewholder(inflate);
    }

    /**
     * Caches the cover and title views found in the inflated row.
     */
    public class drarolioViewholder extends RecyclerView.ViewHolder {
        private RoundImageView iv_icon;
        private TextView tv_name;

        public drarolioViewholder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            // This id comes from com.jalsaren.mp.R, so item_join_drarolio must contain a view
            // with that id.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);

        }
    }
}
