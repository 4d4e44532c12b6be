/*
 * Lists musician search results and passes a tapped row to a listener. Each row shows a round
 * avatar, the name, the published count and a formatted view count. setData swaps the list and
 * redraws it. onBindViewHolder fills a row from the bean at its position and sets a click listener
 * that calls onMsicianClick, so setOnMusicianSerachAdapterListener must be called before the first
 * tap.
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;
import com.evratix.thinksnsplus.utils.DiziUtils;

import java.util.List;

public class MusicianSerachAdapter extends RecyclerView.Adapter<MusicianSerachAdapter.ViewHolder> {
    private Context context;
    private List<MusicianBean> musicianBeans;
    private OnMusicianSerachAdapterListener onMusicianSerachAdapterListener;

    public MusicianSerachAdapter(Context c,List<MusicianBean> bems){
        context = c;
        musicianBeans = bems;
    }

    @Override
    public int getItemCount() {
        return musicianBeans.size();
    }

    public void setData(List<MusicianBean> mbems){
        // The new list replaces the old reference, and notifyDataSetChanged rebinds every row from
        // it.
        musicianBeans = mbems;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MusicianBean musicianBean = musicianBeans.get(position);
        // Expects every musician to have an icon; CircleCrop draws the avatar as a circle.
        Glide.with(context).load(musicianBean.getIcon().getUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.music_avater_iv);
        holder.musician_name_tv.setText(musicianBean.getName());
        // Appends 首 to the published count, so 12 is shown as "12首".
        holder.music_count_tv.setText(musicianBean.getPublished_count()+"首");
        // A view count of 0 skips this step, so play_count_tv is written only for nonzero counts.
        if(musicianBean.getViews_count() != 0){
            // DiziUtils.numberConvert turns the raw count into the string that is displayed.
            holder.play_count_tv.setText(DiziUtils.numberConvert(musicianBean.getViews_count()));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands over the bean bound at this position when the row was last bound.
                onMusicianSerachAdapterListener.onMsicianClick(musicianBean);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_musician_serach,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView music_avater_iv;
        public TextView musician_name_tv;
        public TextView music_count_tv;
        public TextView play_count_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            musician_name_tv = itemView.findViewById(R.id.musician_name_tv);
            music_count_tv = itemView.findViewById(R.id.music_count_tv);
            play_count_tv = itemView.findViewById(R.id.play_count_tv);
        }
    }

    public void setOnMusicianSerachAdapterListener(OnMusicianSerachAdapterListener l){
        this.onMusicianSerachAdapterListener = l;
    }
    public interface OnMusicianSerachAdapterListener{
        void onMsicianClick(MusicianBean musicianBean);
    }

}
