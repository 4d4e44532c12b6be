/*
 * Shows a list of media beans as rounded 300x300 thumbnails, in a mode fixed when the adapter is
 * built. In video mode each row shows a play icon and loads the bean's cover URL, or the resource
 * URL when there is no cover. Tapping the icon reaches the registered OnClickListiner. In image
 * mode the icon is hidden, and tapping the thumbnail posts the bean to EventBus under the tag
 * "QADETAILBIGIMAGEV".
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ImagesVideoAudioBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class QADetailAdapter extends RecyclerView.Adapter<QADetailAdapter.MyVihewHolder> {
    /**
     * Picks video or image binding for every row; only the three-argument constructor sets it, so
     * the two-argument constructor gives image mode.
     */
    private boolean isVideo = false;

    public OnClickListiner getOnClickListiner() {
        return OnClickListiner;
    }

    public void setOnClickListiner(OnClickListiner onClickListiner) {
        OnClickListiner = onClickListiner;
    }

    /**
     * Play-tap callback used only in video mode; it may stay null, and then play taps do nothing.
     */
    public QADetailAdapter.OnClickListiner OnClickListiner;

    public  interface  OnClickListiner{
        void playVideo(ImagesVideoAudioBean bean);
    }

    private List<ImagesVideoAudioBean> mList;

    /**
     * Replaces the list reference and redraws every row, because notifyDataSetChanged tells
     * RecyclerView nothing about which items changed.
     */
    public void setmList(List<ImagesVideoAudioBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    private Context context;
    public QADetailAdapter(Context context, List<ImagesVideoAudioBean> list){
        this.context = context;
        this.mList = list;
    }
    public QADetailAdapter(Context context, List<ImagesVideoAudioBean> list, boolean isVideo){
        this.context = context;
        this.mList = list;
        this.isVideo = isVideo;
    }

    @NonNull
    @Override
    public MyVihewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sendquestions2,viewGroup,false);
        return new MyVihewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVihewHolder myVihewHolder, int i) {
        // A null entry binds nothing, so the holder keeps whatever it showed before.
        ImagesVideoAudioBean bean = mList.get(i);
        if (bean == null){
            return;
        }
        RequestOptions options = new RequestOptions();
        // The 10dp corner radius is converted to pixels for the screen density; both modes share
        // these options.
        options.transform(new RoundedCorners(ConvertUtils.dp2px(10)));
        if (isVideo) {
            myVihewHolder.ivPlay.setVisibility(View.VISIBLE);
            // Prefers the cover URL; the resource URL is loaded only when the cover or its URL is
            // missing, and when both are missing no image request is made.
            if (bean.getCover() == null || TextUtils.isEmpty(bean.getCover().getUrl())){
                if (bean.getResource() != null && !TextUtils.isEmpty(bean.getResource().getUrl())){
                    Glide.with(context)
                            .load(bean.getResource().getUrl())
                            .override(300, 300)
                            .error(R.mipmap.ic_error_video)
                            .apply(options)
                            .into(myVihewHolder.iv);
                }
            }else {
                Glide.with(context)
                        .load(bean.getCover().getUrl())
                        .override(300, 300)
                        .error(R.mipmap.ic_error_video)
                        .apply(options)
                        .into(myVihewHolder.iv);

            }
        }else {
            myVihewHolder.ivPlay.setVisibility(View.GONE);
            // Image mode only: a tap on the thumbnail sends the bean itself to subscribers of this
            // tag.
            RxView.clicks(myVihewHolder.iv)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe((ret) -> {
                        //发送消息
                        EventBus.getDefault().post(bean,"QADETAILBIGIMAGEV");

                    });

            Glide.with(context)
                    .load(bean.getUrl())
                    .override(300, 300)
                    .error(R.mipmap.ic_error_image1)
                    .apply(options)
                    .into(myVihewHolder.iv);
        }
        // This subscription is made in both modes, but the icon is visible only in video mode, and
        // onPlayVideoClicked checks isVideo again before calling back.
        RxView.clicks(myVihewHolder.ivPlay)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe((ret) -> {
                    onPlayVideoClicked(bean,ret);
                });

    }

    /**
     * The ret value is the RxView click emission and is never read; the call goes through only
     * when in video mode and a listener is registered.
     */
    private void onPlayVideoClicked(ImagesVideoAudioBean bean, Void ret) {
        if (isVideo&&getOnClickListiner()!=null){
            getOnClickListiner().playVideo(bean);
        }
    }



    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MyVihewHolder extends RecyclerView.ViewHolder {
     private ImageView iv;
        private ImageView ivPlay;
        public MyVihewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivPlay = itemView.findViewById(R.id.iv_play);
        }
    }
}
