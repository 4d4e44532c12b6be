/*
 * Shows one vertical slider per equalizer band and maps gains of -15..+15 dB onto progress 0..30.
 * Moving a slider writes the new gain string back into the band object in place. It then hands the
 * whole band list to the activity to apply and, when a listener is set, reports that list too. The
 * list is shared with the caller, so the caller sees every edit without copying.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callback.OnItemSelectedListener;
import app.model.EqualizerBand;
import io.dcloud.uniplugin.DynamicMusicDetailActivity;
import io.dcloud.uniplugin.R;
import io.dcloud.uniplugin.view.VerticalSeekBar;

/**
 * 均衡器：每个频段一条竖直滑杆（-15 ~ +15 dB）。拖动即写回频段值、立刻作用到播放页，
 * 并以 id 0 回调整个频段列表。
 */
public class EqualizerAdapter extends RecyclerView.Adapter<EqualizerAdapter.ViewHolder> {

    /**
     * Half the slider range: progress = gain + 15, so gain "-3" shows as progress 12, and progress
     * 30 means +15.
     */
    private static final int MAX_GAIN = 15;

    private final DynamicMusicDetailActivity activity;
    private final List<EqualizerBand> bands;
    private OnItemSelectedListener onItemSelectedListener;

    public EqualizerAdapter(DynamicMusicDetailActivity activity, List<EqualizerBand> bands) {
        this.activity = activity;
        this.bands = bands;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_equalizer_band, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EqualizerBand band = bands.get(position);
        holder.tvLabel.setText(band.getLabel());
        holder.tvValue.setText(band.getValue());
        // Detaching first stops setProgress below from firing a recycled holder's old listener,
        // which would write this band's value into the previously bound band.
        holder.sbBand.setOnSeekBarChangeListener(null);
        holder.sbBand.setMax(MAX_GAIN * 2);
        // parseInt throws NumberFormatException unless the value is a whole-number string such as
        // "-3". The seek bar clamps progress to 0..30, so a stored "+20" shows at the top.
        holder.sbBand.setProgress(Integer.parseInt(band.getValue()) + MAX_GAIN);
        holder.sbBand.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                band.setValue(String.valueOf(progress - MAX_GAIN));
                holder.tvValue.setText(band.getValue());
                // The full list is applied on every tick, not only the band that moved.
                activity.applyEqualizerValues(bands);
                if (onItemSelectedListener != null) {
                    // The item passed is the whole band list, not the single band, and the
                    // position is read at callback time.
                    onItemSelectedListener.onSelected(holder.getAdapterPosition(), bands, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return bands.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;
        VerticalSeekBar sbBand;
        TextView tvLabel;

        ViewHolder(View itemView) {
            super(itemView);
            tvValue = itemView.findViewById(R.id.tv_band_value);
            sbBand = itemView.findViewById(R.id.sb_band);
            tvLabel = itemView.findViewById(R.id.tv_band_label);
        }
    }
}
