/*
 * Lists chord beans as numbered rows, showing at most the first seven. Each row shows its 1-based
 * number and the main chord text joined directly to the second chord text. setData swaps in a new
 * list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.List;

public class ChordModelListAdapter extends RecyclerView.Adapter<ChordModelListAdapter.ChordModelViewHoloer> {
    private List<ChordsBean> list;
    private Context context;

    public ChordModelListAdapter(Context context,List<ChordsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // Caps the count at seven: a list of 10 chords shows 7 rows, a list of 3 shows 3; the list
        // must not be null.
        return list.size()<=7?list.size():7;
    }

    public void setData(List<ChordsBean> data) {
        list = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ChordModelViewHoloer holder, int position) {
        ChordsBean chordsBean = list.get(position);
        // A null entry is skipped, so a recycled row keeps the text from its previous bind.
        if (chordsBean == null) return;
        // Row numbers start at 1, so position 0 is labelled "1".
        holder.tv_num.setText(""+(position+1));
        // Plain string concatenation, so a null second part would show as the text "null".
        holder.tv_chord.setText(chordsBean.getMainChords()+chordsBean.getSecondChords());
    }

    @NonNull
    @Override
    public ChordModelViewHoloer onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chordmodel, parent, false);
        return new ChordModelViewHoloer(view);
    }

    public class ChordModelViewHoloer extends RecyclerView.ViewHolder {
        private TextView tv_chord,tv_num;
        public ChordModelViewHoloer(@NonNull View itemView) {
            super(itemView);
            tv_chord = itemView.findViewById(R.id.tv_chord);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
