/*
 * Shows score-gallery entries as rows with an image and a title; tapping a row opens
 * ImageMusicDetailActivity with that entry's content and title. setData and setDatas both replace
 * the list by reference and rebind every row.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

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
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.MusicScoreGallery;
import com.evratix.thinksnsplus.modules.sheetmusic.musician.imagemusic.detail.ImageMusicDetailActivity;

import java.util.List;

public class ImageMusicListAdapter extends RecyclerView.Adapter<ImageMusicListAdapter.VHloder> {
    public Context context;
    public List<MusicScoreGallery> mList;
    public ImageMusicListAdapter(Context context, List<MusicScoreGallery> list) {
        this.context = context;
        this.mList = list;

    }

    @Override
    public int getItemCount() {

        // Counts mList directly, so the list must be non-null whenever the RecyclerView queries
        // it.
        return  mList.size();
               }

    public void setData(List<MusicScoreGallery> recommendMisclacBeans) {
        this.mList = recommendMisclacBeans;

        notifyDataSetChanged();
    }
    /**
     * Does the same as setData.
     */
    public void setDatas(List<MusicScoreGallery> recommendMisclacBeans) {
        this.mList = recommendMisclacBeans;

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull VHloder holder, int position) {
        MusicScoreGallery musicScoreGallery = mList.get(position);
        // A null entry returns early, leaving the recycled row's previous image, title and click
        // listener in place.
        if (musicScoreGallery == null) {
            return;
        }
        // A missing image object or an empty URL falls back to a bundled placeholder; setting it
        // explicitly also replaces a recycled row's previous picture.
        if (musicScoreGallery.getImage() != null&&!TextUtils.isEmpty(musicScoreGallery.getImage().getUrl())) {

            Glide.with(context).load(musicScoreGallery.getImage().getUrl()).into(holder.iv);

        } else {
            holder.iv.setImageResource(R.mipmap.ic_defult_pu);
        }

        holder.tv.setText(musicScoreGallery.getTitle());


        // The listener captures this bind's entry, so a tap always opens the item currently shown
        // in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or this tap throws ClassCastException.
                ImageMusicDetailActivity.startActivitys((Activity)context, musicScoreGallery.getContent(),musicScoreGallery.getTitle());

            }
        });

    }


    @NonNull
    @Override
    public VHloder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =LayoutInflater.from(context).inflate(R.layout.item_imagemusic_list, parent, false);
        return new VHloder(view);
    }


    public class VHloder extends RecyclerView.ViewHolder {
        public TextView tv;
        public ImageView iv;

        public VHloder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            iv = itemView.findViewById(R.id.iv);
        }
    }

}
