package app.adapter;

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
 * 速度选择：每个倍速一格，当前速度高亮，点击回调其位置。
 */
public class SpeedAdapter2 extends RecyclerView.Adapter<SpeedAdapter2.ViewHolder> {

    private final Context context;
    private final List<Float> speeds;
    private float selectedSpeed = 1f;
    private OnItemSelectedListener onItemSelectedListener;

    public SpeedAdapter2(Context context, List<Float> speeds) {
        this.context = context;
        this.speeds = speeds;
    }

    public void setSelectedSpeed(float selectedSpeed) {
        this.selectedSpeed = selectedSpeed;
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
        Float speed = speeds.get(position);
        boolean selected = speed == selectedSpeed;
        holder.tvOption.setText(speed + "x");
        holder.tvOption.setSelected(selected);
        holder.tvOption.setTextColor(ContextCompat.getColor(context, selected ? R.color.themeColor : R.color.black));
        holder.itemView.setOnClickListener(v -> {
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onSelected(holder.getAdapterPosition(), speed, 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOption;

        ViewHolder(View itemView) {
            super(itemView);
            tvOption = itemView.findViewById(R.id.tv_option);
        }
    }
}
