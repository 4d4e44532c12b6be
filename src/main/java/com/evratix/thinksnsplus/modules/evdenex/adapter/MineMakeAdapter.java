/*
 * Shows up to seven UserNoticeBean items as image cells, picking one cover per item and routing
 * taps by the item's model. Binding takes the first image URL, else a resized video cover, else a
 * music score cover, and loads it through the app's ImageLoader. The video badge shows whenever
 * the bean has a video. A tap, throttled to one per second, either posts the video's resource URL
 * on the EventBus under MINE_MAKE_VIDEO_PLAY or opens DynamicDetailActivity with the item's id.
 * setData replaces the list and redraws.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.impl.imageloader.glide.GlideImageConfig;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserNoticeBean;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.functions.Action1;

public class MineMakeAdapter extends RecyclerView.Adapter<MineMakeAdapter.MineMakeViewHolder> {

    private Context context;
    public List<UserNoticeBean> data;
    private ImageLoader mImageLoader;


    public MineMakeAdapter(Context context, List<UserNoticeBean> data) {
        this.context = context;
        this.data = data;
        // The loader comes from the application's component, so that component must already exist
        // when this adapter is built.
        mImageLoader = AppApplication.AppComponentHolder.getComponent().imageLoader();
    }

    @Override
    public int getItemCount() {
        // Same cap as the other make adapter: 12 notices show as 7 cells, positions 0 to 6.
        if (data.size() > 7)
            return 7;
        return data.size();
    }

    public void setData(List<UserNoticeBean> list) {
        this.data = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MineMakeViewHolder holder, int i) {
        UserNoticeBean bean = data.get(i);
        if (bean == null)
            return;

        // Stays empty when no source matches, and an empty URL hides both the image and the badge
        // further down.
        String imageUrl = "";
        // Any exception while reading the nested cover fields is swallowed before the assignment,
        // so imageUrl stays empty and the row hides its image.
        try {
            if (bean != null &&
                    bean.getImages() != null &&
                    !bean.getImages().isEmpty()) {
                // Images win over video. A bean with both images and a video shows its first
                // image, yet still gets the video badge below, because that check looks only at
                // getVideo().
                imageUrl = bean.getImages().get(0).getUrl();
            } else if (bean != null && bean.getVideo() != null) {
                // The video cover URL is rebuilt by ImageUtils.getImageResizeUrl from the cover's
                // vendor and URL, not used as-is.
                imageUrl = ImageUtils.getImageResizeUrl(bean.getVideo().getCover().getVendor(),
                        bean.getVideo().getCover().getUrl(),0,0,100);
            } else if (bean != null && bean.getMusic_score() != null && bean.getMusic_score().getCover() !=null) {
                imageUrl = bean.getMusic_score().getCover().getUrl();
            }
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            holder.iv_image.setVisibility(View.VISIBLE);
            // Only the video branch sets an error drawable, so a failed video cover shows the
            // theme-colored placeholder while a failed image does not.
            if (bean.getVideo() != null) {
                holder.iv_video_icon.setVisibility(View.VISIBLE);
                mImageLoader.loadImage(context, GlideImageConfig.builder()
                        .url(imageUrl)
                        .imagerView(holder.iv_image)
                        .errorPic(R.drawable.shape_default_image_themcolor)
                        .build());
            } else {
                holder.iv_video_icon.setVisibility(View.GONE);
                mImageLoader.loadImage(context, GlideImageConfig.builder()
                        .url(imageUrl)
                        .imagerView(holder.iv_image)
                        .build());
            }
        } else {

            // Both views are hidden here because a reused holder may still show them from an
            // earlier row.
            holder.iv_image.setVisibility(View.GONE);
            holder.iv_video_icon.setVisibility(View.GONE);
        }

        // Taps on the row's constraint layout are throttled, so repeated taps within one second
        // reach onItemClick at most once.
        RxView.clicks(holder.constraint).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onItemClick(bean,aVoid);
            }
        });
    }

    private void onItemClick(UserNoticeBean bean, Void aVoid) {
        // Models other than montage and feed do nothing on tap.
        if(bean.getModel().equals("montage")){
            // A montage bean must carry a video with a resource. Subscribers pick up the URL by
            // the MINE_MAKE_VIDEO_PLAY tag.
            EventBus.getDefault().post(bean.getVideo().getResource().getUrl(), "MINE_MAKE_VIDEO_PLAY");
        }else if(bean.getModel().equals("feed")){
            toDetail(Long.valueOf(bean.getId()));
        }
    }

    @Override
    public @NonNull
    MineMakeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_minemake, viewGroup, false);
        return new MineMakeViewHolder(view);
    }


    public class MineMakeViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_video_icon;

        private ImageView iv_image;
        private ConstraintLayout constraint;

        public MineMakeViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_video_icon = itemView.findViewById(R.id.iv_video_icon);
            iv_image = itemView.findViewById(R.id.iv_image);
            constraint = itemView.findViewById(R.id.constraint);
        }
    }


    //跳转动态详情
    private void toDetail(long resId) {
        // The dynamic's id is passed to the detail screen under the key source_id.
        Bundle bundle = new Bundle();
        bundle.putLong("source_id", resId);
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

}
