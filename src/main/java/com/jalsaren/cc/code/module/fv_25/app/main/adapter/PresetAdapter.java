/*
 * Shows presets as rows, each with a name and a selected or unselected icon, and tracks a
 * true/false flag per row position. Tapping a row flips its flag, redraws every row and passes the
 * listener the mode values of all flagged rows. selectById lets the owner preselect rows by mode,
 * and it does not call the listener.
 */
package com.jalsaren.cc.code.module.fv_25.app.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.module.fv_25.app.FV25ConfigModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.ViewHolder> {
    private Context context;
    private List<FV25ConfigModel> models;

    /**
     * Keyed by row position, not by mode; the constructor gives each position from 0 to size-1 an
     * entry, and binding unboxes that entry directly.
     */
    private Map<Integer, Boolean> selectionMap = new HashMap<>();

    private OnPresetAdapterListener listener;

    public interface OnPresetAdapterListener {

        /**
         * Receives the getMode() values of every selected row; an empty list means nothing is
         * selected.
         */
        void onSelectionChanged(List<Integer> modeIds);
    }

    public PresetAdapter(Context context, List<FV25ConfigModel> models, OnPresetAdapterListener listener) {
        this.context = context;
        this.models = models;
        this.listener = listener;

        for (int i = 0; i < models.size(); i++) {
            selectionMap.put(i, false);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preset, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.titleView.setText(models.get(position).getName());

        // The row's icon reflects its stored flag, so a recycled holder is redrawn correctly.
        if (selectionMap.get(position)) {
            holder.stateView.setImageResource(R.mipmap.icon_fv_25_save_success);
        } else {
            holder.stateView.setImageResource(R.mipmap.icon_preset_unselecet);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionMap.get(position)) {
                    selectionMap.put(position, false);
                } else {
                    selectionMap.put(position, true);
                }

                // Rebuilt from scratch on every tap, so the listener always sees the full current
                // selection rather than a change. For example, if rows 0 and 2 are flagged and
                // have modes 5 and 9, it gets 5 and 9.
                List<Integer> temp = new ArrayList<>();
                for (int i : selectionMap.keySet()) {
                    if (selectionMap.get(i)) {
                        temp.add(models.get(i).getMode());
                    }
                }

                // Redraws all rows, so each row's icon matches the map before the listener acts.
                notifyDataSetChanged();

                listener.onSelectionChanged(temp);
            }
        });
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView stateView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            stateView = (ImageView) itemView.findViewById(R.id.state_iv);
        }
    }

    /**
     * Flags every row whose mode equals the argument and clears the rest, so duplicate modes all
     * end up selected. The listener is not told.
     */
    public void selectById(int mode) {
        for (int i = 0; i < models.size(); i++) {
            if (models.get(i).getMode() == mode) {
                selectionMap.put(i, true);
            } else {
                selectionMap.put(i, false);
            }
        }

        notifyDataSetChanged();
    }
}
