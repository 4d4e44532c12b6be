/*
 * Lays out a fixed ten cells from item_chorededit and reports a click on a cell's name text to the
 * listener as chordEdit("Em", position). No data list backs the cells, so every cell sends the
 * same name and only the position differs.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class ChordEditAdapter extends RecyclerView.Adapter<ChordEditAdapter.ChordEditViewHolder> {
    private Context context;

    public ChordEditAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ChordEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chorededit, parent, false);
        ChordEditViewHolder chordEditViewHolder = new ChordEditViewHolder(view);
        return chordEditViewHolder;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ChordEditViewHolder chordEditViewHolder, int position) {
        // The position is captured when the row is bound. throttleFirst with one millisecond
        // passes the first click and drops any others within that millisecond. The returned
        // subscription is not kept.
        RxView.clicks(chordEditViewHolder.tv_name).throttleFirst(1L, TimeUnit.MILLISECONDS).subscribe(aVoid -> onEditClick( position,aVoid));
    }

    private void onEditClick(int position,Void aVoid) {
        // Null until setChordEditListiner is called; without a listener a click does nothing.
        if(getChordEditListiner()!=null){
            getChordEditListiner().chordEdit("Em",position);
        }
    }

    @Override
    public int getItemCount() {
        return 10;
    }
    public class ChordEditViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_name;

        public ChordEditViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }


    public ChordEditListiner getChordEditListiner() {
        return chordEditListiner;
    }

    public void setChordEditListiner(ChordEditListiner chordEditListiner) {
        this.chordEditListiner = chordEditListiner;
    }

    public ChordEditListiner chordEditListiner;
    public interface ChordEditListiner{
        void chordEdit(String name,int potion);
    }
}
