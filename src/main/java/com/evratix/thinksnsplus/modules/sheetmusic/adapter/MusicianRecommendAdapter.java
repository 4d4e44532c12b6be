/*
 * Shows musicians as selectable items in one of two layouts and reports the chosen musician to a
 * listener. getItemViewType picks one layout for the whole list, onCreateViewHolder inflates it,
 * and onBindViewHolder fills each row and attaches a click handler. The selection is kept twice:
 * as selectedBean, and as a reference to the highlighted view (currentLL or currentTv). With that
 * reference a click can clear the previous highlight directly, draw the new one and then call
 * onMusicianClick. setOnMusicianAdapterListener must be called before any row is tapped, since the
 * click handlers call the listener without checking it.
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
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.musician.MusicianBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MusicianRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MusicianBean> beans;
    /**
     * Border container of the row drawn as selected in the icon layout; a click resets it to the
     * plain border before taking over the tapped row's container.
     */
    private LinearLayout currentLL;
    /**
     * Label of the selected item in the text layout; the next click resets its colour and
     * background before pointing at the tapped label.
     */
    public TextView currentTv;
    /**
     * Selected musician, compared by reference, so a list holding equal but distinct objects shows
     * no row as selected.
     */
    private MusicianBean selectedBean;
    private OnMusicianAdapterListener onMusicianAdapterListener;
    /**
     * Chooses the count shown in the icon layout: 0 shows getPublished_count, 1 shows
     * getItem_count, and any other value leaves the inflated text.
     */
    private int type =0;

    public MusicianRecommendAdapter(Context mContext, List<MusicianBean> mbeans,int t) {
        this.context = mContext;
        this.beans = mbeans;
        type = t;
        // Placeholder views never shown on screen, so the first click can reset the "previous"
        // highlight without a null check.
        currentLL = new LinearLayout(context);
        currentTv = new TextView(context);
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Uses the icon layout for every item as soon as any musician has an icon URL.
     */
    @Override
    public int getItemViewType(int position) {
        boolean isIconUrl = false;
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getIcon() != null && !TextUtils.isEmpty(beans.get(i).getIcon().getUrl())) {
                    isIconUrl = true;
                    break;
                }
            }
        }
        // super returns 0, so the result is 1 for the icon layout or 0 for the text layout; for
        // example, three musicians where only the second has a URL give 1 at every position.
        return isIconUrl ? 1 : super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicianBean bean = beans.get(position);
        if (holder instanceof ViewHolder) {
            if (bean.getIcon() != null) {
                BaseRequestOptions<RequestOptions> options = new RequestOptions();
                // dp2px converts 35 dp to pixels for the corner radius, applied after the image is
                // centre-cropped into the avatar view.
                options.transform(new CenterCrop(), new RoundedCorners(ConvertUtils.dp2px(35.0F)));
                Glide.with(context).load(bean.getIcon().getUrl()).apply(options).into(((ViewHolder) holder).avater_iv);
            }
            ((ViewHolder) holder).musician_name_tv.setText(bean.getName());
            ((ViewHolder) holder).llall.setBackground(context.getResources().getDrawable(bean == selectedBean ? R.drawable.sheet_common_border3 : R.drawable.sheet_common_border2));
            // Rebinding the selected musician points currentLL at its present container, so the
            // highlight reference follows the row when views are recycled.
            if (bean == selectedBean) {
                currentLL = ((ViewHolder) holder).llall;
            }
            if(type==0) {
                ((ViewHolder) holder).music_quantity_tv.setText(bean.getPublished_count() + "首");
            }else if(type==1){
                ((ViewHolder) holder).music_quantity_tv.setText(bean.getItem_count() + "首");
            }

            // The old highlight is cleared before the new one is drawn, so tapping the already
            // selected row leaves it highlighted.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentLL.setBackground(context.getResources().getDrawable(R.drawable.sheet_common_border2));
                    ((ViewHolder) holder).llall.setBackground(context.getResources().getDrawable(R.drawable.sheet_common_border3));
                    currentLL = ((ViewHolder) holder).llall;
                    selectedBean = bean;
                    onMusicianAdapterListener.onMusicianClick(bean);
                }
            });

        }else if(holder instanceof VHloder){
            VHloder h = (VHloder) holder;
            h.tv.setText(bean.getName());
            // A selected label gets the first colour with bg_cause_music_top, and others get the
            // second colour with bg_imagemusic; the click handler below swaps the same pair.
            h.tv.setTextColor(Color.parseColor(bean == selectedBean ? "#16AE80" : "#36464D"));
            h.tv.setBackgroundResource(bean == selectedBean ? R.drawable.bg_cause_music_top : R.drawable.bg_imagemusic);
            if (bean == selectedBean) {
                currentTv = h.tv;
            }
            // throttleFirst passes the first tap and drops further taps for one second.
            RxView.clicks(h.tv).throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(v ->{
                        currentTv.setTextColor(Color.parseColor("#36464D"));
                        currentTv.setBackgroundResource(R.drawable.bg_imagemusic);
                        h.tv.setTextColor(Color.parseColor("#16AE80"));
                        h.tv.setBackgroundResource(R.drawable.bg_cause_music_top);
                        currentTv = h.tv;
                        selectedBean = bean;

                        onMusicianAdapterListener.onMusicianClick(bean);
                    });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // viewType 1 comes from getItemViewType when at least one musician has an icon URL; any
        // other value gets the text layout.
        if (viewType == 1) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_musician_recommend, parent, false));
        }else {
            return new VHloder(LayoutInflater.from(context).inflate(R.layout.item_imagemusic, parent, false));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


        public ImageView avater_iv;
        public TextView musician_name_tv;
        public ImageView bg_iv;
        public TextView music_quantity_tv;
        public LinearLayout llall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // bg_iv and llall are looked up through com.jalsaren.mp.R rather than the app's R. The
            // layout must define those ids.
            bg_iv = itemView.findViewById(com.jalsaren.mp.R.id.bg_iv);
            avater_iv = itemView.findViewById(R.id.avater_iv);
            musician_name_tv = itemView.findViewById(R.id.musician_name_tv);
            music_quantity_tv = itemView.findViewById(R.id.music_quantity_tv);
            llall = itemView.findViewById(com.jalsaren.mp.R.id.llall);


        }
    }

    public class VHloder extends RecyclerView.ViewHolder{


        public TextView tv;

        public VHloder(@NonNull View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.tv);

        }
    }

    /**
     * Replaces the list and redraws every row; selectedBean is kept, so a row stays highlighted
     * only if that same object is in the new list.
     */
    public void setBeans(List<MusicianBean> beans) {
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    /**
     * Receives the tapped musician after the highlight has already moved to its row.
     */
    public interface OnMusicianAdapterListener{
        void onMusicianClick(MusicianBean musicianBean);
    }
    public void setOnMusicianAdapterListener(OnMusicianAdapterListener listener){
        this.onMusicianAdapterListener = listener;
    }
}
