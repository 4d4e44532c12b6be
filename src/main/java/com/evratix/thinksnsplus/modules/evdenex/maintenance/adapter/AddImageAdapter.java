/*
 * RecyclerView adapter that shows up to MAX_PHOTOS picked images followed by an add tile, and
 * reports taps through an optional AddImageVideoListiner. getItemCount and getItemViewType
 * together decide whether the trailing add tile exists, and onCreateViewHolder inflates the layout
 * that matches each type. onBindViewHolder loads each image with Glide and wires its delete, play
 * and image taps. An entry whose URL contains "public:" is drawn from infoList, matched by adapter
 * position, instead of from the bean's own URL. With no listener set, every tap is ignored.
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

/**
 * @describe：售后申请
 */

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    /**
     * Once mList holds this many entries the add tile is dropped, so the user cannot add more
     * through this adapter.
     */
    public static final int MAX_PHOTOS = 3;

    /**
     * The list is held by reference, so changes made elsewhere only show after a notify call or
     * setmList.
     */
    private List<AfterScalesBean.ImageVideoBean> mList;
    private Context context;
    private AddImageVideoListiner AddImageVideoListiner;
    /**
     * Lookup for "public:" entries, keyed by the position field of each info bean; if it is null
     * or empty, those entries load nothing.
     */
    public List<AfterScalesBean.ImageUrlInfo> infoList;

    /**
     * infoList stays null here, so any "public:" entry is left without an image.
     */
    public AddImageAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public AddImageAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList, List<AfterScalesBean.ImageUrlInfo> infoList) {
        this.context = context;
        this.mList = mList;
        this.infoList = infoList;
    }

    @Override
    public int getItemCount() {
        // Example: with 2 images there are 3 items, the last being the add tile; with 3 images
        // there are 3 items and no tile; an empty list gives 1 item, the tile alone. A null mList
        // throws here.
        return mList.size() >= MAX_PHOTOS ? mList.size() : mList.size() + 1; // position 最后一个为添加按钮
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to size-1 are images, and the single position equal to size is the add tile.
        return position < mList.size() ? VIEW_TYPE_IMAGE : VIEW_TYPE_ADD; // 如果是最后一个位置 显示添加视图
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            AfterScalesBean.ImageVideoBean bean = mList.get(position);
            // A null entry returns before anything is bound or wired.
            if (bean == null) {
                return;
            }
            ImageViewHolder fimShowViewHolder = (ImageViewHolder) holder;
            // This adapter treats every entry as an image, so the play icon is always hidden.
            fimShowViewHolder.ivPlay.setVisibility(View.GONE);
            String url = "";
            // A "public:" URL is not loaded directly; it is resolved through infoList.
            if (!TextUtils.isEmpty(bean.getUrl())&&bean.getUrl().contains("public:")) {
                if (infoList != null && infoList.size() > 0) {
                    for (int i = 0; i < infoList.size(); i++) {
                        AfterScalesBean.ImageUrlInfo infoBean = infoList.get(i);
                        // The first info bean whose position equals this adapter position wins;
                        // the loop breaks after it.
                        if (infoBean.getPosition() == position) {
                            url = infoBean.getPathStr();
                            // override(100, 100) loads the image at a fixed 100 by 100 pixel size.
                            Glide.with(context).load(infoBean.getPathStr()).override(100, 100).into(fimShowViewHolder.iv);
                            break;
                        }
                    }
                }
            } else {
                url = bean.getUrl();
                Glide.with(context).load(bean.getUrl()).into(fimShowViewHolder.iv);
            }
            // A lambda can only capture an effectively final variable and url is reassigned above,
            // so the final copy is what the image tap sends.
            String finalUrl = url;
            // throttleFirst drops any further click that arrives within 1 ms of the last one
            // passed through.
            RxView.clicks(fimShowViewHolder.iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> { // 实现防抖处理
                deleteItem(bean, position, aVoid);
            });
            RxView.clicks(fimShowViewHolder.ivPlay).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> { // 实现防抖处理
                onPlayClicked(bean, position, aVoid);
            });
            RxView.clicks(fimShowViewHolder.iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> { // 实现防抖处理
                // The image tap sends the resolved URL; for a "public:" entry with no matching
                // info bean, that URL is still empty.
                onImageClicked(finalUrl, position, aVoid);
            });
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here position equals mList.size(), the slot a new item would fill; for
                    // example, with 2 images the tile reports position 2.
                    if (getAddImageVideoListiner() != null) {
                        // 添加按钮点击事件
                        getAddImageVideoListiner().addImagev(position);
                    }
                }
            });
        }
    }

    // 处理删除
    private void deleteItem(AfterScalesBean.ImageVideoBean bean, int position, Void aVoid) {
        // Like the other click handlers, this one does nothing when no listener is set.
        if (getAddImageVideoListiner() != null) {
            // 删除图片或视频
            getAddImageVideoListiner().delete(bean, position);
        }
    }

    // 处理播放
    private void onPlayClicked(AfterScalesBean.ImageVideoBean bean, int position, Void aVoid) {
        if (getAddImageVideoListiner() != null) {
            // 播放视频
            getAddImageVideoListiner().playVideo(bean, position);
        }
    }

    // 处理图片点击
    private void onImageClicked(String url, int position, Void aVoid) {
        if (getAddImageVideoListiner() != null) {
            // 点击放大图片
            getAddImageVideoListiner().bigImagev(url, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than VIEW_TYPE_IMAGE gets the add-tile layout.
        if (viewType == VIEW_TYPE_IMAGE) {
            // 图片和视频
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addimagevideo, parent, false);
            return new ImageViewHolder(view);
        } else {
            // 添加按钮
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addimagevideo_add, parent, false);
            return new AddViewHolder(view);
        }
    }

    /**
     * Callbacks for item actions; each position is the adapter position captured when the item was
     * bound.
     */
    public interface AddImageVideoListiner {
        void delete(AfterScalesBean.ImageVideoBean bean, int position);

        void playVideo(AfterScalesBean.ImageVideoBean bean, int position);

        void addImagev(int position);

        /**
         * Receives the URL string resolved while binding, not the bean itself.
         */
        void bigImagev(String url, int position);
    }

    /**
     * Holds the views of one image cell, looked up once when the holder is created.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private ImageView iv_delete;
        private ImageView ivPlay;
        private LinearLayout ll_add;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivPlay = itemView.findViewById(R.id.iv_play);
            // The delete id is read from com.jalsaren.mp's R class, while the other ids use this
            // app's R.
            iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
            ll_add = itemView.findViewById(R.id.ll_add);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public AddImageVideoListiner getAddImageVideoListiner() {
        return AddImageVideoListiner;
    }

    public void setAddImageVideoListiner(AddImageVideoListiner addImageVideoListiner) {
        AddImageVideoListiner = addImageVideoListiner;
    }

    /**
     * This swaps the reference and calls notifyDataSetChanged, so the item count and the presence
     * of the add tile are worked out again.
     */
    public void setmList(List<AfterScalesBean.ImageVideoBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

}
