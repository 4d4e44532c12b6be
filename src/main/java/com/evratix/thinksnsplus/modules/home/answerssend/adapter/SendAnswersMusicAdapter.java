/*
 * Lists SheetMusicListBean entries as rows showing cover, title, performer, key and star rating,
 * each with a delete icon. Binding fills one row per bean. Taps on the delete icon are throttled
 * and passed to the registered listener as a row position.
 */
package com.evratix.thinksnsplus.modules.home.answerssend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendAnswersMusicAdapter extends RecyclerView.Adapter<SendAnswersMusicAdapter.MyViewHolder> {
    private Context context;
    /**
     * Read by getItemCount, so it must never be null.
     */
    private List<SheetMusicListBean> mList;
    public onClickListiner onClickListiner;

    public SendAnswersMusicAdapter(Context context, List<SheetMusicListBean> mList) {
        this.context = context;
        this.mList = mList;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sendanswers_music, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(inflate);
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null entry returns early, leaving the recycled row with whatever it last displayed.
        SheetMusicListBean listString = mList.get(position);
        if (listString==null){
            return;
        }

        // Performer and key are set only when present, so otherwise a recycled row keeps its old
        // text for them.
        if (listString.getAuthor()!=null){
            holder.author_tv.setText("演唱："+listString.getAuthor().getName());
        }
        if (!TextUtils.isEmpty(listString.getScore_key())){
            // A score key of G is shown as G调.
            holder.tv_diao.setText(listString.getScore_key()+"调");
        }
        holder.music_name_tv.setText(listString.getTitle());
        Glide.with(context).load(listString.getCover().getUrl()).into( holder.music_avater_iv);
        // The star value is cast to float because RatingBar takes a float rating.
        holder.ratingbar.setRating((float) listString.getStar());
        // At most one delete per 400 ms; a fast double tap on the same position would otherwise
        // remove two rows as the list shifts.
        RxView.clicks(holder.iv_delete).throttleFirst(400, TimeUnit.MILLISECONDS) .subscribe(aVoid -> {
            onDeleteClick(position,aVoid);
        });





    }

    /**
     * Does nothing until setOnClickListiner has been called.
     */
    private void onDeleteClick(int position, Void aVoid) {
        if (getOnClickListiner()!=null){
            getOnClickListiner().delete(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface onClickListiner {
        void delete(int postion);


    }

    public SendAnswersMusicAdapter.onClickListiner getOnClickListiner() {
        return onClickListiner;
    }

    public void setOnClickListiner(SendAnswersMusicAdapter.onClickListiner onClickListiner) {
        this.onClickListiner = onClickListiner;
    }

    //item布局
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView music_name_tv;
        private TextView author_tv;
        private RatingBar ratingbar;
        private ImageView iv_delete;
        private TextView tv_diao;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            music_name_tv = itemView.findViewById(R.id.music_name_tv);
            author_tv = itemView.findViewById(R.id.author_tv);
            ratingbar = itemView.findViewById(R.id.ratingbar);
            iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
           tv_diao = itemView.findViewById(R.id.tv_diao);
        }
    }

    /**
     * Replaces the backing list and rebinds every row.
     */
    public void setData(List<SheetMusicListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
