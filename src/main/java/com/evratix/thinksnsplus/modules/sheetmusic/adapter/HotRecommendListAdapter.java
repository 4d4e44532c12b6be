/*
 * Renders a mixed list in which String entries become a separate "more" row and all other entries
 * become cover-and-title cards, with card taps sent to a listener. getItemViewType chooses the
 * type from each entry's runtime class, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills only card holders. The backing ArrayList is kept by reference and
 * replaced through setDatas, which rebinds everything.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.ArrayList;

public class HotRecommendListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Any String marks the more row; every other entry is cast to SheetMusicListBean when bound,
     * so the list may hold only those two kinds.
     */
    private ArrayList<Object> datas;

    private OnHotRecommendListAdapterListener onHotRecommendListAdapterListener;
    public interface  OnHotRecommendListAdapterListener{
        void onHotItemClick(SheetMusicListBean category);
    }
    public HotRecommendListAdapter(Context context, ArrayList<Object> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (datas.get(position) instanceof String){
            return 2;
        }else{
            return 1;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The more row has nothing to fill, so binding only acts on card holders.
        if (holder instanceof HotViewHolder) {
            HotViewHolder hotViewHolder=(HotViewHolder)holder;
            SheetMusicListBean  hotListBean= (SheetMusicListBean) datas.get(position);
            hotViewHolder.title_tv.setText(hotListBean.getTitle());
            // The listener field is read when the tap happens, not at bind time, so a listener set
            // after the cards are shown still receives the tap.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onHotRecommendListAdapterListener.onHotItemClick( hotListBean );
                }
            });
            RequestOptions options = new RequestOptions();

            Glide.with(context).load(hotListBean.getCover().getUrl()).apply(options).into(hotViewHolder.iv_iamge);
            // Same badge rule as elsewhere: a null or empty level hides both views and anything
            // else shows them, with both branches resetting recycled cards.
            if(StringUtils.isEmpty(hotListBean.getLevel())){
                hotViewHolder.vip_icon_iv.setVisibility(View.GONE);
                hotViewHolder.iv_vip.setVisibility(View.GONE);
            }else{
                hotViewHolder.vip_icon_iv.setVisibility(View.VISIBLE);
                hotViewHolder.iv_vip.setVisibility(View.VISIBLE);
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every type other than 1 gets the more layout, which covers the only other value
        // getItemViewType returns, 2.
        if(viewType==1){
            return new HotViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_recommend, parent, false));
        }else{
            return new MoreVierwHoder(LayoutInflater.from(context).inflate(R.layout.item_hot_more, parent, false));
        }

    }

    public class HotViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_vip;
        private ImageView vip_icon_iv;
        private ImageView iv_iamge;
        private TextView  title_tv;

        public HotViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_vip = itemView.findViewById(R.id.iv_vip);
            vip_icon_iv = itemView.findViewById(R.id.vip_icon_iv);
            iv_iamge = itemView.findViewById(R.id.iv_iamge);
            title_tv = itemView.findViewById(com.jalsaren.mp.R.id.title_tv);
        }
    }
    /**
     * Holder for the more row; it keeps no view references because nothing on it is bound.
     */
    public class MoreVierwHoder extends RecyclerView.ViewHolder {


        public MoreVierwHoder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Replaces the list by reference and triggers a full rebind.
     */
    public void setDatas(ArrayList<Object> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
    public void setOnHotRecommendListAdapterListener(OnHotRecommendListAdapterListener onHotRecommendListAdapterListener) {
        this.onHotRecommendListAdapterListener = onHotRecommendListAdapterListener;
    }

}
