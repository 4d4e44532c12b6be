/*
 * Shows hot sheet-music groups as rows of image and name, and opens the group detail screen for a
 * tapped row. The list from the constructor or setData feeds getItemCount and onBindViewHolder.
 * Each bind loads the image, sets the name and subscribes a throttled click that calls
 * openHotGroupDetail.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hotgroupdetail.HotGroupsDetailActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HotGroupsAdapter extends RecyclerView.Adapter<HotGroupsAdapter.HotGroupsViewHoler> {
    /**
     * Must be an Activity, because openHotGroupDetail casts it before starting the detail screen.
     */
    private Context context;

    private  List<SheetMusicListBean> data;

    public HotGroupsAdapter(Context context, List<SheetMusicListBean> data) {
        this.context = context;
        this.data = data;
    }


    public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name ;
        private RelativeLayout rl;

        public HotGroupsViewHoler(@NonNull View view) {
            super(view);
            music_avater_iv = view.findViewById(R.id.music_avater_iv);
             rl=view.findViewById(R.id.rl);
            tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData( List<SheetMusicListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HotGroupsViewHoler hotGroupsViewHoler, int i) {
        SheetMusicListBean bean = data.get(i);
        if (bean==null){
            return;
        }
        // getImage() is called without a check, so every bean bound here needs a non-null image.
        Glide.with(context)
                .load(bean.getImage().getUrl())
                .into(hotGroupsViewHoler.music_avater_iv);

        hotGroupsViewHoler.tv_name.setText(TextUtils.isEmpty(bean.getName())?"":bean.getName());
        // Taps within 400 ms of the last passed tap are dropped, so a quick double tap opens the
        // detail screen once.
        RxView.clicks(hotGroupsViewHoler.rl)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openHotGroupDetail(bean,aVoid));
    }

    private void openHotGroupDetail(SheetMusicListBean bean, Void aVoid) {
        // Concatenation with an empty string turns the id into the string the detail screen takes.
        HotGroupsDetailActivity.startActivitys((Activity)context,""+bean.getId());

    }

    @NonNull
    @Override
    public HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ms_hot_groups, viewGroup, false);
        return new HotGroupsViewHoler(view);
    }

}
