/*
 * Shows a mix of photos and videos attached to an edit form as rounded tiles: one tile for each
 * entry of mList, then an add tile while there are fewer than MAX_PHOTOS entries. Binding decides
 * three things for each entry. It shows the play overlay when the mime type names video. It loads
 * the picture from the infoList path for "public:" urls, from the attached resource for videos
 * that have one, and from the entry's own url otherwise. Delete, play and enlarge clicks pass the
 * entry and its index to the one listener set through the setter. The add tile's click passes its
 * position. setmList replaces the data and redraws all tiles.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class EditImageVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    /**
     * Reaching this count removes the add tile; getItemCount checks against it.
     */
    public static final int MAX_PHOTOS =3;
    private Context context;
    private List<AfterScalesBean.ImageVideoBean> mList;

    public EditImageVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    /**
     * Also stores ivvideoPhotoList and infoList; infoList supplies the paths for "public:" urls by
     * adapter position.
     */
    public EditImageVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList, List<String>ivvideoPhotoList,List<AfterScalesBean.ImageUrlInfo>infoList) {
        this.context = context;
        this.mList = mList;
        this.ivvideoPhotoList =ivvideoPhotoList;
        this.infoList = infoList;
    }
    public List<AfterScalesBean.ImageUrlInfo>infoList;
    public List<String>ivvideoPhotoList;
    @Override
    public int getItemCount() {
        // With 1 entry there are 2 tiles, the second being the add tile; with 3 or more entries
        // there is one tile for each entry and no add tile.
        return mList.size()>= MAX_PHOTOS? mList.size() :mList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes inside the list are entries, and the single index past it is the add tile.
        if (position<mList.size()){
            return VIEW_TYPE_IMAGE;
        }
        return VIEW_TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            AfterScalesBean.ImageVideoBean bean=mList.get(position);
            if (bean==null){
                return;
            }
            // The overlay is set in both branches because a recycled holder keeps the visibility
            // from its previous entry.
            if (!TextUtils.isEmpty(bean.getMime())&&bean.getMime().contains("video")){
                ((ImageViewHolder)holder).ivPlay.setVisibility(View.VISIBLE);
            }else {
                ((ImageViewHolder)holder).ivPlay.setVisibility(View.GONE);
            }
           RequestOptions requestOptions= new RequestOptions();
           // The corner radius of 10 dp is converted to pixels for the screen density. Every load
           // below uses it except the resource-based video load.
           requestOptions.transform(new RoundedCorners(ConvertUtils.dp2px(10)));
           // "public:" urls are shown from the local path stored for this position
           if (!TextUtils.isEmpty(bean.getUrl())&&bean.getUrl().contains("public:")){
               if (infoList!=null&&infoList.size()>0){
                   for (int i = 0; i < infoList.size(); i++) {
                       AfterScalesBean.ImageUrlInfo  info=infoList.get(i);
                       // The first infoList row whose stored position equals this adapter position
                       // supplies the path. Without such a row nothing is loaded into the tile.
                       if (info.getPosition()==position){
                           Glide.with(context)
                                   .load(info.getPathStr())
                                   .apply(requestOptions)
                                   .override(100, 100)
                                   .into((((ImageViewHolder)holder).iv));
                           break;
                       }
                   }
               }
           } else {
               if (!TextUtils.isEmpty(bean.getMime())
                       &&bean.getMime().contains("video")){
                   // A video with an attached resource loads that resource's url as a Bitmap, with
                   // no rounding or 100x100 size. A video without one falls back to its own url,
                   // loaded like an image.
                   if (bean.getResource()!=null){
                       Glide.with(context)
                               .asBitmap()
                               .load(bean.getResource().getUrl())
                               .into(((ImageViewHolder)holder).iv);
                   }
                   else {
                       Glide.with(context)
                               .load(bean.getUrl())
                               .apply(requestOptions)
                               .override(100, 100)
                               .into(((ImageViewHolder)holder).iv);
                   }
               }else {
                   // Non-video entries load their own url, rounded and decoded at 100x100 pixels.
                   Glide.with(context)
                           .load(bean.getUrl())
                           .apply(requestOptions)
                           .override(100, 100)
                           .into((((ImageViewHolder)holder).iv));
               }

           }
            // One cast serves the three click bindings below, and each binding captures this
            // bind's entry and position.
            ImageViewHolder holder1= (ImageViewHolder)holder;

            // throttleFirst lets the first click through and drops any others that arrive within
            // one millisecond.
            RxView.clicks(holder1.iv_delete)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> deleteImage(bean, position, aVoid));
            RxView.clicks(holder1.ivPlay)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> notifyPlayVideo(bean, position, aVoid));
            // Enlarge passes the whole entry here, not a resolved url, so the listener picks the
            // source itself.
            RxView.clicks(holder1.iv)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> notifyBigImage(bean, position, aVoid));

        }else if (holder instanceof AddViewHolder){
            // position equals mList.size() when this tile is bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getAddImageVideoListiner()!=null){
                        getAddImageVideoListiner().addImagev(position);
                    }
                }
            });
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type picks the layout, the entry layout or the add layout.
        if (viewType == VIEW_TYPE_IMAGE){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addimagevideo, parent, false);
            return new ImageViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_addimagevideo_add, parent, false);
            return new AddViewHolder(view);
        }

    }

    /**
     * This helper and the two below ignore the click value and return quietly when no listener is
     * set.
     */
    private void deleteImage(AfterScalesBean.ImageVideoBean bean,int position,Void aVoid) {
        if (getAddImageVideoListiner()!=null){
            getAddImageVideoListiner().delete(bean,position);
        }
    }
    private void notifyPlayVideo(AfterScalesBean.ImageVideoBean bean,int position,Void aVoid) {
        if (getAddImageVideoListiner()!=null){
            getAddImageVideoListiner().playVideo(bean,position);
        }
    }
    private void notifyBigImage(AfterScalesBean.ImageVideoBean bean,int position,Void aVoid) {
        if (getAddImageVideoListiner()!=null){
            getAddImageVideoListiner().bigImagev(bean,position);
        }
    }

    public class AddViewHolder extends RecyclerView.ViewHolder{
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class  ImageViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout ll_add;
        private ImageView iv;
        private ImageView ivPlay;
        private ImageView iv_delete;
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = (ImageView)itemView.findViewById(R.id.iv);
            ivPlay = (ImageView)itemView.findViewById(R.id.iv_play);
            iv_delete = (ImageView)itemView.findViewById(com.jalsaren.mp.R.id.iv_delete);
            ll_add = (LinearLayout)itemView.findViewById(R.id.ll_add);

        }
    }
    /**
     * This single listener receives every tile's clicks; it is null until setAddImageVideoListiner
     * is called.
     */
    private AddImageVideoListiner AddImageVideoListiner;

    public EditImageVideoAdapter.AddImageVideoListiner getAddImageVideoListiner() {
        return AddImageVideoListiner;
    }

    public void setAddImageVideoListiner(EditImageVideoAdapter.AddImageVideoListiner addImageVideoListiner) {
        AddImageVideoListiner = addImageVideoListiner;
    }

    /**
     * Replaces only the entry list; ivvideoPhotoList and infoList keep their earlier values.
     */
    public void setmList(List<AfterScalesBean.ImageVideoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Replaces both the entries and ivvideoPhotoList, then rebinds every tile.
     */
    public void setmList(List<AfterScalesBean.ImageVideoBean> mList, List<String>ivvideoPhotoList) {
        this.mList = mList;
        this.ivvideoPhotoList =ivvideoPhotoList;
        notifyDataSetChanged();
    }
    /**
     * addImagev receives the add tile's position; the other three receive the entry and its index.
     */
    public interface  AddImageVideoListiner{
        void addImagev(int position);
        void delete(AfterScalesBean.ImageVideoBean data,int position);
        void playVideo(AfterScalesBean.ImageVideoBean data,int position);
        void bigImagev(AfterScalesBean.ImageVideoBean data,int position);
    }
}
