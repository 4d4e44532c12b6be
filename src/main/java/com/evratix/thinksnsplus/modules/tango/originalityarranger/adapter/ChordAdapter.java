/*
 * Shows a list of ChordsBean items as touchable chord cells, each labelled with its main plus
 * secondary chord name and tinted with the bean's color. Pressing a cell calls the listener's
 * playShortMid with isPress true, and releasing or cancelling calls it again with false.
 * Transposing rewrites the shared list in place: addChangeDiao or jianChangeDiao sets a one-step
 * direction, changeData applies it to every bean through setMainC, and a full refresh then redraws
 * the new names. With pageType -1 the last list entry is not displayed.
 */
package com.evratix.thinksnsplus.modules.tango.originalityarranger.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.List;

public class ChordAdapter extends RecyclerView.Adapter<ChordAdapter.ChordViewHolder> {
    public Context context;
    //-1 时不显示最后一项
    private int pageType = 0;

    /**
     * Step that setMainC adds to every bean's key index: +1 after addChangeDiao, -1 after
     * jianChangeDiao, and 0 until either is called.
     */
    private int changeDiao = 0;
    /**
     * Holds the caller's list reference, so transposing changes the same bean objects the caller
     * holds.
     */
    public java.util.List<ChordsBean> mList;

    public ChordAdapter(Context context, java.util.List<ChordsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public ChordAdapter(Context context, List<ChordsBean> list, int pageType) {
        this.context = context;
        this.mList = list;
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public ChordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_chord, viewGroup, false);
        ChordViewHolder chordViewHolder = new ChordViewHolder(view);
        return chordViewHolder;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ChordViewHolder chordViewHolder, int i) {
        ChordsBean chordsBean = mList.get(i);
        if (chordsBean == null) return;
        // The label and the string handed to the listener are the same concatenation, captured at
        // bind time; after a transpose the refresh rebinds the row, so the listener then gets the
        // new name.
        final String chord = chordsBean.getMainChords() + chordsBean.getSecondChords();
        chordViewHolder.tv_type.setText(chord);
        chordViewHolder.view.setBackgroundColor(chordsBean.getColors());
        chordViewHolder.constraint.setOnTouchListener(
                (view, motionEvent) -> handleChordTouch(chord, chordsBean, view, motionEvent));
    }


    private boolean handleChordTouch(String chord,
                                     ChordsBean chordsBean,
                                     View v,
                                     MotionEvent event) {
        // ACTION_DOWN returns true so the view keeps receiving the UP or CANCEL of the same
        // gesture; without that the release call would never fire. Other actions return false.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (getChordListiner() != null) {
                    getChordListiner().playShortMid(chord, chordsBean, true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getChordListiner() != null) {
                    getChordListiner().playShortMid(chord, chordsBean, false);
                }
                break;
        }
        return false;
    }

    //换调，和弦名字改变
    private void changeData() {
        for (int i = 0; i < mList.size(); i++) {
            ChordsBean chordsBean = mList.get(i);
            setMainC(chordsBean);
        }
    }

    //按移调后的调号设置主和弦名
    private void setMainC(ChordsBean chordsBean) {
        // The key index runs from -5 to 6, twelve values, and wraps at both ends: 6 + 1 = 7
        // becomes -5 (G), and -5 - 1 = -6 becomes 6 (G♭). The index is stored back before the name
        // is chosen, so repeated steps add up on the bean.
        int currentDiao = chordsBean.getCurrentDiao();
        currentDiao += changeDiao;
        if (currentDiao > 6) {
            currentDiao = -5;
        } else if (currentDiao < -5) {
            currentDiao = 6;
        }
        chordsBean.setCurrentDiao(currentDiao);
        // Only the main chord name is rewritten; the secondary part keeps its text.
        switch (currentDiao) {
            case -5:
                chordsBean.setMainChords("G");
                break;
            case -4:
                chordsBean.setMainChords("A♭");
                break;
            case -3:
                chordsBean.setMainChords("A");
                break;
            case -2:
                chordsBean.setMainChords("B♭");
                break;
            case -1:
                chordsBean.setMainChords("B");
                break;
            case 0:
                chordsBean.setMainChords("C");
                break;
            case 1:
                chordsBean.setMainChords("D♭");
                break;
            case 2:
                chordsBean.setMainChords("D");
                break;
            case 3:
                chordsBean.setMainChords("E♭");
                break;
            case 4:
                chordsBean.setMainChords("E");
                break;
            case 5:
                chordsBean.setMainChords("F");
                break;
            case 6:
                chordsBean.setMainChords("G♭");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // With pageType -1 the count is the list size minus one, floored at zero: a list of 5
        // shows 4, and lists of 1 or 0 show nothing.
        if (pageType == -1) {
            return mList.size() - 1 > 0 ? mList.size() - 1 : 0;
        }
        return mList.size();
    }

    public ChordListiner getChordListiner() {
        return ChordListiner;
    }

    public void setChordListiner(ChordListiner chordListiner) {
        this.ChordListiner = chordListiner;
    }

    /**
     * Null until setChordListiner is called; every use checks for null, so with no listener set,
     * touches play nothing.
     */
    public ChordListiner ChordListiner;

    public interface ChordListiner {
        void playShortMid(String chord, ChordsBean mChordsBean, boolean isPress);
    }

    /**
     * Replaces the list reference and redraws every row; the transposition step keeps its value.
     */
    public void setData(java.util.List<ChordsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    /**
     * Moves every chord up one key step, then redraws all rows.
     */
    public void addChangeDiao(int changeDiao) {
        this.changeDiao = 1;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Moves every chord down one key step, then redraws all rows.
     */
    public void jianChangeDiao(int changeDiao) {
        this.changeDiao = -1;
        changeData();
        notifyDataSetChanged();
    }


    public class ChordViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout constraint;
        private TextView tv_type;
        private View view;

        public ChordViewHolder(@NonNull View itemView) {
            super(itemView);
            constraint = itemView.findViewById(R.id.constraint);
            tv_type = itemView.findViewById(R.id.tv_type);
            view = itemView.findViewById(R.id.view);
        }
    }
}
