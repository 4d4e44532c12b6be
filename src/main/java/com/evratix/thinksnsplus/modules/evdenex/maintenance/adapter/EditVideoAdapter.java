/*
 * Shows the videos attached to an edit form as tiles: one tile for each entry of mList, then an
 * add tile while there are fewer than MAX_PHOTOS entries. Each entry always shows the play
 * overlay. Binding resolves one url for each entry and gives it to the play callback: the infoList
 * path for "public:" urls, the attached resource's url when there is one, and the entry's own url
 * otherwise. The same source supplies the thumbnail. Delete and enlarge clicks pass the entry and
 * its index, and the add click passes its position, all to the one listener set through the
 * setter. setmList replaces the list and redraws every tile.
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

public class EditVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_IMAGE = 0;
    private static final int VIEW_TYPE_ADD = 1;
    /**
     * Once the list holds this many entries, getItemCount leaves out the add tile.
     */
    public static final int MAX_PHOTOS =3;
    private Context context;
    private List<AfterScalesBean.ImageVideoBean> mList;

    public EditVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList) {
        this.context = context;
        this.mList = mList;
    }
    /**
     * Adds infoList, the rows that give each "public:" url a path by adapter position. Without it
     * such entries load nothing, and their play url stays empty.
     */
    public EditVideoAdapter(Context context, List<AfterScalesBean.ImageVideoBean> mList,List<AfterScalesBean.ImageUrlInfo>infoList) {
        this.context = context;
        this.mList = mList;
        this.infoList = infoList;
    }

    public List<AfterScalesBean.ImageUrlInfo> infoList;
    @Override
    public int getItemCount() {
        // For example, 0 entries give a single add tile, and 3 entries give three tiles and no add
        // tile.
        return mList.size()>= MAX_PHOTOS? mList.size() :mList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only index mList.size() can reach the add type below.
        if (position<mList.size()){
            return VIEW_TYPE_IMAGE;
        }
        return VIEW_TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder){
            AfterScalesBean.ImageVideoBean bean=mList.get(position);
            if (bean==null){
                return;
            }
            ImageViewHolder holder1= (ImageViewHolder)holder;
            // Every entry in this adapter is treated as playable, so the overlay is always shown.
            holder1.ivPlay.setVisibility(View.VISIBLE);
            // Holds the url sent to playVideo; it stays empty when a "public:" entry has no
            // matching infoList row.
            String  clickUrl="";
            // "public:" urls are shown from the local path stored for this position
            if (!TextUtils.isEmpty(bean.getUrl())&&bean.getUrl().contains("public:")){
                if (infoList!=null&&infoList.size()>0){
                    for (int i = 0; i < infoList.size(); i++) {
                        AfterScalesBean.ImageUrlInfo  info=infoList.get(i);
                        // Rows are matched on their stored position rather than on their index in
                        // infoList, and the first match wins.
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
            } else {
                // With a resource, both the thumbnail and the play url come from the resource's
                // url. The thumbnail is loaded as a Bitmap at its natural size.
                if (bean.getResource()!=null){
                    Glide.with(context)
                            .asBitmap()
                            .load(bean.getResource().getUrl())
                            .into(holder1.iv);
                    clickUrl=bean.getResource().getUrl();
                }else {
                    // Without a resource, the entry's own url is used for play and for the 100x100
                    // thumbnail.
                    clickUrl=bean.getUrl();
                    Glide.with(context)
                            .load(bean.getUrl())
                            .override(100, 100)
                            .into(holder1.iv);
                }
            }
            // throttleFirst forwards the first click and drops others within one millisecond; the
            // bean and position are captured at bind time.
            RxView.clicks(holder1.iv_delete)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> deleteImage(bean, position, aVoid));
            // The lambda needs an effectively final copy, because clickUrl is reassigned in the
            // branches above.
            String finalClickUrl = clickUrl;
            RxView.clicks(holder1.ivPlay)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> notifyPlayVideo(finalClickUrl, position, aVoid));
            // Tapping the picture passes the entry itself, while tapping play passes the resolved
            // url.
            RxView.clicks(holder1.iv)
                    .throttleFirst(1L, TimeUnit.MILLISECONDS)
                    .subscribe((aVoid) -> notifyBigImage(bean, position, aVoid));
        }else if (holder instanceof AddViewHolder){
            // The position captured here is mList.size() at bind time.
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
        // Entries get the media tile layout, and the add type gets the add layout.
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
     * This helper and the two below drop the click value and skip the callback while no listener
     * is set.
     */
    private void deleteImage(AfterScalesBean.ImageVideoBean bean,int position,Void aVoid) {
        if (getAddImageVideoListiner()!=null){
            getAddImageVideoListiner().delete(bean,position);
        }
    }
    private void notifyPlayVideo(String url,int position,Void aVoid) {
        if (getAddImageVideoListiner()!=null){
            getAddImageVideoListiner().playVideo(url,position);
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
     * One listener handles every tile; it is null until the setter is called.
     */
    private EditVideoAdapter.AddImageVideoListiner AddImageVideoListiner;

    public EditVideoAdapter.AddImageVideoListiner getAddImageVideoListiner() {
        return AddImageVideoListiner;
    }

    public void setAddImageVideoListiner(EditVideoAdapter.AddImageVideoListiner addImageVideoListiner) {
        AddImageVideoListiner = addImageVideoListiner;
    }

    /**
     * Keeps the given list itself, and infoList is left unchanged; all tiles are rebound.
     */
    public void setmList(List<AfterScalesBean.ImageVideoBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    /**
     * playVideo takes the url resolved during binding, not the entry; the other three callbacks
     * take the entry or the position.
     */
    public interface  AddImageVideoListiner{
        void addImagev(int position);
        void delete(AfterScalesBean.ImageVideoBean data,int position);
        void playVideo(String url,int position);
        void bigImagev(AfterScalesBean.ImageVideoBean bean, int position);
    }
}
