/*
 * Shows every chord of a caller-owned list except the last entry, one row each, for deletion. A
 * tap removes that chord from the same list object in place and animates the row away.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.List;

/**
 * 删除和弦: lists the chords of the given list (its last entry, the "add" placeholder, is not shown);
 * tapping a chord removes it from that same list, so the caller sees the change when the popup closes.
 */
public class DeletaChordAdapter extends RecyclerView.Adapter<DeletaChordAdapter.DeletaChordViewHolder> {

    private Activity activity;
    /**
     * The caller's list, not a copy; removals here change the caller's data directly.
     */
    private List<ChordsBean> chords;

    public DeletaChordAdapter(Activity activity, List<ChordsBean> chords) {
        this.activity = activity;
        this.chords = chords;
    }

    public void setData(List<ChordsBean> chords) {
        this.chords = chords;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // 最后一项是添加按钮
        return chords == null || chords.isEmpty() ? 0 : chords.size() - 1;
    }

    @NonNull
    @Override
    public DeletaChordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_chord_delete, viewGroup, false);
        return new DeletaChordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeletaChordViewHolder holder, int i) {
        ChordsBean chordsBean = chords.get(i);
        // The two parts are joined with no separator.
        holder.chord_tv.setText(chordsBean.getMainChords() + chordsBean.getSecondChords());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time instead of using the bound i, because earlier
            // removals shift rows without rebinding them.
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs while the row is leaving or the data is pending; the tap is then
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The row index equals the list index, since only the last entry is hidden.
            chords.remove(position);
            notifyItemRemoved(position);
        });
    }

    public class DeletaChordViewHolder extends RecyclerView.ViewHolder {
        private TextView chord_tv;

        public DeletaChordViewHolder(@NonNull View itemView) {
            super(itemView);
            chord_tv = itemView.findViewById(R.id.tv_chord_name);
        }
    }
}
