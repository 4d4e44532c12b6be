/*
 * Shows saved presets as a multi-select list with a checked or unchecked icon on each row.
 * selectedStates maps each row index to a checked flag, and the constructor seeds every entry as
 * false. A tap flips that row's flag, collects getPosition() of every checked row, rebinds and
 * reports the list to the listener. selectPreset sets the flags from outside and does not call the
 * listener.
 */
package com.jalsaren.cc.code.module.fv_49.app.main.popup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.http.model.ConfigSaveBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.ViewHolder> {

    private Context context;
    private List<ConfigSaveBean> presets;
    /**
     * Keyed by row index (0..size-1), not by the preset's getPosition value; onBindViewHolder
     * unboxes the entry for each bound row.
     */
    private Map<Integer,Boolean> selectedStates = new HashMap<>();

    private OnPresetAdapterListener listener;

    public interface OnPresetAdapterListener{
        void onPresetsSelected(List<Integer> selectedValues);
    }

    public PresetAdapter(@NonNull Context context, @NonNull List<ConfigSaveBean> items, OnPresetAdapterListener listener) {
        this.context = context;
        this.presets = items;
        this.listener = listener;
        for (int i = 0; i < items.size(); i++) {
            selectedStates.put(i,false);
        }
    }

    @NonNull
    @Override
    public PresetAdapter.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_preset,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull final PresetAdapter.ViewHolder holder, final int position) {
        holder.title.setText(presets.get(position).getName());
        if (selectedStates.get(position)) {
            holder.state.setImageResource(R.mipmap.icon_preset_seleced);
        } else {
            holder.state.setImageResource(R.mipmap.icon_preset_unselecet);
        }

        // 设置项目点击事件
        holder.itemView.setOnClickListener(v -> {


            // The tap toggles this row only; the other rows keep their flags, which is what makes
            // this multi-select.
            if (selectedStates.get(position)) {
                // 如果点击的项目已经是选中状态，则取消选中
                selectedStates.put(position,false);
            } else {
                selectedStates.put(position,true);
            }

            List<Integer> selectedValues = new ArrayList<>();
            // Each reported value is the preset's own position, not its row index. For example,
            // checked rows 0 and 2 with positions 5 and 7 give [5, 7]. HashMap iteration order is
            // not guaranteed, so callers should not rely on the order.
            for (Integer key : selectedStates.keySet()) {
                if (selectedStates.get(key)) {
                    selectedValues.add(presets.get(key).getPosition());
                }
            }

            notifyDataSetChanged();
            // 回调已选中预设的位置列表
            listener.onPresetsSelected(selectedValues);

        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView state;
        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title_tv);
            state = view.findViewById(R.id.state_iv);
        }
    }

    /**
     * Matches on getPosition, not on the row index, and unchecks every other row. For example,
     * presets with positions [3, 1, 4] and selectPreset(1) check only row 1; when several presets
     * share the value, all of them are checked.
     */
    public void selectPreset(int position){
        for (int i=0;i<presets.size();i++){
            if(presets.get(i).getPosition() == position){
                selectedStates.put(i,true);
            }else{
                selectedStates.put(i,false);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return presets.size();
    }

}
