/*
 * Shows a list of chord beans as tappable cells, where every entry but the last is a chord and the
 * last is a "+" cell for adding one, and only the first maxNums positions are visible. Taps go to
 * the TangoEditChordClick listener (editChord, addChord, clearChord), while currentCHoose and
 * currentTv track which cell is highlighted across taps and rebinds. setDiao stores a key index
 * and a semitone offset, transposes the beans in place through changeData, then rebinds. While
 * binding, key indexes 2, 4, 7, 9 and 11 make flat names display as sharps. Tapping ll_init posts
 * "init" with tag "INITDATA" on the default EventBus.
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

public class TangoEditChordAdapter1 extends RecyclerView.Adapter<TangoEditChordAdapter1.TangoEditChordViewHolder> {

    private Context context;
    /**
     * Positions at or past this cap keep their row but hide rl, so at most maxNums cells show; the
     * second constructor overrides the default of 10.
     */
    private int maxNums = 10;
    private List<ChordsBean> chordsBeans;
    /**
     * Twelve note names in semitone order from C, indexed 0 to 11; changeData picks the new chord
     * name from here with the wrapped offset.
     */
    private String[] diaoStr = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B",};
    private int[] diaoNum = {-5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5, 6};
    /**
     * Position of the highlighted cell, -1 for none; set by taps and setCurrentLyricPosition, and
     * compared against each position on bind.
     */
    private int currentCHoose = -1;
    /**
     * The TextView highlighted last; a tap resets it to the plain style before highlighting the
     * new cell, and it starts as a detached TextView so the first reset needs no null check.
     */
    private TextView currentTv;
    private int pageType = 1;
    /**
     * Key index from setDiao; while it is -1 or a key not listed in the bind check, names show
     * exactly as stored.
     */
    public int currentDiaoPostion = -1;
    /**
     * Semitone shift that changeData adds to each chord position and midi note.
     */
    private int positionCha;

    public TangoEditChordAdapter1(Context context, List<ChordsBean> chordsBeans) {
        this.context = context;
        this.chordsBeans = chordsBeans;
        currentTv = new TextView(context);
    }

    public TangoEditChordAdapter1(Context context, List<ChordsBean> chordsBeans, int maxNums, int pageType) {
        this.context = context;
        this.chordsBeans = chordsBeans;
        this.maxNums = maxNums;
        this.pageType = pageType;
        currentTv = new TextView(context);
    }

    @NonNull
    @Override
    public TangoEditChordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tangodeditchord, viewGroup, false);
        return new TangoEditChordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TangoEditChordViewHolder holder, int position) {
        // The highlight block at the end of this method still runs for hidden positions.
        if (position >= maxNums) {
            holder.rl.setVisibility(View.GONE);
        } else {
            holder.rl.setVisibility(View.VISIBLE);
            // With 4 entries, positions 0 to 2 bind as chords and position 3 as the "+" cell; a
            // one-entry list shows only "+".
            if (position < chordsBeans.size() - 1) {
                ChordsBean chordsBean = chordsBeans.get(position);
                // A null bean returns before the highlight step, so the recycled holder keeps the
                // text and style of whatever it showed before.
                if (chordsBean == null) {
                    return;
                }
                // 转换调内时候分别 #C, #D，#F, #G, #A
                if (currentDiaoPostion == 2 || currentDiaoPostion == 4 || currentDiaoPostion == 4 || currentDiaoPostion == 7 || currentDiaoPostion == 9 || currentDiaoPostion == 11) {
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

                // Reset on every bind, because a recycled holder may have shown the "+" cell with
                // the icon hidden.
                holder.iv_close.setVisibility(View.VISIBLE);
                // RxView.clicks sets the view's click listener, so the lambda from the latest
                // bind, with its captured bean and position, handles taps.
                RxView.clicks(holder.rl)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            // 高亮显示
                            currentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_cb_line_dee7ee8));
                            currentTv.setTextColor(Color.parseColor("#9B9B9B"));
                            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_cb_line_blue));
                            holder.tv_name.setTextColor(Color.parseColor("#ff16ae80"));
                            // The old cell is reset before currentTv moves, so only one cell looks
                            // highlighted without a full rebind.
                            currentTv = holder.tv_name;


                            // Stored so later rebinds, from scrolling or setDiao, keep this
                            // highlight; the listener is called after the restyle.
                            currentCHoose = position;
                            if (getTangoEditChordClick() != null) {
                                getTangoEditChordClick().editChord(chordsBean, position);
                            }
                        });
                // The adapter does not remove anything itself; the listener must change the list
                // and call setData for the row to go away.
                RxView.clicks(holder.iv_close)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            if (getTangoEditChordClick() != null) {
                                getTangoEditChordClick().clearChord(chordsBean, position);
                            }
                        });

            } else {
                // 加号按钮
                holder.tv_name.setText("+");
                holder.iv_close.setVisibility(View.GONE);
                RxView.clicks(holder.rl)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            // A "+" tap marks the position as chosen but restyles nothing here;
                            // the highlight appears only on the next bind.
                            currentCHoose = position;
                            if (getTangoEditChordClick() != null) {
                                getTangoEditChordClick().addChord(position);
                            }
                        });

            }
        }
        // Restores the highlight on every bind so it survives recycling, and points currentTv at
        // the bound view so the next tap resets the right cell.
        if (currentCHoose == position) {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_cb_line_blue));
            holder.tv_name.setTextColor(Color.parseColor("#ff16ae80"));
            currentTv = holder.tv_name;
        } else {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_cb_line_dee7ee8));
            holder.tv_name.setTextColor(Color.parseColor("#9B9B9B"));
        }

        RxView.clicks(holder.ll_init)
                .throttleFirst(1, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> EventBus.getDefault().post("init", "INITDATA"));
    }

    @Override
    public int getItemCount() {
        // The count includes the trailing "+" entry and any hidden rows past maxNums.
        return chordsBeans.size();
    }

    /**
     * Keeps the caller's list itself, so changeData later mutates the caller's beans.
     */
    public void setData(List<ChordsBean> editLyric) {
        this.chordsBeans = editLyric;
        notifyDataSetChanged();
    }

    ///////////////////////////////////////////
    // 数据转换
    //////////////////////////////////////////////
    public void setDiao(int diao, int cha) {
        // changeData must run before the notify so the rebind shows transposed names; the shift is
        // relative, so two calls with cha 2 move chords 4 semitones.
        currentDiaoPostion = diao;
        positionCha = cha;
        changeData();
        notifyDataSetChanged();
    }

    /**
     * Transposes every bean except the last by positionCha semitones. setMainStrSetMid(false)
     * still runs on the last non-null entry, and only that entry keeps it.
     */
    public void changeData() {
        for (int i = 0; i < chordsBeans.size(); i++) {
            ChordsBean chordsBean = chordsBeans.get(i);
            if (chordsBean == null) {
                continue;
            }
            boolean mainStrSetMid = chordsBean.isMainStrSetMid();
            chordsBean.setMainStrSetMid(false);
            if (i >= chordsBeans.size() - 1) {
                continue;
            }
            // Wraps into 0 to 11: position 10 with cha 3 gives 13, then 1 ("D♭"); position 1 with
            // cha -3 gives -2, then 10 ("B♭"). One correction only covers cha from -12 to 12.
            int pianyi = chordsBean.getCurrentDiaoPosition() + positionCha;
            if (pianyi < 0) {
                pianyi += 12;
            } else if (pianyi > 11) {
                pianyi -= 12;
            }
            // setMainChords moves getCurrentDiaoPosition to the new name, so each call steps the
            // name by positionCha.
            chordsBean.setMainChords(diaoStr[pianyi]);
            // The midis likewise shift from their current values, so each call adds positionCha
            // again. For example, {60, 0, 64} with cha 2 becomes {62, 0, 66}. A 0 entry always
            // stays 0.
            int[] last = chordsBean.getMidis();
            if (last != null && last.length > 0) {
                // A fresh array is built and set rather than editing the bean's array in place.
                int[] bzNote = new int[last.length];
                for (int j = 0; j < chordsBean.getMidis().length; j++) {
                    if (chordsBean.getMidis()[j] != 0) {
                        bzNote[j] = chordsBean.getMidis()[j] + positionCha;
                    } else {
                        bzNote[j] = 0;
                    }
                }
                chordsBean.setMidis(bzNote);
            }
            // A chord name set later, such as a library pick, works out its midis again as it did
            // before the key change.
            chordsBean.setMainStrSetMid(mainStrSetMid);
        }
    }

    /**
     * Caches the four child views that each bind styles and wires.
     */
    public class TangoEditChordViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private RelativeLayout rl;
        private ImageView iv_close;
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
     * editChord fires for chord cell taps, addChord for the "+" cell and clearChord for the close
     * icon.
     */
    public interface TangoEditChordClick {


        void editChord(ChordsBean chordsBean, int position);

        void addChord(int position);

        void clearChord(ChordsBean chordsBean, int position);
    }

    public TangoEditChordClick getTangoEditChordClick() {
        return TangoEditChordClick;
    }

    public void setTangoEditChordClick(TangoEditChordClick tangoEditChordClick) {
        TangoEditChordClick = tangoEditChordClick;
    }

    /**
     * Public and settable; while it is null, taps only restyle cells.
     */
    public TangoEditChordClick TangoEditChordClick;

    /**
     * Only sets the index; the caller must notify the adapter before the new highlight shows.
     */
    public void setCurrentLyricPosition(int currentCHoose) {
        this.currentCHoose = currentCHoose;
    }
}
