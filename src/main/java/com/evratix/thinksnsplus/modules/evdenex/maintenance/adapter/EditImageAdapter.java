/*
 * Shows the photos attached to an edit form as a grid of tiles: one image tile for each entry of
 * mList, then an add tile while the list holds fewer than MAX_PHOTOS entries. Each image tile
 * loads its thumbnail with Glide. Its delete, play and enlarge clicks, and the add tile's click,
 * go to the one AddImageVideoListiner set through the setter; while none is set, clicks do
 * nothing. An entry whose url contains "public:" takes its picture from the infoList row whose
 * position equals the tile's adapter position, so those positions must match mList indexes.
 * setmList swaps the list and redraws every tile.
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

public class EditImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    /**
     * At this many entries the trailing add tile is dropped; getItemCount relies on this limit.
     */
    public static final int MAX_PHOTOS =3;
    private Context context;
    private List<AfterScalesBean.ImageVideoBean> mList;

    public EditImageAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    /**
     * Also takes infoList, the table of positions and paths used for "public:" urls. With the
     * two-argument constructor infoList stays null, and such entries load no picture.
     */
    public EditImageAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList,List<AfterScalesBean.ImageUrlInfo>infoList) {
        this.context = context;
        this.mList = mList;
        this.infoList = infoList;
    }
    public List<AfterScalesBean.ImageUrlInfo>infoList;
    @Override
    public int getItemCount() {
        // Adds one slot for the add tile until the limit is reached: 2 entries give 3 tiles (two
        // images and the add tile), and 3 entries give 3 tiles with no add tile.
        return mList.size()>= MAX_PHOTOS? mList.size() :mList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Every index below the list size is an image tile, so only index mList.size() reaches the
        // add type below.
        if (position<mList.size()){
            return VIEW_TYPE_IMAGE;
        }
        return VIEW_TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder){
            AfterScalesBean.ImageVideoBean  bean=mList.get(position);
            if (bean==null){ return;}
            ImageViewHolder holder1= (ImageViewHolder)holder;
            // This adapter never shows the play overlay, so it is hidden on every bind.
            holder1.ivPlay.setVisibility(View.GONE);
            // Stays empty when a "public:" entry has no matching infoList row; no picture is
            // loaded then, and the enlarge callback receives the empty string.
            String clickUrl="";
            // "public:" urls are shown from the local path stored for this position
            if (!TextUtils.isEmpty(bean.getUrl())&&bean.getUrl().contains("public:")){
               if (infoList!=null&&infoList.size()>0){
                   for (int i = 0; i < infoList.size(); i++) {
                       AfterScalesBean.ImageUrlInfo  info=infoList.get(i);
                       // Rows are matched on their stored position, not on their index in
                       // infoList, and the break keeps the first match.
                       if (info.getPosition()==position){
                           clickUrl=info.getPathStr();
                           Glide.with(context)
                                   .load(info.getPathStr())
                                   .override(100, 100)
                                   .into(holder1.iv);
                           break;
                       }
                   }
               }
            }else {
                clickUrl=bean.getUrl();
                // Remote or plain urls are loaded directly and decoded at 100x100 pixels, and the
                // same url is what a tap on the picture reports.
                Glide.with(context)
                        .load(bean.getUrl())
                        .override(100, 100)
                        .into(holder1.iv);
            }
            // throttleFirst passes the first click and drops any others within the next
            // millisecond; the bean and position are fixed at bind time.
            RxView.clicks(holder1.iv_delete)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> deleteImage(bean, position, aVoid));
            RxView.clicks(holder1.ivPlay)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> notifyPlayVideo(bean, position, aVoid));
            // The lambda below needs an effectively final copy, because clickUrl is reassigned
            // above.
            String finalClickUrl = clickUrl;
            RxView.clicks(holder1.iv)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> notifyBigImage(finalClickUrl, position, aVoid));
        }else if (holder instanceof AddViewHolder){
            // Here position equals mList.size() at bind time, the index a newly added entry would
            // take.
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
        // The type from getItemViewType picks the layout: the image-tile layout for entries, the
        // add layout otherwise.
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
     * This helper and the two below ignore the click value and do nothing while no listener is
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
    private void notifyBigImage(String  clickUrl,int position,Void aVoid) {
        if (getAddImageVideoListiner()!=null){
            getAddImageVideoListiner().bigImagev(clickUrl,position);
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
     * One listener serves every tile; it is null until setAddImageVideoListiner is called.
     */
    private AddImageVideoListiner AddImageVideoListiner;

    public EditImageAdapter.AddImageVideoListiner getAddImageVideoListiner() {
        return AddImageVideoListiner;
    }

    public void setAddImageVideoListiner(EditImageAdapter.AddImageVideoListiner addImageVideoListiner) {
        AddImageVideoListiner = addImageVideoListiner;
    }

    /**
     * Stores the given list itself, not a copy; notifyDataSetChanged then rebinds every tile, the
     * add tile included.
     */
    public void setmList(List<AfterScalesBean.ImageVideoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    /**
     * addImagev gets the add tile's position; delete and playVideo get the entry and its index;
     * bigImagev gets the url resolved while binding.
     */
    public interface  AddImageVideoListiner{
        void addImagev(int position);
        void delete(AfterScalesBean.ImageVideoBean data,int position);
        void playVideo(AfterScalesBean.ImageVideoBean data,int position);
        void bigImagev(String clickUrl,int position);
    }
}
