/*
 * Shows song sheets (name, song count, cover) as a list where one row can be selected. A tap
 * resets the previously selected row's background, colours the tapped row, and reports the sheet's
 * id and name as strings through onItemClick. The constraint field holds the selected row's view
 * so the reset can be done directly, and selectedPosition lets the selection survive rebinds.
 * setColor clears the selection.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.widget.CustomRoundImageVIew;

import java.util.List;

public class MusicSongListAdapter extends RecyclerView.Adapter<MusicSongListAdapter.MusicPlayListViewHolder> {
    private Context mContext;
    private List<SheetMusicListBean> data;

    public onItemClick getOnItemClick() {
        return onItemClick;
    }

    public onItemClick onItemClick;
    private ConstraintLayout constraint;
    /**
     * NO_POSITION means nothing is selected, so no bound row gets the selected colour.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    //重置选中项背景
    public void setColor() {
        constraint.setBackgroundColor(Color.parseColor("#FFFFFF"));
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();

    }
    public void setOnItemClick(MusicSongListAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public MusicSongListAdapter(Context context, List<SheetMusicListBean> data) {
        mContext = context;
        this.data = data;
        // A detached placeholder, so the first tap can reset "the previous row" without a null
        // check.
        constraint = new ConstraintLayout(context);
    }

    public void setData(List<SheetMusicListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MusicPlayListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        Context context = mContext;
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.item_musicsonglist, viewGroup, false);
        MusicSongListAdapter.MusicPlayListViewHolder audiFileListViewHolder = new MusicSongListAdapter.MusicPlayListViewHolder(view);
        return audiFileListViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MusicPlayListViewHolder holder, int position) {
        SheetMusicListBean bean = data.get(position);
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getName());
        // The count gets the suffix "首" appended, so 12 is shown as "12首".
        holder.tv_nums.setText(bean.getMusic_score_count()+"首");
        // Without an image no load is started, so a recycled row may keep an earlier cover.
        if (bean.getImage() != null) {
            Glide.with(mContext).load(bean.getImage().getUrl()).into(holder.music_avater_iv);
        }
        // The colour is worked out from selectedPosition on every bind, so a recycled holder never
        // keeps a stale highlight.
        holder.constraint.setBackgroundColor(Color.parseColor(position == selectedPosition ? "#F1FAFF" : "#FFFFFF"));
        // The selected row's view is stored again after recycling, so the next tap resets the view
        // that actually shows the selection.
        if (position == selectedPosition) constraint = holder.constraint;

        holder.constraint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                constraint.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.constraint.setBackgroundColor(Color.parseColor("#F1FAFF"));
                constraint = holder.constraint;
                // The position is read when the click happens rather than at bind time, so it
                // reflects any moves since binding.
                selectedPosition = holder.getAdapterPosition();
                if (getOnItemClick() != null) {
                    // The id is turned into a string by concatenation, so an id of 7 is reported
                    // as "7".
                    onItemClick.onItemClicki(bean.getId() + "",bean.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class MusicPlayListViewHolder extends RecyclerView.ViewHolder {
        private CustomRoundImageVIew music_avater_iv;
        private TextView tv_name, tv_nums;
        private ConstraintLayout constraint;

        public MusicPlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_nums = itemView.findViewById(R.id.tv_nums);
            music_avater_iv = itemView.findViewById(R.id.music_avater_iv);
            constraint = itemView.findViewById(R.id.constraint);
        }
    }

    public interface onItemClick {
        void onItemClicki(String id,String name);
    }
}
