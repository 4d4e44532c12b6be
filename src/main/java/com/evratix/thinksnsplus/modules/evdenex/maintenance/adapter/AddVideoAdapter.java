/*
 * Shows up to MAX_PHOTOS media thumbnails followed by an add tile, and forwards delete, play,
 * enlarge and add taps to an optional listener. The item count and view type work together: the
 * first mList.size() positions are image rows, and one extra add row appears only while fewer than
 * MAX_PHOTOS items exist. Entries whose URL contains "public:" are shown from infoList, matched by
 * each info's recorded position, while other entries load their own URL through Glide.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AddVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AfterScalesBean.ImageVideoBean> mList;
    private Context context;

    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    public static final int MAX_PHOTOS = 3;
    /**
     * Lookup for "public:" entries; left null by the two-argument constructor, in which case such
     * entries load no thumbnail.
     */
    public List<AfterScalesBean.ImageUrlInfo> infoList;

    public AddVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> list,
                           List<AfterScalesBean.ImageUrlInfo> infoList) {
        this.context = context;
        mList = list;
        this.infoList = infoList;
    }

    public AddVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> list) {
        this.context = context;
        mList = list;
    }

    public void setmList(List<AfterScalesBean.ImageVideoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // With MAX_PHOTOS of 3: two items give three rows (two images plus the add tile); three or
        // more give exactly the item count, so the add tile disappears.
        return (mList.size() >= MAX_PHOTOS) ? mList.size() : mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions inside the list are images; the only position past it is the add tile.
        return (position < mList.size()) ? VIEW_TYPE_IMAGE : VIEW_TYPE_ADD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_IMAGE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_addimagevideo, parent, false);
            return new ImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_addimagevideo_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            AfterScalesBean.ImageVideoBean item = mList.get(position);
            if(item==null){
                return;
            }
            // Stays empty when a "public:" entry has no matching info, and that empty string is
            // what the play tap then reports.
            String playUrl = "";
            ((ImageViewHolder) holder).ivPlay.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(item.getUrl())&&item.getUrl().contains("public:")){
                if(infoList!=null&&infoList.size()>0){
                    for (int i = 0; i < infoList.size(); i++) {
                        AfterScalesBean.ImageUrlInfo info = infoList.get(i);
                        int pp = info.getPosition();
                        // The info's stored position must equal this adapter position; the first
                        // match supplies both the thumbnail and the play URL.
                        if(pp==position){
                            playUrl = info.getPathStr();
                            // 加载图片
                            Glide.with(context)
                                    .load(info.getPathStr())
                                    .override(100, 100)
                                    .into(((ImageViewHolder) holder).iv);
                          break;
                        }
                    }
                }

            }else {
                // Entries without "public:", including empty URLs, use their own URL for both the
                // thumbnail and playback.
                playUrl = item.getUrl();
                // 加载图片
                Glide.with(context)
                        .load(item.getUrl())
                        .override(100, 100)
                        .into(((ImageViewHolder) holder).iv);
            }

        // 删除按钮点击事件
        RxView.clicks(((ImageViewHolder) holder).iv_delete)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onDeleteClick(item, position, v));

            // A final copy is needed because the lambda cannot capture the reassigned playUrl.
            String finalPlayUrl = playUrl;
            // throttleFirst with one millisecond only drops repeat clicks inside that millisecond.
            RxView.clicks(((ImageViewHolder) holder).ivPlay)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(v -> onPlayClick(finalPlayUrl, position, v));

            RxView.clicks(((ImageViewHolder) holder).iv)
                    .throttleFirst(1, TimeUnit.MILLISECONDS)
                    .subscribe(v -> onImageClick(item, position, v));
        } else if (holder instanceof AddViewHolder) {
            // 添加按钮点击事件-绑定事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add tile reports its position, which equals the item count at bind time.
                    if (getAddImageVideoListiner() != null) {
                        getAddImageVideoListiner().addImagev(position);
                    }
                }
            });
        }
    }

    /**
     * Each handler reports the item or URL with the bind-time position, and does nothing when no
     * listener is set.
     */
    private void onDeleteClick(AfterScalesBean.ImageVideoBean item, int position, Void v) {
        if (getAddImageVideoListiner() != null) {
            getAddImageVideoListiner().delete(item, position);
        }
    }

    private void onPlayClick(String item, int position, Void v) {
        if (getAddImageVideoListiner() != null) {
            getAddImageVideoListiner().playVideo(item, position);
        }
    }

    private void onImageClick(AfterScalesBean.ImageVideoBean item, int position, Void v) {
        if (getAddImageVideoListiner() != null) {
            getAddImageVideoListiner().bigImagev(item, position);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_delete;
        private ImageView iv;
        private ImageView ivPlay;
        private LinearLayout ll_add;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivPlay = itemView.findViewById(R.id.iv_play);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            ll_add = itemView.findViewById(R.id.ll_add);

        }


    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * One listener for all four actions; the getter is read at tap time, so it can be set after
     * binding.
     */
    private AddImageVideoListiner AddImageVideoListiner;

    public interface AddImageVideoListiner {
        void delete(AfterScalesBean.ImageVideoBean item, int position);

        void addImagev(int position);

        void bigImagev(AfterScalesBean.ImageVideoBean item, int position);

        void playVideo(String url, int position);
    }

    public void setAddImageVideoListiner(AddImageVideoListiner addImageVideoListiner) {
        AddImageVideoListiner = addImageVideoListiner;
    }

    public AddImageVideoListiner getAddImageVideoListiner() {
        return AddImageVideoListiner;
    }
}
