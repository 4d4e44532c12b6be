/*
 * Shows lesson entries as rows of cover image and title, and opens a lesson screen when a row is
 * tapped. The list passed to the constructor or to setData is read on every count and bind.
 * onCreateViewHolder inflates each row, onBindViewHolder fills it and wires a throttled click, and
 * openLesson hands the tapped entry's id to NewMusicianActivity.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newmusician.NewMusicianActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Binds DrarolioBean items into rows. The list must be non-null because getItemCount calls size()
 * on it.
 */
public class BeginLeasonAdapter  extends RecyclerView.Adapter<BeginLeasonAdapter.HotGroupsViewHoler> {
    private Context context;

    private  List<DrarolioBean> data;

    public BeginLeasonAdapter(Context context, List<DrarolioBean> data) {
        this.context = context;
        this.data = data;
    }


    public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name ;
        private LinearLayout rl;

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

    /**
     * Replaces the whole list and redraws every row; the passed list is kept, not copied.
     */
    public void setData( List<DrarolioBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull HotGroupsViewHoler hotGroupsViewHoler, int i) {
        // A null entry returns before any view is touched, so that row is not filled.
        DrarolioBean bean = data.get(i);
        if (bean==null){
            return;
        }
        // An image is requested only when the cover exists and its URL is non-empty; otherwise no
        // load is started.
        if (bean.getCover()!=null&&!TextUtils.isEmpty(bean.getCover().getUrl())){
            Glide.with(context)
                    .load(bean.getCover().getUrl())
                    .into(hotGroupsViewHoler.music_avater_iv);

        }
        hotGroupsViewHoler.tv_name.setText(TextUtils.isEmpty(bean.getTitle())?"":bean.getTitle());
        // throttleFirst passes the first tap and drops taps within the next 400 ms: taps at 0, 150
        // and 450 ms open the lesson twice, at 0 and 450.
        RxView.clicks(hotGroupsViewHoler.rl)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> openLesson(bean,aVoid));
    }

    private void openLesson(DrarolioBean bean, Void aVoid) {
        // The id becomes a string through String.valueOf; the label and the 1 are passed
        // unchanged.
        NewMusicianActivity.starMusician(context, String.valueOf(bean.getId()) ,"单曲课", 1);
    }

    @NonNull
    @Override
    public HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_beginleanson, viewGroup, false);
        return new HotGroupsViewHoler(view);
    }

}
