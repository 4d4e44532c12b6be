/*
 * Shows at most seven SheetMusicListBean entries in item_mine_qupu rows with a cover image and
 * name, and hides the count text. Binding wires throttled taps on the row and on the play icon to
 * one optional listener. A play tap first records a click event with Umeng analytics and as a
 * LogUploadManager entry stamped by getCurrentTime, and only then calls the listener.
 */
package com.evratix.thinksnsplus.modules.evdenex.qupu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.evratix.baseproject.utils.loguploadbase.LogUploadManager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class MineSongAdapter extends RecyclerView.Adapter<MineSongAdapter.HotGroupsViewHoler> {
    private Context context;
    /**
     * Held by reference and must be non-null; setData swaps it and rebinds every row.
     */
    private List<SheetMusicListBean> authors;
    public onItemclicklistiner onItemclicklistiner;

    public MineSongAdapter(Context context, List<SheetMusicListBean> authors) {
        this.context = context;
        this.authors = authors;

    }

    @Override
    public int getItemCount() {
        // Caps the row count at 7: a list of 10 shows its first 7 items, and a list of 3 shows all
        // 3.
        return authors.size()<7?authors.size():7;
    }

    public MineSongAdapter.onItemclicklistiner getOnItemclicklistiner() {
        return onItemclicklistiner;
    }

    public void setData(List<SheetMusicListBean> authors) {
        this.authors = authors;
        notifyDataSetChanged();
    }

    public void setOnItemclicklistiner(MineSongAdapter.onItemclicklistiner onItemclicklistiner) {
        this.onItemclicklistiner = onItemclicklistiner;
    }

    @Override
    public void onBindViewHolder(@NonNull HotGroupsViewHoler hotGroupsViewHoler, int i) {
        SheetMusicListBean bean = authors.get(i);
        // A null entry keeps the recycled row's earlier contents.
        if (bean == null) {
            return;
        }
        // Uses getImage, not getIcon; with no URL the view keeps any earlier image.
        if (bean.getImage() != null && !TextUtils.isEmpty(bean.getImage().getUrl())) {
            Glide.with(context).load(bean.getImage().getUrl()).into(hotGroupsViewHoler.music_avater_iv);
        }
        hotGroupsViewHoler.tv_name.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        // The count text is hidden on every bind, so it never shows in this list.
        hotGroupsViewHoler.tv_nums.setVisibility(View.GONE);

        // Each click stream lets through one tap per 400 ms window, and the lambdas hold this
        // bind's bean.
        RxView.clicks(hotGroupsViewHoler.rl).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> handleItemClick(bean, aVoid));
        RxView.clicks(hotGroupsViewHoler.iv_play_status).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> handlePlayClick(bean, hotGroupsViewHoler, aVoid));

    }

    private void handleItemClick(SheetMusicListBean bean, Void aVoid) {
        if (getOnItemclicklistiner() != null) {
            getOnItemclicklistiner().onClickItem(bean);
        }
    }

    private void handlePlayClick(SheetMusicListBean bean, HotGroupsViewHoler hotGroupsViewHoler, Void aVoid) {

        HashMap<String, String> eventMap = new HashMap<>();
        //buttonName	收藏-乐谱-歌单-歌单（{歌单名称}
        eventMap.put("buttonName", "收藏-乐谱-歌单-歌单（" + bean.getName() + ")");
        MobclickAgent.onEvent(context, "click_button", eventMap);

        // Both user fields come from the current login auth and its user, which must exist here;
        // the listener below runs only after this call returns.
        LogUploadManager.getInstance().addTask(
                LogUploadManager.convertToLogEntry(
                        "click",
                        "收藏-乐谱-歌单-歌单（" + bean.getName() + ")",
                        "info",
                        "点击了按钮",
                        null, null, null, null,
                        AppApplication.getmCurrentLoginAuth().getUser_id() + "",
                        AppApplication.getmCurrentLoginAuth().getUser().getName() + "",
                        getCurrentTime(),
                        null,
                        context));


        // With no listener set, the tap is still logged but nothing else happens.
        if (getOnItemclicklistiner() != null) {
            getOnItemclicklistiner().playMusic(bean, hotGroupsViewHoler.iv_play_status);
        }


    }


    /**
     * Current time in Asia/Shanghai as an ISO-8601 style timestamp.
     *
     * @return
     */
    public String getCurrentTime() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // Z pattern writes the offset without a colon, as in +0800.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault());
        // The zone is fixed, so the result ignores the device's own time zone.
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        String currentTime = sdf.format(new Date());
        return currentTime;
    }

    @NonNull
    @Override
    public HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches rows itself; the view type is
        // ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mine_qupu, viewGroup, false);
        HotGroupsViewHoler viewHoler = new HotGroupsViewHoler(view);

        return viewHoler;
    }


    public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name;
        private ImageView iv_play_status;
        private TextView tv_nums;

        private RelativeLayout rl;


        public HotGroupsViewHoler(@NonNull View itemView) {
            super(itemView);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            // tv_name resolves through com.jalsaren.mp.R and the rest through this module's R.
            // Each id must exist in item_mine_qupu, or its field is null.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_play_status = itemView.findViewById(R.id.iv_play_status);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    /**
     * onClickItem fires for a row tap; playMusic fires after the play tap has been logged and
     * receives that row's icon view.
     */
    public interface onItemclicklistiner {

        void onClickItem(SheetMusicListBean sheetMusicListBean);

        void playMusic(SheetMusicListBean sheetMusicListBean, ImageView iv_play_status);
    }

}
