/*
 * Shows the lyric lines of a song as a vertical list. Each row holds a horizontal nested list that
 * lays out the line one character per cell, with any chord drawn above its character. The outer
 * adapter keeps the selection state that all rows share: the highlighted row layout, the selected
 * row index and the inner adapter whose row is shown enlarged. Tapping a row moves all three
 * together. Transposing up or down rewrites the main chord name of every chord entry in every row
 * and then redraws the whole list, and a pair of row and chord indexes set from outside marks one
 * chord cell with a coloured background on the next bind.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.LyricBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

// 我在制作和弹奏编辑界面    制作里面的歌词
public class MakeLyricAdapter extends RecyclerView.Adapter<MakeLyricAdapter.MakeLyricViewHolder> {
    private Context context;
    private List<LyricBean> mList;
    /**
     * Starts as a detached placeholder layout so the first row tap can clear the previous
     * background without a null check; afterwards it is the row layout currently highlighted.
     */
    private LinearLayout currentLL;
    /**
     * Step applied by setMainC on each transpose: +1 after addChangeDiao, -1 after jianChangeDiao,
     * 0 before either has run.
     */
    private int changeDiao = 0;
    /**
     * Row index, and index inside that row's chord list, of the chord to mark; both start at -1 so
     * no cell matches until setNums is called.
     */
    private int currentGenTanPosition = -1;
    private int currentGenTanListPostion = -1;
    /**
     * Inner adapter of the row shown in the larger text size; selectLyricRow shrinks it before
     * switching to the newly tapped row.
     */
    private MyAdapter currentMyAdapter;
    /**
     * Survives rebinding so the highlight is restored on the right row when views are recycled; -1
     * means no row is highlighted.
     */
    private int selectedRowPosition = -1;

    /**
     * When 2, row 0 shows tv_space2 as its leading gap instead of tv_space.
     */
    public int type = 0;

    public MakeLyricAdapter(Context context, List<LyricBean> mList) {
        this.context = context;
        this.mList = mList;
        currentLL = new LinearLayout(context);
    }

    @NonNull
    @Override
    public MakeLyricViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_make_lyric, parent, false);
        return new MakeLyricViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MakeLyricViewHolder holder, int position) {
        LyricBean lyricBean = mList.get(position);
        holder.tv_lyric.setText(lyricBean.getLyric());
        // Recording currentLL here keeps the highlighted layout in step with recycled views, so a
        // later tap clears the background of the view actually showing the selection.
        if (position == selectedRowPosition) {
            holder.llall.setBackground(context.getResources().getDrawable(R.drawable.bg_tango_lyric));
            currentLL = holder.llall;
        } else {
            holder.llall.setBackground(null);
        }
        if (position == 0) {
            //首尾空格
            if (type == 2)
                holder.tv_space2.setVisibility(View.VISIBLE);
            else
                holder.tv_space.setVisibility(View.VISIBLE);
        } else {
            // Every other row hides both spacers; setting GONE explicitly matters because a
            // recycled view may have been row 0 before.
            holder.tv_space.setVisibility(View.GONE);
            holder.tv_space2.setVisibility(View.GONE);
        }
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // A fresh inner adapter is made on every bind; its item count is the lyric length plus 4,
        // matching the two padding spaces added on each side of the text in MyAdapter.
        MyAdapter adapter = new MyAdapter(lyricBean.getLyricList(), lyricBean.getLyric().length() + 4, lyricBean.getLyric(), position);
        holder.recyclerView.setAdapter(adapter);
        // Row 0's adapter becomes the enlarged one on every bind of row 0, matching the initial
        // currenLyricPostion of 0 inside MyAdapter.
        if (position == 0)
            currentMyAdapter = adapter;
        // Clicks are subscribed on each bind, and the lambdas capture this bind's holder, adapter
        // and position.
        RxView.clicks(holder.llall).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            selectLyricRow(holder, adapter, position, aLong);
        });
        RxView.clicks(holder.tv_hint).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            onHintClick(position, aLong);
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class MakeLyricViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_lyric, tv_space, tv_hint, tv_space2;
        private RecyclerView recyclerView;
        private LinearLayout llall;

        public MakeLyricViewHolder(@NonNull View itemView) {
            super(itemView);

            recyclerView = itemView.findViewById(R.id.recyclerView);
            tv_lyric = itemView.findViewById(R.id.tv_lyric);
            llall = itemView.findViewById(com.jalsaren.mp.R.id.llall);
            tv_space = itemView.findViewById(R.id.tv_space);
            tv_hint = itemView.findViewById(R.id.tv_hint);
            tv_space2 = itemView.findViewById(R.id.tv_space2);
        }
    }

    /**
     * Lays out one lyric line as single-character cells and places each chord of the line above
     * the cell at its offset. Chord offsets count from the first lyric character, so a chord at
     * offset 0 lands in cell 2, after the two leading spaces.
     */
    public class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        private int size = 0;
        private String[] cells;
        private List<LyricBean> lyricList;
        private String lyricStr;
        /**
         * Row index that should be drawn large; it starts at 0, so only row 0's adapter is
         * enlarged before any tap.
         */
        private int currenLyricPostion = 0;
        private int hangPosition;//当前歌词在第几行

        public MyAdapter(List<LyricBean> lyricList, int size, String lyric, int hangPosition) {
            this.lyricList = lyricList;
            this.size = size;
            this.lyricStr = lyric;
            this.hangPosition = hangPosition;
            // Splitting on the empty pattern gives one string per character: for the lyric "ab"
            // the padded text "  ab  " yields six cells, and size is 2 + 4 = 6.
            cells = ("  " + lyricStr + "  ").split("");
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_lyric;
            private TextView tv_content;
            private TextView tv_chord;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_lyric = itemView.findViewById(R.id.tv_lyric);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_chord = itemView.findViewById(R.id.tv_chord);
            }
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_make_lyric_diao, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.tv_content.setText(cells[position] + "");
            holder.tv_chord.setText("");
            holder.tv_lyric.setBackground(null);
            // Each chord entry is checked against this cell; an entry with an empty chord string
            // is skipped, so the cell keeps the cleared values set above.
            if (lyricList != null && lyricList.size() > 0) {
                for (int i = 0; i < lyricList.size(); i++) {
                    LyricBean lyricBean = lyricList.get(i);
                    if (lyricBean != null && lyricBean.getHexuanWeizhi() + 2 == position && !TextUtils.isEmpty(lyricBean.getHexuanStr())) {
                        holder.tv_lyric.setBackgroundColor(lyricBean.getColor());
                        // Only chord strings longer than six characters get a visible name, built
                        // from the main chord plus the suffix; shorter ones leave the label empty.
                        if (!TextUtils.isEmpty(lyricBean.getHexuanStr()) && lyricBean.getHexuanStr().length() > 6)
                            holder.tv_chord.setText(lyricBean.getMainChords() + lyricBean.getSecondChords());
                        else
                            holder.tv_chord.setText("");
                        Log.d("aaa", "歌词行数=====" + hangPosition + "======当前位置======" + i + "===当前歌词===" + lyricBean.getLyric());
                        // The follow-play mark needs both indexes to match, the row through
                        // hangPosition and the entry through i, so at most one chord in the whole
                        // list is coloured.
                        if (currentGenTanPosition == hangPosition && currentGenTanListPostion == i) {
                            holder.tv_chord.setBackgroundColor(lyricBean.getColor());
                        } else {
                            holder.tv_chord.setBackground(null);
                        }
                    }
                }
            }
            // Enlarged only when this row's own index was passed to setCurrentLyric; passing -1
            // shrinks it, since no row index is negative.
            if (hangPosition == currenLyricPostion) {
                holder.tv_lyric.setTextSize(16f);
                holder.tv_chord.setTextSize(16f);
                holder.tv_content.setTextSize(16f);
            } else {
                holder.tv_lyric.setTextSize(14f);
                holder.tv_chord.setTextSize(14f);
                holder.tv_content.setTextSize(14f);
            }
        }

        @Override
        public int getItemCount() {
            return size;
        }

        /**
         * Redraws every cell of this row, because the text size of each cell depends on the new
         * value.
         */
        public void setCurrentLyric(int postion) {
            currenLyricPostion = postion;
            notifyDataSetChanged();
        }
    }

    /**
     * Moves the highlight and the enlargement from the previous row to the tapped one; the old
     * adapter is set to -1 before the new adapter is given its own row index, so exactly these two
     * rows change.
     */
    private void selectLyricRow(MakeLyricViewHolder holder, MyAdapter adapter, int position, Void aVoid) {
        currentLL.setBackground(null);
        holder.llall.setBackground(context.getResources().getDrawable(R.drawable.bg_tango_lyric));
        currentLL = holder.llall;
        selectedRowPosition = position;
        currentMyAdapter.setCurrentLyric(-1);
        adapter.setCurrentLyric(position);
        currentMyAdapter = adapter;
        Log.d("eee", "双薪双薪");
    }

    /**
     * Enlarges the current row's cells only when position equals that adapter's row index; a hint
     * tap from any other row shrinks the current row instead.
     */
    private void onHintClick(int position, Void aVoid) {
        currentMyAdapter.setCurrentLyric(position);
        Log.d("eee", "tv_hint");
    }

    /**
     * Moves every named chord one step up the chromatic list used by setMainC and rebinds all rows
     * so the new names are drawn.
     */
    public void addChangeDiao(int pos) {
        changeDiao = 1;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Same as addChangeDiao, but one step down.
     */
    public void jianChangeDiao(int pos) {
        changeDiao = -1;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Rows without a chord list are skipped, and entries with an empty main chord are left
     * untouched, so only named chords move.
     */
    private void changeData() {
        for (int i = 0; i < mList.size(); i++) {
            LyricBean lyricBean = mList.get(i);
            if (lyricBean.getLyricList() == null)
                continue;
            for (int j = 0; j < lyricBean.getLyricList().size(); j++) {
                LyricBean lyricBean1 = lyricBean.getLyricList().get(j);
                if (!TextUtils.isEmpty(lyricBean1.getMainChords())) {
                    setMainC(lyricBean1);
                }
            }
        }
    }

    /**
     * Transposes from the stored step index rather than from the current name, and stores the new
     * index back so repeated calls accumulate. The index wraps across -5..6: from 6 a step up
     * gives 7, which becomes -5 ("G"); from -5 a step down gives -6, which becomes 6 ("G♭").
     */
    private void setMainC(LyricBean lyricBean) {
        int n = lyricBean.getCurrentDiao();
        n = n + changeDiao;
        if (n > 6) {
            n = -5;
        } else if (n < -5) {
            n = 6;
        }
        lyricBean.setCurrentDiao(n);
        switch (n) {
            case -5:
                lyricBean.setMainChords("G");
                break;
            case -4:
                lyricBean.setMainChords("A♭");
                break;
            case -3:
                lyricBean.setMainChords("A");
                break;
            case -2:
                lyricBean.setMainChords("B♭");
                break;
            case -1:
                lyricBean.setMainChords("B");
                break;
            case 0:
                lyricBean.setMainChords("C");
                break;
            case 1:
                lyricBean.setMainChords("D♭");
                break;
            case 2:
                lyricBean.setMainChords("D");
                break;
            case 3:
                lyricBean.setMainChords("E♭");
                break;
            case 4:
                lyricBean.setMainChords("E");
                break;
            case 5:
                lyricBean.setMainChords("F");
                break;
            case 6:
                lyricBean.setMainChords("G♭");
                break;
        }
    }

    /**
     * Replaces the backing list; the selection indexes are kept as they were.
     */
    public void setData(List<LyricBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Only stores the indexes; the mark appears when rows are next bound, for example after the
     * caller triggers a notify.
     */
    public void setNums(int currentGenTanPosition, int currentGenTanListPostion) {
        this.currentGenTanPosition = currentGenTanPosition;
        this.currentGenTanListPostion = currentGenTanListPostion;
        Log.d("aaa", "跟弹行数=====" + currentGenTanPosition);
        Log.d("aaa", "跟弹行数的调个数=====" + currentGenTanListPostion);
    }

    /**
     * Like setNums, this takes effect on the next bind.
     */
    public void setType(int type) {
        this.type = type;
    }
}
