/*
 * Lists lyric lines. Each row shows its text above a horizontal strip of tappable cells on which
 * chord marks are drawn. The outer adapter binds one LyricBean per row and builds a fresh
 * MyAdapter for that row's strip from the bean's nested chord list. Tapping a cell moves a single
 * selection outline, held in the currentTv field that every row shares, and reports the row index
 * and cell index to the registered ChordChangeListner. setType toggles the lyric container and
 * setData replaces the whole list.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;

import java.util.List;

public class ChordChangeLyricAdapter extends RecyclerView.Adapter<ChordChangeLyricAdapter.MakeLyricViewHolder> {

    private Context context;
    /**
     * Row display mode: 1 shows ll_lyric on every row and any other value hides it. setType does
     * not notify, so a change only appears on rows bound afterwards.
     */
    private int type = 0;

    private List<LyricBean> lyricList;
    /**
     * Frame of the most recently tapped cell. Every row's strip shares it, so only one cell in the
     * whole list carries the selected outline at a time. It starts as a new layout outside any
     * hierarchy, so the first tap always has something to reset.
     */
    private ConstraintLayout currentTv;

    public ChordChangeLyricAdapter(Context context, List<LyricBean> lyricList){
        this.context = context;
        this.lyricList = lyricList;
        currentTv = new ConstraintLayout(context);
    }

    @Override
    public int getItemCount() {
        return lyricList.size();
    }

    public void setData(List<LyricBean> lyricList){
        this.lyricList = lyricList;
        notifyDataSetChanged();
    }

    public void setType(int type){
        this.type = type;
    }

    @Override
    public void onBindViewHolder(@NonNull MakeLyricViewHolder holder, int position) {
        LyricBean lyricBean = lyricList.get(position);
        holder.tv_lyric.setText(lyricBean.getLyric());

        if(type == 1){
            holder.ll_lyric.setVisibility(View.VISIBLE);
        }else{
            holder.ll_lyric.setVisibility(View.GONE);
        }

        // Each bind installs a new horizontal layout manager and a new MyAdapter, so the strip
        // never keeps state from a recycled row.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        // The strip has four more cells than the lyric has characters, so a lyric of length 6
        // gives 10 cells. getLyric() must be non-null here as well as above.
        MyAdapter myAdapter = new MyAdapter(lyricBean.getLyricList(),lyricBean.getLyric().length() + 4,position);
        holder.recyclerView.setAdapter(myAdapter);

    }

    /**
     * Cell strip for one lyric row. lyricList holds that row's chord entries, size is the cell
     * count, and lyricPosition is the row index passed back on taps.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        private List<LyricBean> lyricList;
        private int size = 0;
        private int lyricPosition;

        public MyAdapter(List<LyricBean> lyricBeanList, int size, int lyricPosition){
            this.lyricList = lyricBeanList;
            this.size = size;
            this.lyricPosition = lyricPosition;
        }

        @Override
        public int getItemCount() {
            return size;
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // Both backgrounds are reset first because the holder may be recycled from a cell that
            // carried a chord color or the selection outline.
            holder.tv_lyric.setBackground(holder.defaultBg);
            holder.constraint.setBackground(context.getDrawable(R.drawable.bg_bt_hui));
            if(lyricList != null && lyricList.size() > 0){
                for (int i = 0; i < lyricList.size(); i++) {
                    LyricBean lyricBean = lyricList.get(i);
                    if(lyricBean != null){
                        // Chord entries are offset by two cells. An entry with getHexuanWeizhi() 3
                        // colors cell 5, and only if its getHexuanStr() is non-empty. If several
                        // entries land on the same cell, the last one in the list sets the color.
                        if(lyricBean.getHexuanWeizhi() + 2 == position){
                            if(!TextUtils.isEmpty(lyricBean.getHexuanStr())){
                                holder.tv_lyric.setBackgroundColor(lyricBean.getColor());
                            }
                        }
                    }
                }
            }

            holder.tv_lyric.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous selection is cleared before this cell is outlined, and then
                    // this cell is recorded so the next tap can clear it. Because of this order,
                    // tapping the same cell twice leaves it outlined.
                    currentTv.setBackground(context.getDrawable(R.drawable.bg_bt_hui));
                    holder.constraint.setBackground(context.getDrawable(R.drawable.bg_bt_hui_line));
                    currentTv = holder.constraint;
                    // The listener receives the row index and the raw cell index, which still
                    // includes the two-cell offset used when drawing chords.
                    if(getChordChangeListner() != null){
                        getChordChangeListner().chordChangeClick(lyricPosition,position);
                    }
                }
            });

        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater factory =  LayoutInflater.from(context);
            View rateItemView = factory.inflate(R.layout.item_make_lyric_diao2, parent, false);
            return new MyViewHolder(rateItemView);
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            private TextView tv_lyric;
            private ConstraintLayout constraint;
            /**
             * Background taken from the inflated layout, kept so onBindViewHolder can restore it
             * after a chord color was applied with setBackgroundColor.
             */
            private Drawable defaultBg;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
                constraint = itemView.findViewById(R.id.constraint);
                defaultBg = tv_lyric.getBackground();
            }
        }
    }


    @NonNull
    @Override
    public MakeLyricViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater factory =  LayoutInflater.from(context);
        View rateItemView = factory.inflate(R.layout.item_make_lyric, parent, false);
        return new MakeLyricViewHolder(rateItemView);
    }

    public class MakeLyricViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_lyric;
        private LinearLayout ll_lyric;
        private RecyclerView recyclerView;

        public MakeLyricViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_lyric = itemView.findViewById(R.id.tv_lyric);
            ll_lyric = itemView.findViewById(R.id.ll_lyric);
        }
    }

    /**
     * Optional tap callback. When it is null, taps still move the selection outline but nothing is
     * reported.
     */
    public ChordChangeListner ChordChangeListner;

    public interface ChordChangeListner{
        void chordChangeClick(int lyricPosition, int position);
    }

    public ChordChangeListner getChordChangeListner() {
        return ChordChangeListner;
    }

    public void setChordChangeListner(ChordChangeListner chordChangeListner) {
        ChordChangeListner = chordChangeListner;
    }
}
