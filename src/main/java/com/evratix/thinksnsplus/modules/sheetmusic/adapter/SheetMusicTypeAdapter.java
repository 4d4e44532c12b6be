/*
 * Shows sheet music categories as icon-and-title items and reports a tapped category to a
 * listener. setDatas swaps the list and redraws it. Each bind loads the icon URL with Glide and
 * sets a click listener that calls onTypeClick, so setOnSheetMusicTypeAdapterListener must be
 * called before the first tap.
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

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.type.SheetMusicTypeBean;

import java.util.List;

public class SheetMusicTypeAdapter extends RecyclerView.Adapter<SheetMusicTypeAdapter.ViewHolder> {

    private Context context;
    private List<SheetMusicTypeBean> typeBeans;
    private OnSheetMusicTypeAdapterListener onSheetMusicTypeAdapterListener;

    public SheetMusicTypeAdapter(Context c,List<SheetMusicTypeBean> bean){
        context = c;
        typeBeans = bean;
    }

    @Override
    public int getItemCount() {
        return typeBeans.size();
    }

    /**
     * Replaces the list reference and rebinds every item from the new list.
     */
    public void setDatas(List<SheetMusicTypeBean> bean){
        typeBeans = bean;
        notifyDataSetChanged();
    }

    public void setOnSheetMusicTypeAdapterListener(OnSheetMusicTypeAdapterListener l){
        onSheetMusicTypeAdapterListener = l;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        SheetMusicTypeBean typeBean = typeBeans.get(position);
        // Expects every category to have an icon; the URL is loaded with no transformation.
        Glide.with(context).load(typeBean.getIcon().getUrl()).into(holder.type_img);
        holder.type_title_tv.setText(typeBean.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean bound at this position when the item was last bound.
                onSheetMusicTypeAdapterListener.onTypeClick(typeBean);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sheet_music_type,parent,false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView type_img;
        public TextView type_title_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            type_title_tv = itemView.findViewById(R.id.type_title_tv);
            type_img = itemView.findViewById(R.id.type_img);
        }
    }

    /**
     * Receives the SheetMusicTypeBean of the tapped item.
     */
    public interface OnSheetMusicTypeAdapterListener{
        void onTypeClick(SheetMusicTypeBean typeBean);
    }
}
