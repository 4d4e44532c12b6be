/*
 * Binds a list of note names into text cells, marking as selected and theme-coloured the cell
 * whose name equals the selected string, and colouring all others black. The selection and the
 * listener are plain fields read at bind time, so a change shows only after the caller refreshes
 * the adapter. When a listener is set, a click reports the holder's position, the note and 0.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callback.OnItemSelectedListener;
import io.dcloud.uniplugin.R;

/**
 * 原调选择：每个调名一格，选中的调名高亮；有监听时点击回调其位置。
 */
public class TuningAdapter extends RecyclerView.Adapter<TuningAdapter.ViewHolder> {

    private final Context context;
    private final List<String> notes;
    /**
     * Starts empty, so nothing is highlighted until a selection is set; matching is exact string
     * equality, case included.
     */
    private String selectedTuning = "";
    private OnItemSelectedListener onItemSelectedListener;

    public TuningAdapter(Context context, List<String> notes) {
        this.context = context;
        this.notes = notes;
    }

    /**
     * Does not notify the adapter, so cells that are already bound keep their old highlight until
     * notifyDataSetChanged or a similar call.
     */
    public void setSelectedTuning(String selectedTuning) {
        this.selectedTuning = selectedTuning;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tuning_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String note = notes.get(position);
        boolean selected = note.equals(selectedTuning);
        holder.tvOption.setText(note);
        holder.tvOption.setSelected(selected);
        holder.tvOption.setTextColor(ContextCompat.getColor(context, selected ? R.color.themeColor : R.color.black));
        if (onItemSelectedListener != null) {
            // The position is read when the click happens, so it stays right after items move; it
            // is NO_POSITION (-1) while the adapter is mid-update.
            holder.itemView.setOnClickListener(v -> onItemSelectedListener.onSelected(holder.getAdapterPosition(), note, 0));
        }
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOption;

        ViewHolder(View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }
}
