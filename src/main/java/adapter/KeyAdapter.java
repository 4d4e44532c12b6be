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

import io.dcloud.uniplugin.R;

/**
 * 编码（当前调）显示：每个调名一格，当前调高亮。
 */
public class KeyAdapter extends RecyclerView.Adapter<KeyAdapter.ViewHolder> {

    private final Context context;
    private final List<String> notes;
    private String selectedKey = "";

    public KeyAdapter(Context context, List<String> notes) {
        this.context = context;
        this.notes = notes;
    }

    public void setSelectedKey(String selectedKey) {
        this.selectedKey = selectedKey;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_tuning_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String note = notes.get(position);
        boolean selected = note.equals(selectedKey);
        holder.tvOption.setText(note);
        holder.tvOption.setSelected(selected);
        holder.tvOption.setTextColor(ContextCompat.getColor(context, selected ? R.color.themeColor : R.color.black));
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
