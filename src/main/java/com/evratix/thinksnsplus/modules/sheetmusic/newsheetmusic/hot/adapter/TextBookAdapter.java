/*
 * Shows up to three practice textbooks, each with its icon and name, and opens the practice-song
 * screen for the one tapped. The list is held by reference. setData swaps it and rebinds every
 * row.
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
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;
import com.evratix.thinksnsplus.modules.tool.practice_song.detail.PracticeSongActivity;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 教材列表适配器，最多显示3项
 */
public class TextBookAdapter extends RecyclerView.Adapter<TextBookAdapter.HotGroupsViewHoler> {
    private List<PracticeMusicBean> data;
    private Context context;


    public TextBookAdapter(Context context, List<PracticeMusicBean> data) {
        this.context = context;
        this.data = data;
    }

    //点击事件
    private void openPracticeSong(PracticeMusicBean b, Void aVoid) {
        // Starts the practice-song screen from the adapter's context, passing the bean's name and
        // id.
        PracticeSongActivity.startPracticeSong(context, b.getName(), b.getId());
    }

    @Override
    public int getItemCount() {
        // 5 beans show 3 rows; 2 beans show 2.
        if (data.size() > 3) {
            return 3;
        }
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull HotGroupsViewHoler holder, int position) {
        PracticeMusicBean b = data.get(position);
        // A null entry is left unbound.
        if (b == null) {
            return;
        }
        // Glide is skipped when the icon is null or its URL is empty.
        if (b.getIcon() != null && !TextUtils.isEmpty(b.getIcon().getUrl())) {
            Glide.with(context).load(b.getIcon().getUrl()).into(holder.music_avater_iv);//教材图标
        }
        holder.tv_name.setText(TextUtils.isEmpty(b.getName()) ? "" : b.getName());
        //点击跳转处理
        RxView.clicks(holder.ll).throttleFirst(400, TimeUnit.MILLISECONDS).subscribe(aVoid -> openPracticeSong(b, aVoid));
    }

    @NonNull
    @Override
    public HotGroupsViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row itself with the parent's
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_textbook, parent, false);
        return new HotGroupsViewHoler(view);
    }

    public void setData(List<PracticeMusicBean> data) {
        this.data = data;
        // Rebinds every row; getItemCount still caps the display at three.
        notifyDataSetChanged();
    }

    public class HotGroupsViewHoler extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;//图标
        private TextView tv_name;
        private LinearLayout ll;


        public HotGroupsViewHoler(@NonNull View itemView) {
            super(itemView);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            ll = itemView.findViewById(R.id.ll);
            // tv_name is resolved through com.jalsaren.mp.R, unlike the other ids here.
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }
}
