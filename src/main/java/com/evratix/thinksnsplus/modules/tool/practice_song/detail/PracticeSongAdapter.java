/*
 * Shows practice songs in a RecyclerView and marks the last one opened. The constructor reads a
 * JSON SaveBean from the "midiplusdata" shared preferences to get the top practice id. Each bound
 * row compares its song id with that id and shows or hides its top label. Lists from the fragment
 * either replace the contents on refresh or are appended on load-more, and row clicks go back
 * through the listener interface.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.detail;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.SaveBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.ArrayList;
import java.util.List;

public class PracticeSongAdapter extends RecyclerView.Adapter<PracticeSongAdapter.ViewHodler> {
    private List<SheetMusicListBean> musicListBeans=new ArrayList<>();
    private Context context;
    private OnPracticeSongAdapterListener onPracticeSongAdapterListener;
    /**
     * -1 means no marked song; it stays -1 when nothing is stored or the stored id is 0. Example:
     * a stored id of 42 shows tv_top only on the row whose id is 42. It is read once in the
     * constructor, so an id the fragment saves later shows only in a new adapter.
     */
    private int topNum=-1;

    public PracticeSongAdapter(Context context, OnPracticeSongAdapterListener onPracticeSongAdapterListener) {
        this.context = context;
        this.onPracticeSongAdapterListener = onPracticeSongAdapterListener;

        SaveBean saveMessage = getSaveMessage();


        if(saveMessage!=null){
            if(saveMessage.getTopPractceId()!=0){
                topNum = saveMessage.getTopPractceId();
            }
        }

    }
    @Override
    public int getItemCount() {
        return musicListBeans.size();
    }

    /**
     * Returns null without a context; when nothing is stored, the "" default parses to null in
     * Gson, so callers must check for null.
     */
    public SaveBean getSaveMessage(){
        if(context==null){
            return null;
        }
        SharedPreferences sp  = AppApplication.getContext().getSharedPreferences("midiplusdata", Context.MODE_PRIVATE);
        String sessionSp = sp.getString("midiplusdata", "");
        SaveBean saveBean = new Gson().fromJson(sessionSp, SaveBean.class);

        return saveBean;

    }

    /**
     * Appends in the given order and redraws the whole list; the list must be non-null.
     */
    public void onLoadmore(List<SheetMusicListBean>list){
        for (int i=0;i<list.size();i++){
            musicListBeans.add(list.get(i));
        }

        notifyDataSetChanged();
    }

    /**
     * Clears first, so a refresh with an empty list leaves the view empty.
     */
    public void onRefreshData(List<SheetMusicListBean>list){
        musicListBeans.clear();
        if(list.size()>0){
            musicListBeans.addAll(list);
        }

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        SheetMusicListBean listBean = musicListBeans.get(position);
        // The cover is optional, and the image load is skipped when there is none.
        if(listBean.getCover()!=null){
            Glide.with(context).load(listBean.getCover().getUrl()).into(holder.icon_sheet_iv);
        }

        holder.sone_name_tv.setText(listBean.getTitle());
        holder.author_tv.setText(listBean.getSubtitle());
        holder.play_count_tv.setText(listBean.getViews_count());
        // The listener captures this row's bean, so a click reports the song that was bound rather
        // than a position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPracticeSongAdapterListener.onPracticeSongClick(listBean);
            }
        });

       // Visibility is set in both branches because holders are reused across rows.
       if(topNum==listBean.getId()){
           holder.tv_top.setVisibility(View.VISIBLE);
       }else {
           holder.tv_top.setVisibility(View.GONE);
       }

    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHodler(LayoutInflater.from(context).inflate(R.layout.item_practice_song,parent,false));
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        public   CustomRoundImageVIew icon_sheet_iv;
        public   TextView sone_name_tv,author_tv,play_count_tv,tv_top;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            icon_sheet_iv = itemView.findViewById(R.id.icon_sheet_iv);
            sone_name_tv=itemView.findViewById(R.id.sone_name_tv);
            author_tv=itemView.findViewById(R.id.author_tv);
            play_count_tv=itemView.findViewById(R.id.play_count_tv);
            tv_top=itemView.findViewById(R.id.tv_top);
        }
    }

    public interface  OnPracticeSongAdapterListener{
        void onPracticeSongClick(SheetMusicListBean listBean);
    }
}
