/*
 * Builds one TextView tag per chord for a flow layout. The entry whose main chord is "add" shows
 * "+", and every other entry shows its joined chord name. Taps and long presses go to the
 * listener, and selection only changes the text colour.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 和弦流式列表: one tag per chord, the last entry ("add") is the add button. A tap on a chord calls
 * onChordsClick, a tap on the add tag calls onAddClick2, a long press on a chord calls onLongClick.
 */
public class FlowChordsAdapter extends TagAdapter<ChordsBean> {

    private static final String ADD = "add";

    private Context context;
    private List<ChordsBean> chords;
    private OnFlowChordsAdapterListener listener;

    public FlowChordsAdapter(Context context, List<ChordsBean> chords, OnFlowChordsAdapterListener listener) {
        // The list is also given to TagAdapter, but getCount and getItem are overridden to read
        // this.chords, so the list set by setData is the one shown.
        super(chords);
        this.context = context;
        this.chords = chords;
        this.listener = listener;
    }

    public void setData(List<ChordsBean> chords) {
        this.chords = chords;
        notifyDataChanged();
    }

    @Override
    public int getCount() {
        // Counts the "add" entry as well, unlike DeletaChordAdapter.
        return chords == null ? 0 : chords.size();
    }

    @Override
    public ChordsBean getItem(int position) {
        return chords.get(position);
    }

    @Override
    public View getView(FlowLayout parent, int position, ChordsBean chordsBean) {
        TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_chord_flow, parent, false);
        // The add entry is found by its main chord text wherever it sits in the list, and it gets
        // no long-press listener.
        if (ADD.equals(chordsBean.getMainChords())) {
            textView.setText("+");
            textView.setOnClickListener(v -> listener.onAddClick2());
            return textView;
        }
        textView.setText(chordsBean.getMainChords() + chordsBean.getSecondChords());
        // The position and bean are the ones captured when this view was built.
        textView.setOnClickListener(v -> listener.onChordsClick(v, position, chordsBean));
        textView.setOnLongClickListener(v -> {
            listener.onLongClick();
            // Returning true consumes the long press, so the tap listener does not fire as well.
            return true;
        });
        return textView;
    }

    /**
     * Selected tags use the same colour as PianoKeyBoard's pressed keys; unSelected restores the
     * dark grey.
     */
    @Override
    public void onSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#FF7B6B"));
    }

    @Override
    public void unSelected(int position, View view) {
        ((TextView) view).setTextColor(Color.parseColor("#333333"));
    }

    public interface OnFlowChordsAdapterListener {
        void onAddClick2();

        void onChordsClick(View chordsView, int position, ChordsBean chordsBean);

        void onLongClick();

        void deleteItem(int position, ChordsBean chordsBean);
    }
}
