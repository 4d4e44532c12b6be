/*
 * Shows a row of shortcut tiles, each with an icon and a label, and opens VideoMusicKecActivity at
 * a tab index chosen by the tapped label. Users who can publish knowledge get six tiles, including
 * 课程; the rest get five, and the indexes after 曲谱 shift down by one. getItemCount,
 * onBindViewHolder and skip each ask for the permission again, so the adapter must be refreshed
 * when it changes, or binding can index past the shorter arrays.
 */
package com.evratix.thinksnsplus.modules.evdenex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.evdenex.shequmusicvideo.VideoMusicKecActivity;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.MusicPlayMIDView;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

public class MineLifeAdapter extends RecyclerView.Adapter<MineLifeAdapter.MineLifeViewHolder> {
    /**
     * Labels and icons are parallel arrays: index i of each forms one tile, so both must keep the
     * same length and order.
     */
    private String[] lifeTv = {"社区", "视频", "曲谱", "课程", "收藏", "Tango"};
    private int[] lifeIv = {R.mipmap.ic_newmin_sq, R.mipmap.ic_evdenex_video,
            R.mipmap.ic_evdenex_qp, R.mipmap.ic_evdenex_kc,
            R.mipmap.ic_evdenex_sc,  R.mipmap.ic_evdenex_tango};

    /**
     * The same tiles as above without 课程, used when knowledge publishing is not allowed.
     */
    private String[] lifeTv2 = {"社区", "视频", "曲谱", "收藏", "Tango"};
    private int[] lifeIv2 = {R.mipmap.ic_newmin_sq, R.mipmap.ic_evdenex_video, R.mipmap.ic_evdenex_qp,
            R.mipmap.ic_evdenex_sc, R.mipmap.ic_evdenex_tango};

    private Context context;

    public MineLifeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if(TSUerPerMissonUtil.getInstance().canPublishKnowledge()){
            return lifeTv.length;
        }else{
            return lifeTv2.length;
        }
    }

    public class MineLifeViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv;
        private LinearLayout ll;

        public MineLifeViewHolder(@NonNull View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.iv);
            tv = itemView.findViewById(R.id.tv);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MineLifeViewHolder holder, int position) {
        if(TSUerPerMissonUtil.getInstance().canPublishKnowledge()){
            holder.iv.setImageResource(lifeIv[position]);
            holder.tv.setText(lifeTv[position]);
        }else{
            holder.iv.setImageResource(lifeIv2[position]);
            holder.tv.setText(lifeTv2[position]);
        }
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch goes by the displayed label, so skip's case strings must match the
                // array labels exactly.
                String label = holder.tv.getText().toString().trim();
                skip(label);
            }
        });
    }

    private void skip(String content) {
        // Tab indexes: 社区 0, 视频 1, 曲谱 2; with permission 课程 3, 收藏 4 and Tango 5, and without it 收藏
        // 3 and Tango 4. Every tile except 曲谱 and 课程 hides the floating player window first. 课程
        // opens only with permission, and unknown labels do nothing.
        switch (content) {
            case "社区":
                MusicPlayMIDView.getInstance().hideWindowView();
                VideoMusicKecActivity.startActivitys((Activity) context,0);
                break;
            case "视频":
                MusicPlayMIDView.getInstance().hideWindowView();
                VideoMusicKecActivity.startActivitys((Activity) context,1);
                break;
            case "曲谱":
                VideoMusicKecActivity.startActivitys((Activity) context,2);
                break;
            case "课程":
                if(TSUerPerMissonUtil.getInstance().canPublishKnowledge()){
                    VideoMusicKecActivity.startActivitys((Activity) context,3);
                }
                break;
            case "收藏":
                MusicPlayMIDView.getInstance().hideWindowView();
                if(TSUerPerMissonUtil.getInstance().canPublishKnowledge()){
                    VideoMusicKecActivity.startActivitys((Activity) context,4);
                }else{
                    VideoMusicKecActivity.startActivitys((Activity) context,3);
                }
                break;
            case "Tango":
                MusicPlayMIDView.getInstance().hideWindowView();
                if(TSUerPerMissonUtil.getInstance().canPublishKnowledge()){
                    VideoMusicKecActivity.startActivitys((Activity) context,5);
                }else{
                    VideoMusicKecActivity.startActivitys((Activity) context,4);
                }
                break;
        }
    }

    @NonNull
    @Override
    public MineLifeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_minelife, viewGroup, false);
        return new MineLifeViewHolder(view);
    }
}
