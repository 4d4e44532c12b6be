/*
 * Shows musicians as rows with an icon, name and view count, capped at six rows on page 1. Each
 * bind wires two throttled clicks. The row body posts the bean on the default EventBus under the
 * tag MUSICDETAIL, and the play area calls the registered onItemclicklistiner with the row's
 * play-status image. The list comes from a constructor or setData and is read on each count and
 * bind, while the page value is fixed at construction.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class MusicianGroupsAdapter extends RecyclerView.Adapter<MusicianGroupsAdapter.HotGroupsViewHoler> {
    private Context context;

    private List<SheetMusicListBean> authors;

    /**
     * Optional; when it is null, taps on the play area do nothing.
     */
    public onItemclicklistiner onItemclicklistiner;

    /**
     * Only the value 1 changes behaviour, by capping the row count; the two-argument constructor
     * leaves it at 0.
     */
    private int page = 0;


    public MusicianGroupsAdapter(Context context, List<SheetMusicListBean> authors) {
        this.context = context;
        this.authors = authors;
    }

    /**
     * The listener is read when the tap happens, not when the row is bound, so it can be set after
     * the list is shown.
     */
    public void setOnItemclicklistiner(MusicianGroupsAdapter.onItemclicklistiner onItemclicklistiner) {
        this.onItemclicklistiner = onItemclicklistiner;
    }


    public MusicianGroupsAdapter(Context context, List<SheetMusicListBean> authors, int page) {
        this.context = context;
        this.authors = authors;
        this.page = page;
    }

    public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name;
        private ImageView iv_play_status;
        private TextView tv_nums;
        private RelativeLayout rl;//点击查看详情
        private LinearLayout ll_play;//点击播放

        public HotGroupsViewHoler(@NonNull View view) {
            super(view);
            music_avater_iv = view.findViewById(R.id.music_avater_iv);
            tv_name = view.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_play_status = view.findViewById(R.id.iv_play_status);
            tv_nums = view.findViewById(R.id.tv_nums);

            rl = view.findViewById(R.id.rl);
            ll_play = view.findViewById(R.id.ll_play);
        }
    }

    @Override
    public int getItemCount() {
        if (page == 1) {
            // With page 1 the count is the smaller of the list size and 6: 10 musicians show 6
            // rows, 4 show 4.
            return authors.size() <= 6 ? authors.size() : 6;
        }
        return authors.size();
    }

    public MusicianGroupsAdapter.onItemclicklistiner getOnItemclicklistiner() {
        return onItemclicklistiner;
    }

    /**
     * Swaps in a new list and redraws all rows; the page cap still applies.
     */
    public void setData(List<SheetMusicListBean> data) {
        this.authors = data;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull HotGroupsViewHoler hotGroupsViewHoler, int i) {
        SheetMusicListBean bean = authors.get(i);
        if (bean == null) {
            return;
        }
        // The icon is loaded only when it has a non-empty URL. Otherwise the recycled image is cleared.
        if (bean.getIcon() != null && !TextUtils.isEmpty(bean.getIcon().getUrl())) {
            Glide.with(context)
                    .load(bean.getIcon().getUrl())
                    .into(hotGroupsViewHoler.music_avater_iv);
        } else {
            Glide.with(context)
                    .load((String) null)
                    .into(hotGroupsViewHoler.music_avater_iv);
        }

        hotGroupsViewHoler.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // The view count is used as text as it comes; an empty value shows a blank.
        hotGroupsViewHoler.tv_nums.setText(!TextUtils.isEmpty(bean.getView_count()) ? bean.getView_count() : "");

        // Subscribers registered for the MUSICDETAIL tag receive the bean itself; a tap within 400
        // ms of the last passed one is dropped.
        RxView.clicks(hotGroupsViewHoler.rl)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> EventBus.getDefault().post(bean, "MUSICDETAIL"));

        RxView.clicks(hotGroupsViewHoler.ll_play)
                .throttleFirst(400L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> playClickedMusic(bean,hotGroupsViewHoler,aVoid));
    }

    private void playClickedMusic(SheetMusicListBean bean, HotGroupsViewHoler hotGroupsViewHoler, Void aVoid) {
        if (getOnItemclicklistiner() != null) {
            // The row's own play-status image is passed, so the listener gets the icon of the
            // tapped row.
            getOnItemclicklistiner().playMusic(bean, hotGroupsViewHoler.iv_play_status);
        }
    }


    @NonNull
    @Override
    public MusicianGroupsAdapter.HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ms_musician_groups, viewGroup, false);
         return new MusicianGroupsAdapter.HotGroupsViewHoler(view);
    }


    public interface onItemclicklistiner {

        void onClickItem(SheetMusicListBean sheetMusicListBean);

        /**
         * Receives the tapped bean and that row's play-status image.
         */
        void playMusic(SheetMusicListBean bean, ImageView iv_play_status);
    }
}
