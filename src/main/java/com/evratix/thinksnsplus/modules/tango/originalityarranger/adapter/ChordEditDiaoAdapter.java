/*
 * Shows the twelve key names from C to B as a picker, drawing the selected one green and the rest
 * gray, and shows an edge marker on the first and last cells. Selection lives in two fields:
 * currentDiaoPosition holds the selected index and currentTv the TextView now drawn green. A click
 * recolors just those two views instead of rebinding, passes the old and new index to the
 * listener, and only then records the new index.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class ChordEditDiaoAdapter extends RecyclerView.Adapter<ChordEditDiaoAdapter.ChordEditViewHolder> {
    private Context context;

    public ChordEditDiaoAdapter(Context context) {
        this.context = context;
        // A detached placeholder view, so the first graying of the previous highlight has a target
        // and needs no null check.
        currentTv = new TextView(context);
    }

    public ChordEditDiaoAdapter(Context context, int scrollPosition) {
        this.context = context;
        currentTv = new TextView(context);
        // Starts the highlight at the given index; for example 4 selects "E". Only 0 to 11 match a
        // cell.
        currentInitDiao = scrollPosition;
        currentDiaoPosition = scrollPosition;
    }

    /**
     * Cell order; the adapter position indexes this array directly, and its length is the item
     * count.
     */
    private String[] diaoStr = new String[]{"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B"};
    private int[] diaoNum = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
    private int currentDiaoPosition = 0;
    private int currentInitDiao = -1;

    @NonNull
    @Override
    public ChordEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chorededit_diao, parent, false);
        ChordEditViewHolder chordEditViewHolder = new ChordEditViewHolder(view);
        return chordEditViewHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ChordEditViewHolder holder, int position) {
        holder.tv_name.setText(diaoStr[position]);
        //高亮当前选中的调
        if (position == currentDiaoPosition) {
            currentTv.setTextColor(Color.parseColor("#AFAFAF"));
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv_name;

        } else {
            holder.tv_name.setTextColor(Color.parseColor("#AFAFAF"));
        }
        // Both edge views are set on every bind because holders are recycled: position 0 shows
        // tv_left, position 11 shows tv_right, and the rest show neither.
        if (position == 0) {
            holder.tv_left.setVisibility(View.VISIBLE);
            holder.tv_right.setVisibility(View.GONE);
        } else if (position == diaoStr.length-1) {
            holder.tv_right.setVisibility(View.VISIBLE);
            holder.tv_left.setVisibility(View.GONE);
        } else {
            holder.tv_right.setVisibility(View.GONE);
            holder.tv_left.setVisibility(View.GONE);
        }
        RxView.clicks(holder.tv_name).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onDiaoClick(position,holder,aVoid));
    }

    private void onDiaoClick(int position,ChordEditViewHolder holder,Void aVoid) {
        // Clicking the key that is already selected does nothing, so the listener fires only on a
        // change. The old index is passed before it is overwritten: moving from C to D calls
        // click(0, "D", 2, view).
        if (currentDiaoPosition == position) return;
        currentTv.setTextColor(Color.parseColor("#AFAFAF"));
        holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
        currentTv = holder.tv_name;
        if (getChordEditDiaoListiner() != null) {
            getChordEditDiaoListiner().click(currentDiaoPosition, diaoStr[position], position, holder.tv_name);
        }
        currentDiaoPosition = position;
    }

    private TextView currentTv;

    @Override
    public int getItemCount() {
        return diaoStr.length;
    }

    public class ChordEditViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_left;
        private TextView tv_right;

        public ChordEditViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_left = itemView.findViewById(com.jalsaren.mp.R.id.tv_left);
            tv_right = itemView.findViewById(com.jalsaren.mp.R.id.tv_right);
        }
    }

    public void setCurrentDiao(int dao) {
        this.currentInitDiao = dao;

    }

    public ChordEditDiaoListiner getChordEditDiaoListiner() {
        return ChordEditDiaoListiner;
    }

    public void setChordEditDiaoListiner(ChordEditDiaoListiner chordEditDiaoListiner) {
        this.ChordEditDiaoListiner = chordEditDiaoListiner;
    }

    /**
     * Null until set; without it a click still moves the highlight.
     */
    public ChordEditDiaoListiner ChordEditDiaoListiner;

    public interface ChordEditDiaoListiner {
        void click(int prePotion, String trandsPose, int curentPotion, View view);
    }
}
