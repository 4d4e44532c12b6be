/*
 * Shows up to seven EvdeNexMakeBean rows in a RecyclerView, each as one image cell from the
 * item_minemake layout. Binding loads the bean's path into the image view with Glide and shows the
 * video badge only when the type is 2. setmList swaps in a whole new list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * Uses the same item layout as MineMakeAdapter, but each row comes from a EvdeNexMakeBean holding
 * one path and a type flag.
 */
public class EvdeNexMakeAdapter extends RecyclerView.Adapter<EvdeNexMakeAdapter.MineViewHolder> {

    /**
     * Used both for Glide requests and for inflating the item layout.
     */
    private Context context;
    private List<EvdeNexMakeBean> mList;



    public EvdeNexMakeAdapter(Context context, List<EvdeNexMakeBean> list) {
        this.context = context;
        this.mList = list;

    }

    @Override
    public int getItemCount() {
        // Caps the count at 7, so a list of 10 beans shows only its first 7 and onBindViewHolder
        // never sees a position above 6.
        if(mList.size()>7)
            return 7;
        return mList.size();
    }

    public void setmList(List<EvdeNexMakeBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MineViewHolder holder, int i) {
        EvdeNexMakeBean evdeNexMakeBean = mList.get(i);
        // A null entry is skipped, and the reused holder keeps whatever image and badge state it
        // last had.
        if(evdeNexMakeBean==null)
            return;

        // The badge is set in both branches because holders are reused, so a badge left visible by
        // an earlier type-2 row would otherwise carry over.
        if(evdeNexMakeBean.getType()==2){
            holder.iv_video_icon.setVisibility(View.VISIBLE);
        }else {
            holder.iv_video_icon.setVisibility(View.GONE);
        }
        Glide.with(context).load(evdeNexMakeBean.getPathUrl()).into(holder.iv_image);
    }

    @Override
    public @NonNull
    MineViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_minemake, viewGroup, false);
        return new MineViewHolder(view);
    }


    public class MineViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_video_icon;

        private ImageView iv_image;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
