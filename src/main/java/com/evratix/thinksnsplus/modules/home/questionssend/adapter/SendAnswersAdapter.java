/*
 * Shows picked media items as rounded thumbnails, each with a delete button and, for videos, a
 * play badge. Taps on delete, play and the thumbnail are turned into RxBinding click streams on
 * each bind. Each stream forwards the photo and its bound position to a SendQuestionsListiner set
 * by the caller. setmList replaces the list and redraws all rows.
 */
package com.evratix.thinksnsplus.modules.home.questionssend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendAnswersAdapter extends RecyclerView.Adapter<SendAnswersAdapter.MyVihewHolder> {
    private Context context;
    private List<Photo> mList;
    private SendQuestionsListiner SendQuestionsListiner;

    public SendAnswersAdapter(Context context, List<Photo> mList) {
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public SendQuestionsListiner getSendQuestionsListiner() {
        return SendQuestionsListiner;
    }

    public void setSendQuestionsListiner(SendQuestionsListiner sendQuestionsListiner) {
        SendQuestionsListiner = sendQuestionsListiner;
    }

    public void setmList(List<Photo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull SendAnswersAdapter.MyVihewHolder holder, int position) {
        Photo photo = mList.get(position);
        if (photo == null) {
            return;
        }


        // Any type containing "video", such as "video/mp4", shows the play badge; the else branch
        // hides it again because holders are recycled.
        if (photo.type.contains("video")) {
            holder.ivPlay.setVisibility(View.VISIBLE);
        } else {
            holder.ivPlay.setVisibility(View.GONE);

        }
        // Crop runs before rounding so the corners are cut on the final visible bitmap. dp2px
        // turns 10 dp into pixels, for example 30 px on a screen of density 3.0.
        RequestOptions options = new RequestOptions();
        options.transforms(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(10)));
        Glide.with(context).load(photo.uri).apply(options).into(holder.iv);
        // A 1 ms throttle only drops clicks that arrive within the same millisecond. The position
        // passed is the one captured at this bind; setmList's notifyDataSetChanged rebinds every
        // row, so it stays in step after a full list swap.
        RxView.clicks(holder.iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(o -> deleteItem(photo, position, o));
        RxView.clicks(holder.ivPlay).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(o -> playVideoItem(photo, position, o));
        RxView.clicks(holder.iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(o -> showBigImage(photo, position, o));
    }

    /**
     * item is the Void click value and is not used; the photo and position come from the bind.
     */
    private void deleteItem(Photo photo, int position, Void item) {
        if (getSendQuestionsListiner() != null) {
            getSendQuestionsListiner().delete(photo, position);
        }
    }

    private void playVideoItem(Photo photo, int position, Void item) {
        if (getSendQuestionsListiner() != null) {
            getSendQuestionsListiner().playVideo(photo, position);

        }
    }

    private void showBigImage(Photo photo, int position, Void item) {
        if (getSendQuestionsListiner() != null) {
            getSendQuestionsListiner().bigImagev(photo, position);

        }
    }

    @NonNull
    @Override
    public SendAnswersAdapter.MyVihewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sendquestions4, parent, false);
        SendAnswersAdapter.MyVihewHolder vihewHolder = new SendAnswersAdapter.MyVihewHolder(view);
        return vihewHolder;
    }

    public class MyVihewHolder extends RecyclerView.ViewHolder {
        private ImageView iv, ivPlay, iv_delete;


        public MyVihewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivPlay = itemView.findViewById(R.id.iv_play);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Each callback receives the photo and the position it was bound at, so the receiver can
     * remove or open that item in its own list.
     */
    public interface SendQuestionsListiner {
        void delete(Photo photo, int position);

        void playVideo(Photo photo, int position);

        void bigImagev(Photo photo, int position);
    }


}
