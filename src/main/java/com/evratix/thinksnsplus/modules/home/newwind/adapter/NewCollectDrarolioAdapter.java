/*
 * Lists knowledge beans directly, with no order wrapper, showing each one's title, rounded cover
 * and an icon reflecting isLiked. The icon is set only at bind time; tapping it posts the bean on
 * the default EventBus under a fixed tag and changes nothing here, so the icon changes only when
 * the row is bound again. Tapping elsewhere on the row opens CauseDetailActivity with the bean.
 */
package com.evratix.thinksnsplus.modules.home.newwind.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.drarolio.newkownledge.CauseDetailActivity;

import java.util.List;

import org.simple.eventbus.EventBus;

public class NewCollectDrarolioAdapter extends RecyclerView.Adapter<NewCollectDrarolioAdapter.drarolioViewholder> {

    /**
     * Cast to Activity in the row click handler, so it must be an Activity.
     */
    private Context context;
    private List<DrarolioBean> mList;

    public NewCollectDrarolioAdapter(Context context, List<DrarolioBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // Every list entry gets a row; the list must be non-null.
        return mList.size();
    }

    public void setData(List<DrarolioBean> mList) {
        // Replaces the list reference and rebinds all rows, which is also how a changed isLiked
        // value reaches the icons.
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull drarolioViewholder holder, int position) {
        final DrarolioBean bean = mList.get(position);
        // A null bean skips binding, so its row keeps the holder's previous views.
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getTitle());
        // Fit first, then 10 pixel rounded corners; a missing or empty URL instead cancels any
        // pending load and empties the image so a recycled row shows no stale cover.
        if (bean.getCover() != null && !TextUtils.isEmpty(bean.getCover().getUrl())) {
            RequestOptions options = new RequestOptions();
            options.transform(new FitCenter(),new RoundedCorners(10));
            Glide.with(context)
                    .load(bean.getCover().getUrl())
                    .apply(options)
                    .into(holder.iv_icon);
        } else {
            Glide.with(context).clear(holder.iv_icon);
            holder.iv_icon.setImageDrawable(null);
        }
        // The row click passes the bean itself rather than a nested item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CauseDetailActivity.startActivitys((Activity) context, bean);
            }
        });
        // Both branches set a drawable, so a recycled row never keeps the other bean's icon state.
        if (bean.isLiked()) {
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc_true);
        } else {
            holder.iv_sc.setImageResource(R.mipmap.ic_singo_sc);
        }
        // Posts this bean instance under the tag string; subscribers registered for that tag
        // receive it, and the icon stays as bound until the next rebind.
        holder.iv_sc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(bean, "SHOUCANGKNOWLEDGE");
            }
        });
    }

    @NonNull
    @Override
    public drarolioViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_newcollect_drarolio, which must hold the cover, title and icon ids looked
        // up below.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_newcollect_drarolio, parent, false);
        return new drarolioViewholder(inflate);
    }

    /**
     * Caches the cover, title and icon views, with the title id taken from the com.jalsaren.mp R
     * class.
     */
    public class drarolioViewholder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private ImageView iv_sc;

        public drarolioViewholder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_sc = itemView.findViewById(R.id.iv_sc);

        }
    }
}
