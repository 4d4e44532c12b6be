/*
 * Shows an editable row of chord chips: real chords come first, the list's last entry is a "+"
 * button for adding, index maxNums shows a reset button that posts an init event, and nothing is
 * shown beyond it. Taps on a chip, its close icon or the "+" are forwarded to the
 * TangoEditChordClick listener with the chord and index, while the adapter itself tracks which
 * chip is highlighted. setDiao transposes every real chord by shifting its stored key index by an
 * offset, renaming it from diaoStr and shifting its MIDI notes by the same amount. In some keys,
 * flat chord names are displayed with their sharp spellings without changing the stored data.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class TangoEditChordAdapter extends RecyclerView.Adapter<TangoEditChordAdapter.TangoEditChordViewHolder> {
    private Context context;
    private List<ChordsBean> chordsBeans;
    /**
     * Index at which the reset button appears; lower indexes hold chords or the add button, and
     * higher indexes are hidden.
     */
    private int maxNums = 10;
    /**
     * 对于的调
     */
    private String[] diaoStr = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B",};
    /**
     * 对于的调  计算量数
     */
    private int[] diaoNum = {-5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5, 6};
    /**
     * Starts as a detached placeholder so the first selection can reset the previous chip's style
     * without a null check.
     */
    private TextView currentTv;
    /**
     * Index of the highlighted chip, reapplied on each bind so recycled views show the right
     * style; -1 means none.
     */
    private int currentCHoose = -1;
    /**
     * A value of 3 hides every close icon, as does a maxNums of 7.
     */
    private int pageType = 1;
    /**
     * Index into diaoStr of the current key; it decides whether flats are shown as sharps.
     */
    public int currentDiaoPostion = -1;//当前调所在第几个

    public TangoEditChordClick TangoEditChordClick;//和弦更改

    public TangoEditChordAdapter(Context context, List<ChordsBean> chordsBeans) {
        this.context = context;
        this.chordsBeans = chordsBeans;
        currentTv = new TextView(context);
    }

    public TangoEditChordAdapter(Context context, List<ChordsBean> chordsBeans, int maxNums, int pageType) {
        this.context = context;
        this.chordsBeans = chordsBeans;
        this.maxNums = maxNums;
        this.pageType = pageType;
        currentTv = new TextView(context);
    }


    @NonNull
    @Override
    public TangoEditChordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_tangodeditchord, parent, false);
        return new TangoEditChordViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TangoEditChordViewHolder holder, int position) {
        // Three zones by index: past maxNums every part is hidden, at maxNums only the reset view
        // shows, and below it a chord or the add button is drawn.
        if (position > maxNums) {
            holder.tv_name.setVisibility(View.GONE);
            holder.iv_close.setVisibility(View.GONE);
            holder.ll_init.setVisibility(View.GONE);
        } else if (position == maxNums) {
            holder.tv_name.setVisibility(View.GONE);
            holder.iv_close.setVisibility(View.GONE);
            holder.ll_init.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.iv_close.setVisibility(View.VISIBLE);
            holder.ll_init.setVisibility(View.GONE);
            //最后一项是添加和弦按钮
            if (position < chordsBeans.size() - 1) {
                ChordsBean chordsBean = chordsBeans.get(position);
                if (chordsBean == null) return;
                // For key indexes 2, 4, 7, 9 or 11 (D, E, G, A and B in diaoStr), a flat main
                // chord written in either order is shown under its sharp name. For example, "E♭"
                // with suffix "m" is drawn as "D♯m"; only the label changes, not the bean.
                if (currentDiaoPostion == 2 || currentDiaoPostion == 4 || currentDiaoPostion == 4 || currentDiaoPostion == 7 || currentDiaoPostion == 9 || currentDiaoPostion == 11) {//这些调下 降号和弦以升号显示
                    if (chordsBean.getMainChords().contains("♭D") || chordsBean.getMainChords().contains("D♭")) {
                        holder.tv_name.setText("C♯" + chordsBean.getSecondChords());
                    } else if (chordsBean.getMainChords().contains("♭E") || chordsBean.getMainChords().contains("E♭")) {
                        holder.tv_name.setText("D♯" + chordsBean.getSecondChords());
                    } else if (chordsBean.getMainChords().contains("♭G") || chordsBean.getMainChords().contains("G♭")) {
                        holder.tv_name.setText("F♯" + chordsBean.getSecondChords());
                    } else if (chordsBean.getMainChords().contains("♭A") || chordsBean.getMainChords().contains("A♭")) {
                        holder.tv_name.setText("G♯" + chordsBean.getSecondChords());
                    } else if (chordsBean.getMainChords().contains("♭B") || chordsBean.getMainChords().contains("B♭")) {
                        holder.tv_name.setText("A♯" + chordsBean.getSecondChords());
                    } else {
                        holder.tv_name.setText(chordsBean.getMainChords() + chordsBean.getSecondChords());
                    }
                } else {
                    holder.tv_name.setText(chordsBean.getMainChords() + chordsBean.getSecondChords());
                }
                holder.iv_close.setVisibility(View.VISIBLE);
                // Listeners are subscribed on every bind and capture this bind's holder, position
                // and bean.
                RxView.clicks(holder.rl).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    selectChord(holder, position, chordsBean, aVoid);
                });

                RxView.clicks(holder.iv_close).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    removeChord(chordsBean, position, aVoid);
                });
            } else {//添加和弦
                holder.tv_name.setText("+");
                holder.iv_close.setVisibility(View.GONE);
                RxView.clicks(holder.rl).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
                    onAddChordClick(position, aVoid);
                });
            }
        }
        // Applied after the branches above, so these page settings override the close-icon
        // visibility set there.
        if (maxNums == 7 || pageType == 3) {
            holder.iv_close.setVisibility(View.INVISIBLE);
        } else if (position < maxNums && position < chordsBeans.size() - 1) {
            holder.iv_close.setVisibility(View.VISIBLE);
        }
        // Restores the highlight from currentCHoose and records the view so selectChord can reset
        // it later.
        if (currentCHoose == position) {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx12));
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv_name;
        } else {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_white2));
            holder.tv_name.setTextColor(Color.parseColor("#ff071921"));
        }

        // A reset tap posts the string "init" under the tag "INITDATA" to the default EventBus,
        // for whichever subscriber handles that tag.
        RxView.clicks(holder.ll_init).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            EventBus.getDefault().post("init", "INITDATA");
        });
    }

    /**
     * Swaps the highlight from the previously recorded chip to this one directly, without a
     * rebind, then reports the chord and index to the listener if one is set.
     */
    private void selectChord(TangoEditChordViewHolder holder, int position, ChordsBean chordsBean, Void aVoid) {//点击和弦
        currentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_white2));
        currentTv.setTextColor(Color.parseColor("#ff071921"));
        holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_bx12));
        holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
        currentTv = holder.tv_name;
        currentCHoose = position;
        if (getTangoEditChordClick() != null) {
            getTangoEditChordClick().editChord(chordsBean, position);
        }
    }

    /**
     * Removal is left entirely to the listener; the list is not changed here.
     */
    private void removeChord(ChordsBean chordsBean, int position, Void aVoid) {//删除和弦
        if (getTangoEditChordClick() != null) {
            getTangoEditChordClick().clearChord(chordsBean, position);
        }
    }

    /**
     * Marks the add slot as chosen but does not restyle it until the next bind, then asks the
     * listener to add a chord at that index.
     */
    private void onAddChordClick(int position, Void aVoid) {//添加和弦
        currentCHoose = position;
        if (getTangoEditChordClick() != null) {
            getTangoEditChordClick().addChord(position);
        }
    }

    @Override
    public int getItemCount() {
        return chordsBeans.size();
    }

    public class TangoEditChordViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView iv_close;
        private RelativeLayout rl;
        private LinearLayout ll_init;

        public TangoEditChordViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_close = itemView.findViewById(R.id.iv_close);
            rl = itemView.findViewById(R.id.rl);
            ll_init = itemView.findViewById(R.id.ll_init);
        }
    }

    /**
     * 调整    和弦变动
     *
     * @param currentDiaoPostion 当前调在 diaoStr 中的位置
     * @param positionCha        调的偏移量
     */
    public void setDiao(int currentDiaoPostion, int positionCha) {
        this.currentDiaoPostion = currentDiaoPostion;
        this.positionCha = positionCha;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Each chord's stored key index is the base, so every call computes from it rather than from
     * the last result. The index is wrapped once into 0..11: index 10 ("B♭") plus offset 3 gives
     * 13, which becomes 1 ("D♭").
     */
    public void changeData() {
        for (int i = 0; i < chordsBeans.size(); i++) {
            ChordsBean chordsBean = chordsBeans.get(i);

            if (chordsBean == null) continue;
            // Cleared on every non-null entry, including the trailing add slot, before that slot
            // is skipped.
            chordsBean.setMainStrSetMid(false);
            if (i >= chordsBeans.size() - 1) continue;
            int position = chordsBean.getCurrentDiaoPosition() + positionCha;
            if (position < 0) {
                position = position + 12;
            } else if (position > 11) {
                position = position - 12;
            }
            chordsBean.setMainChords(diaoStr[position]);
            // MIDI values move by the same offset into a new array, except 0, which stays 0; with
            // offset 3, the notes {60, 0, 64} become {63, 0, 67}.
            if (chordsBean.getMidis() != null && chordsBean.getMidis().length > 0) {
                int[] midis = new int[chordsBean.getMidis().length];
                for (int m = 0; m < chordsBean.getMidis().length; m++) {
                    if (chordsBean.getMidis()[m] != 0) {
                        midis[m] = chordsBean.getMidis()[m] + positionCha;
                    } else {
                        midis[m] = 0;
                    }
                }
                chordsBean.setMidis(midis);
            }
        }
    }

    /**
     * Offset last passed to setDiao, used by changeData for both names and MIDI notes; it is 0
     * until setDiao is called.
     */
    private int positionCha;

    /**
     * Replaces the list without resetting the highlight or the key; the new list's last entry is
     * again treated as the add slot.
     */
    public void setData(List<ChordsBean> list) {
        chordsBeans = list;
        notifyDataSetChanged();
    }

    public TangoEditChordClick getTangoEditChordClick() {
        return TangoEditChordClick;
    }

    public void setTangoEditChordClick(TangoEditChordClick tangoEditChordClick) {
        TangoEditChordClick = tangoEditChordClick;
    }

    /**
     * Callbacks for the three chip actions; each receives the tapped index, and edit and clear
     * also receive the bean.
     */
    public interface TangoEditChordClick {
        void addChord(int position);

        void editChord(ChordsBean chordsBean, int position);

        void clearChord(ChordsBean chordsBean, int position);
    }

    /**
     * Changes the highlighted index without redrawing; the change shows on the next bind.
     */
    public void setCurrentLyricPosition(int currentCHoose) {
        this.currentCHoose = currentCHoose;
    }

}
