/*
 * RecyclerView adapter for up to MAX_PHOTOS picked images or videos followed by an add tile,
 * reporting taps through an optional AddImageVideoListiner. getItemCount and getItemViewType
 * decide whether the trailing tile exists, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder shows the play icon for non-image mime types, loads thumbnails with Glide using
 * center-crop and rounded corners, and wires delete, play and image taps. An entry whose URL
 * contains "public:" is drawn from infoList by adapter position. Image taps hand back the whole
 * bean, so the listener can decide how to open it.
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

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @describe：售后申请
 */

public class AddImageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    /**
     * When mList reaches this size, getItemCount leaves out the add tile.
     */
    public static final int MAX_PHOTOS = 3;

    private List<AfterScalesBean.ImageVideoBean> mList;
    private Context context;
    /**
     * Optional listener; while it is null, every tap is ignored.
     */
    private AddImageVideoAdapter.AddImageVideoListiner AddImageVideoListiner;
    /**
     * Position-keyed sources for "public:" entries; if it is null or has no match, such an entry
     * gets no image.
     */
    public List<AfterScalesBean.ImageUrlInfo> infoList;


    public AddImageVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public AddImageVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList, List<AfterScalesBean.ImageUrlInfo> infoList) {
        this.context = context;
        this.mList = mList;
        this.infoList = infoList;
    }

    @Override
    public int getItemCount() {
        // Example: 1 item gives 2 cells (the item plus the add tile); 3 or more items give exactly
        // mList.size() cells with no tile.
        return mList.size() >= MAX_PHOTOS ? mList.size() : mList.size() + 1; // position 最后一个为添加按钮
    }

    @Override
    public int getItemViewType(int position) {
        // The only non-image position is mList.size(), which exists only while the list is below
        // MAX_PHOTOS.
        return position < mList.size() ? VIEW_TYPE_IMAGE : VIEW_TYPE_ADD; // 如果是最后一个位置 显示添加视图
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            AfterScalesBean.ImageVideoBean bean = mList.get(position);
            // A null entry returns early, so its play icon, image and clicks are left as they
            // were.
            if (bean == null) {
                return;
            }
            // 图片隐藏播放按钮，视频显示播放按钮
            if (!TextUtils.isEmpty(bean.getMime()) && bean.getMime().contains("image")) {
                ((ImageViewHolder) holder).ivPlay.setVisibility(View.GONE);
            } else {
                ((ImageViewHolder) holder).ivPlay.setVisibility(View.VISIBLE);

            }

            // A new options object is built on each bind: center-crop, then corners rounded with a
            // 10 dp radius converted to pixels for the current screen.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transforms(new CenterCrop(),new RoundedCorners(ConvertUtils.dp2px(10)));
            // A "public:" URL is resolved through infoList instead of being loaded directly.
            if (!TextUtils.isEmpty(bean.getUrl())&&bean.getUrl().contains("public:")) {
                if (infoList != null && infoList.size() > 0) {
                    for (int i = 0; i < infoList.size(); i++) {
                        AfterScalesBean.ImageUrlInfo infoBean = infoList.get(i);
                        // The first info bean whose position matches wins; break stops the search
                        // there.
                        if (infoBean.getPosition() == position) {
                            // The matched path is loaded with the rounded options at a fixed 100
                            // by 100 pixels.
                            Glide.with(context).load(infoBean.getPathStr()).apply(requestOptions).override(100, 100).
                                    into(((ImageViewHolder) holder).iv);
                            break;
                        }
                    }
                }
            } else {
                // This is the same mime test as for the play icon: a missing mime, or one without
                // "image", takes the video path.
                if (!TextUtils.isEmpty(bean.getMime()) && bean.getMime().contains("image")) {
                    Glide.with(context).load(bean.getUrl()).apply(requestOptions)
                            .into(((ImageViewHolder) holder).iv);
                } else {
                    // A video that has a resource loads that resource's URL as a bitmap, without
                    // the crop and rounded-corner options.
                    if (bean.getResource() != null){
                        Glide.with(context).asBitmap().load(bean.getResource().getUrl())
                                .into(((ImageViewHolder) holder).iv);;
                    }else{
                        // A video without a resource falls back to its own URL, with the rounded
                        // options and a 100 by 100 size.
                        Glide.with(context).load(bean.getUrl()).apply(requestOptions).override(100, 100).
                                into(((ImageViewHolder) holder).iv);
                    }

                }
            }


            // throttleFirst passes the first click and drops any others within the next 1 ms.
            RxView.clicks(((ImageViewHolder) holder).iv_delete).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> { // 实现防抖处理
                deleteItem(bean, position, aVoid);
            });
            // Taps on the play icon are wired even for images; the icon is then GONE, so it cannot
            // be tapped.
            RxView.clicks(((ImageViewHolder) holder).ivPlay).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> { // 实现防抖处理
                onPlayClicked(bean, position, aVoid);
            });
            RxView.clicks(((ImageViewHolder) holder).iv).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> { // 实现防抖处理
                // The image tap passes the bean instead of a URL, so the listener sees its mime
                // and resource too.
                onImageClicked(bean, position, aVoid);
            });

        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This position always equals mList.size(); for example, with 2 items the tile
                    // reports 2.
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
        // Each handler first checks for a listener and does nothing when none is set.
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
    private void onImageClicked(AfterScalesBean.ImageVideoBean bean, int position, Void aVoid) {
        if (getAddImageVideoListiner() != null) {
            // 点击放大图片
            getAddImageVideoListiner().bigImagev(bean, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType; anything but VIEW_TYPE_IMAGE gets the add-tile
        // layout.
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
     * Item callbacks; positions are the adapter positions captured at bind time.
     */
    public interface AddImageVideoListiner {
        void delete(AfterScalesBean.ImageVideoBean bean, int position);

        void playVideo(AfterScalesBean.ImageVideoBean bean, int position);

        void addImagev(int position);

        /**
         * Receives the bound bean, not a resolved URL string.
         */
        void bigImagev(AfterScalesBean.ImageVideoBean bean, int position);

    }

    /**
     * Holds one cell's image, play icon and delete button, each looked up once when the holder is
     * created.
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
            iv_delete = itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
            ll_add = itemView.findViewById(R.id.ll_add);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public AddImageVideoAdapter.AddImageVideoListiner getAddImageVideoListiner() {
        return AddImageVideoListiner;
    }

    public void setAddImageVideoListiner(AddImageVideoAdapter.AddImageVideoListiner addImageVideoListiner) {
        AddImageVideoListiner = addImageVideoListiner;
    }

    /**
     * This swaps the backing reference and redraws everything; a null list would make the next
     * getItemCount throw.
     */
    public void setmList(List<AfterScalesBean.ImageVideoBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


}
