/*
 * Shows chord beans as tappable cells with a trailing "+" cell and a fixed cap of 10 visible
 * positions. A chord tap highlights that cell and calls editChord, and a "+" tap calls addChord,
 * both through the TangoEditChordClick listener. setDiao stores a key index and semitone shift,
 * transposes every bean except the last through changeData, then rebinds. Under key indexes 2, 4,
 * 7, 9 and 11, flat main names display as sharps. changeData clears the mainStrSetMid flag on
 * every non-null bean and does not restore it.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.common_chords.bean.ChordsBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class TangoEditChordInitAdapter extends RecyclerView.Adapter<TangoEditChordInitAdapter.TangoEditChordViewHolder> {

    private Context context;
    private List<ChordsBean> chordsBeans;
    /**
     * Note names in semitone order from C, indexed 0 to 11 by the wrapped offset in changeData.
     */
    private String[] diaoStr = {"C", "D♭", "D", "E♭", "E", "F", "G♭", "G", "A♭", "A", "B♭", "B",};
    private int[] diaoNum = {-5, -4, -3, -2, -1, 0, 1, 2, 3, 4, 5, 6};
    /**
     * Highlighted position, -1 for none; only chord taps set it here, never the "+" cell.
     */
    private int currentCHoose = -1;
    /**
     * Key index from setDiao; -1 until then, which shows names as stored.
     */
    public int currentDiaoPostion = -1;
    /**
     * Last highlighted TextView; starts detached so the first tap can reset it without a null
     * check.
     */
    private TextView currentTv;

    public TangoEditChordInitAdapter(Context context, List<ChordsBean> chordsBeans) {
        this.context = context;
        this.chordsBeans = chordsBeans;
        currentTv = new TextView(context);
    }

    @NonNull
    @Override
    public TangoEditChordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hinteditchord, viewGroup, false);
        return new TangoEditChordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TangoEditChordViewHolder holder, int position) {
        // Positions 10 and up hide rl, but the highlight step below still runs for them.
        if (position >= 10) {
            holder.rl.setVisibility(View.GONE);
        } else {
            holder.rl.setVisibility(View.VISIBLE);
            // The last entry binds as "+"; with 3 entries, positions 0 and 1 are chords and 2 is
            // "+".
            if (position < chordsBeans.size() - 1) {

                ChordsBean chordsBean = chordsBeans.get(position);
                // The early return skips the highlight step, so the recycled holder keeps its old
                // look.
                if (chordsBean == null) {
                    return;
                }
                // For example, key index 7 with main "A♭" and second "7" shows "G♯7"; the second
                // part is never changed.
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
                // Resets the old cell to the plain drawable and color before highlighting this one
                // and moving currentTv, so only one cell stays highlighted.
                RxView.clicks(holder.rl)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            // 高亮显示
                            currentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vip_hui));
                            currentTv.setTextColor(Color.parseColor("#071921"));
                            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_chord1));
                            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                            currentTv = holder.tv_name;


                            currentCHoose = position;
                            if (getTangoEditChordClick() != null) {
                                getTangoEditChordClick().editChord(chordsBean, position);
                            }
                        });
            } else {
                holder.tv_name.setText("+");
                // Only the "+" cell sets the close icon; chord cells leave its visibility as it
                // was.
                holder.iv_close.setVisibility(View.GONE);
                // Unlike a chord tap, this changes neither currentCHoose nor any styling.
                RxView.clicks(holder.rl)
                        .throttleFirst(1, TimeUnit.MILLISECONDS)
                        .subscribe(aVoid -> {
                            if (getTangoEditChordClick() != null) {
                                getTangoEditChordClick().addChord(position);
                            }
                        });
            }
        }
        // Reapplies the highlight on every bind so it survives recycling and keeps currentTv on
        // the bound view.
        if (currentCHoose == position) {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_chord1));
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv_name;
        } else {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_ms_vip_hui));
            holder.tv_name.setTextColor(Color.parseColor("#071921"));
        }
    }

    @Override
    public int getItemCount() {
        // Includes the "+" entry and any hidden rows from position 10 on.
        return chordsBeans.size();
    }

    /**
     * Keeps the caller's list, so changeData mutates the caller's beans.
     */
    public void setData(List<ChordsBean> editLyric) {
        this.chordsBeans = editLyric;
        notifyDataSetChanged();
    }

    ///////////////////////////////////////////
    // 数据转换
    //////////////////////////////////////////////
    private int positionCha;

    public void setDiao(int diao, int cha) {
        // Transposes before notifying so the rebind shows new names.
        currentDiaoPostion = diao;
        positionCha = cha;
        changeData();
        notifyDataSetChanged();
    }

    public void changeData() {
        for (int i = 0; i < chordsBeans.size(); i++) {
            ChordsBean chordsBean = chordsBeans.get(i);
            if (chordsBean == null) {
                continue;
            }
            // Cleared for every non-null bean, the last one included, and never restored, so
            // afterwards every non-null bean has the flag false.
            chordsBean.setMainStrSetMid(false);
            if (i >= chordsBeans.size() - 1) {
                continue;
            }
            // Wraps into 0 to 11, e.g. 11 with cha 2 gives 13, then 1; this is valid only for cha
            // from -12 to 12.
            int pianyi = chordsBean.getCurrentDiaoPosition() + positionCha;
            if (pianyi < 0) {
                pianyi += 12;
            } else if (pianyi > 11) {
                pianyi -= 12;
            }
            chordsBean.setMainChords(diaoStr[pianyi]);
            // Each nonzero note moves by positionCha and zeros stay, e.g. {48, 0} with cha -1
            // becomes {47, 0}; the new array replaces the old one.
            int[] last = chordsBean.getMidis();
            if (last != null && last.length > 0) {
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
        }
    }

    /**
     * Caches the three child views used by each bind.
     */
    public class TangoEditChordViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_name;
        private RelativeLayout rl;
        private ImageView iv_close;


        public TangoEditChordViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            iv_close = itemView.findViewById(R.id.iv_close);
            rl = itemView.findViewById(R.id.rl);
        }
    }

    /**
     * editChord fires for chord cell taps and addChord for the "+" cell.
     */
    public interface TangoEditChordClick {
        void editChord(ChordsBean chordsBean, int position);

        void addChord(int position);
    }

    public TangoEditChordClick getTangoEditChordClick() {
        return TangoEditChordClick;
    }

    public void setTangoEditChordClick(TangoEditChordClick tangoEditChordClick) {
        TangoEditChordClick = tangoEditChordClick;
    }

    /**
     * Public listener field; while it is null, chord taps only restyle cells.
     */
    public TangoEditChordClick TangoEditChordClick;
}
