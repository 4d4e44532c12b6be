/*
 * Displays categories in one style for the whole list: image cards with an icon, name and item
 * count when any category has a non-empty icon URL, otherwise plain text tabs. Either style keeps
 * one selected entry, tracked by currentTabPosition together with a reference to the selected
 * row's view, currentTv for tabs and currentLL for cards. A tap restyles the remembered view back
 * to normal, highlights the tapped one, records its position and notifies the listener. Binding
 * reapplies the highlight from currentTabPosition, so the selection is redrawn when rows are
 * rebound or recycled.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.detail.Category;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImageMusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<Category> musicianBeans;
    /**
     * Starts as a detached placeholder view, so the first card tap has a view to reset before any
     * card has been selected.
     */
    private LinearLayout currentLL;
    /**
     * -1 means nothing is selected, since no adapter position can equal it.
     */
    private int currentTabPosition = -1;
    /**
     * Plays the same placeholder role for tabs that currentLL plays for cards.
     */
    public TextView currentTv;
    public onClickLisener onClickLisener;
    public interface onClickLisener {
        void clickItem(Category category,int postion);
    }

    public ImageMusicAdapter(Context context, List<Category> musicianBeans) {
        this.context = context;
        this.musicianBeans = musicianBeans;
        this.currentTv=new TextView(context);
        this.currentLL=new LinearLayout(context);
    }

    @Override
    public int getItemCount() {
        return musicianBeans.size();
    }


    @Override
    public int getItemViewType(int position) {

        boolean isShow = false;
        if (musicianBeans != null && musicianBeans.size() > 0) {
            for (int i = 0; i < musicianBeans.size(); i++) {
                if (musicianBeans.get(i).getIcon() == null|| TextUtils.isEmpty(musicianBeans.get(i).getIcon().getUrl())) {
                    continue;
                } else {
                    isShow = true;
                    break;
                }

            }
        }

        if(isShow){
            return 1;
        }else{
            return super.getItemViewType(position);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Category musicianBean = musicianBeans.get(position);
        // A null entry returns before any view is touched.
        if (musicianBean == null) {
            return;
        }

        if(holder instanceof VHloder){
            VHloder vHloder=(VHloder)holder;
            vHloder.tv.setText(musicianBean.getName());
            // The highlight comes from currentTabPosition, and the highlighted tab's view is
            // remembered in currentTv so the next tap can restore it.
            if (position == currentTabPosition) {
                vHloder.tv.setTextColor(Color.parseColor("#16AE80"));
                vHloder.tv.setBackgroundResource(R.drawable.bg_cause_music_top);
                currentTv = vHloder.tv;
            } else {
                vHloder.tv.setTextColor(Color.parseColor("#36464D"));
                vHloder.tv.setBackgroundResource(R.drawable.bg_imagemusic);
            }
            // Each bind captures this holder, entry and position; the throttled click passes them
            // to handleCategoryClick.
            RxView.clicks(vHloder.tv)
                    // 一秒之内只执行第一次点击
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(v ->handleCategoryClick( holder,musicianBean,position,v));


        }else if (holder instanceof ViewHolder) {
            // A null icon clears the image through Glide, which also cancels a pending load, so a
            // recycled card doesn't show the previous category's icon. When an icon is present,
            // corners are rounded by 35dp converted to pixels and the default shape is shown if
            // the load fails.
            if (musicianBean.getIcon() != null) {
                RequestOptions options = new RequestOptions();
                options.transforms(new CenterCrop(),new RoundedCorners(ConvertUtils.dp2px(35)));
                Glide.with(context).load(musicianBean.getIcon().getUrl()).apply(options).error( R.drawable.shape_default_image).into(((ViewHolder) holder).avater_iv);
            } else {
                Glide.with(context).clear(((ViewHolder) holder).avater_iv);
            }
            ((ViewHolder) holder).musician_name_tv.setText(musicianBean.getName());
            ((ViewHolder) holder).music_quantity_tv.setText(musicianBean.getItem_count() + "首");
            // Cards use the same remembered position as tabs; a list is all cards or all tabs.
            ((ViewHolder) holder).llall.setBackground(context.getResources().getDrawable(position == currentTabPosition ? R.drawable.sheet_common_border3 : R.drawable.sheet_common_border2));
            // Remembers the selected card's container so the next tap resets the view that is
            // actually highlighted.
            if (position == currentTabPosition) {
                currentLL = ((ViewHolder) holder).llall;
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Restores the previously highlighted card before highlighting this one;
                    // before the first selection this targets the detached placeholder, so nothing
                    // visible changes.
                    currentLL.setBackground(context.getResources().getDrawable(R.drawable.sheet_common_border2));
                    ((ViewHolder) holder).llall.setBackground(context.getResources().getDrawable(R.drawable.sheet_common_border3));
                    currentLL=((ViewHolder) holder).llall;
                    // Stores the position so later binds redraw this card as selected.
                    currentTabPosition = position;
                    if (getOnClickLisener() != null) {
                        getOnClickLisener().clickItem(musicianBean,position);
                    }

                }
            });

        }
    }
    /**
     * The tab counterpart of the card tap handler: reset the old tab, highlight this one, store
     * it, then notify. The cast to VHloder holds because only tab holders subscribe to this
     * handler, and v is ignored.
     */
    private void handleCategoryClick(RecyclerView.ViewHolder holder,Category musicianBean, int position, Void v) {
       currentTv.setTextColor(Color.parseColor("#36464D"));
       currentTv.setBackgroundResource(R.drawable.bg_imagemusic);


        VHloder vHloder=(VHloder)holder;
        vHloder.tv.setTextColor(Color.parseColor("#16AE80"));
       vHloder.tv.setBackgroundResource(R.drawable.bg_cause_music_top);

        currentTv=vHloder.tv;
        currentTabPosition = position;
            // The listener is fetched at tap time, so one registered after binding is still
            // called, and with none registered the selection still changes.
            if (getOnClickLisener() != null) {
                getOnClickLisener().clickItem(musicianBean,position);
            }



    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates the card layout; any other value, in practice 0, inflates the tab
        // layout.
        if(viewType==1){
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_musician_recommend, parent, false));
        }else{
            View view =LayoutInflater.from(context).inflate(R.layout.item_imagemusic, parent, false);
            return new VHloder(view);
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView bg_iv;
        public ImageView avater_iv;
        public TextView musician_name_tv;
        public TextView music_quantity_tv;
        public LinearLayout llall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            bg_iv = itemView.findViewById(com.jalsaren.mp.R.id.bg_iv);
            avater_iv = itemView.findViewById(R.id.avater_iv);
            musician_name_tv = itemView.findViewById(R.id.musician_name_tv);
            music_quantity_tv = itemView.findViewById(R.id.music_quantity_tv);
            llall = itemView.findViewById(com.jalsaren.mp.R.id.llall);


        }
    }
    public class VHloder extends RecyclerView.ViewHolder {
        public TextView tv;
        public VHloder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }

    /**
     * Replacing the list leaves currentTabPosition unchanged, so the same index stays highlighted
     * in the new data.
     */
    public void setData(List<Category> musicianBeans) {
        this.musicianBeans = musicianBeans;

        notifyDataSetChanged();
    }

    public ImageMusicAdapter.onClickLisener getOnClickLisener() {
        return onClickLisener;
    }

    public void setOnClickLisener(ImageMusicAdapter.onClickLisener onClickLisener) {
        this.onClickLisener = onClickLisener;
    }


}
