/*
 * Shows one row per practice item, with the item's name, an instrument icon and an author icon
 * loaded by Glide, and up to three score titles. The owner supplies the list through
 * setPracticeBeans. Taps go to the listener passed to the constructor, which receives the item
 * bound to the tapped row.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;

import java.util.ArrayList;
import java.util.List;

public class PractceListAdapter extends RecyclerView.Adapter<PractceListAdapter.ViewHolder> {

    private Context context;
    private OnPractceListAdapterListener onPractceListAdapterListener;

    public interface OnPractceListAdapterListener {
        void onPractceClick(PracticeMusicBean.ChildDTO childDTO);

    }

    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setPracticeBeans replaces
     * this reference with the caller's list rather than copying it.
     */
    private List<PracticeMusicBean.ChildDTO> practiceBeans = new ArrayList<>();

    public PractceListAdapter(Context context, OnPractceListAdapterListener onPractceListAdapterListener) {
        this.context = context;
        this.onPractceListAdapterListener = onPractceListAdapterListener;
    }

    @Override
    public int getItemCount() {
        return practiceBeans.size();
    }

    public void setPracticeBeans(List<PracticeMusicBean.ChildDTO> practiceBeans) {
        this.practiceBeans = practiceBeans;
        // Redraws every row, since the whole list may have changed.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PracticeMusicBean.ChildDTO practiceBean = practiceBeans.get(position);

        holder.author_tv.setText(practiceBean.getName());
        Glide.with(context).load(practiceBean.getInstrument().getIcon_on().getUrl()).into(holder.instrument_iv);
        Glide.with(context).load(practiceBean.getIcon().getUrl()).into(holder.icon_author_iv);

        // Each of the three title views is set or hidden on every bind because holders are reused.
        // For a list of two scores, rows 1 and 2 show titles 0 and 1 and row 3 is hidden, even if
        // this holder last showed three titles. Scores past the third are not shown.
        if (practiceBean.getMusic_scores().size() >= 1) {
            holder.practce_1_tv.setVisibility(View.VISIBLE);
            holder.practce_1_tv.setText(practiceBean.getMusic_scores().get(0).getTitle());
        } else {
            holder.practce_1_tv.setVisibility(View.GONE);
        }

        if (practiceBean.getMusic_scores().size() >= 2) {
            holder.practce_2_tv.setVisibility(View.VISIBLE);
            holder.practce_2_tv.setText(practiceBean.getMusic_scores().get(1).getTitle());
        } else {
            holder.practce_2_tv.setVisibility(View.GONE);
        }

        if (practiceBean.getMusic_scores().size() >= 3) {
            holder.practce_3_tv.setVisibility(View.VISIBLE);
            holder.practce_3_tv.setText(practiceBean.getMusic_scores().get(2).getTitle());
        } else {
            holder.practce_3_tv.setVisibility(View.GONE);
        }

        // The listener is reattached on each bind and captures this position's item, so a recycled
        // row reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPractceListAdapterListener.onPractceClick(practiceBean);

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to the RecyclerView instead of attaching it to
        // the parent now, as RecyclerView expects of its adapters.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_practce_list, viewGroup, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon_author_iv, instrument_iv;
        public TextView author_tv, practce_1_tv, practce_2_tv, practce_3_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon_author_iv = itemView.findViewById(R.id.icon_author_iv);
            instrument_iv = itemView.findViewById(R.id.instrument_iv);
            author_tv = itemView.findViewById(R.id.author_tv);
            practce_1_tv = itemView.findViewById(R.id.practce_1_tv);
            practce_2_tv = itemView.findViewById(R.id.practce_2_tv);
            practce_3_tv = itemView.findViewById(R.id.practce_3_tv);
        }
    }
}
