/*
 * Backs a vertical list of category labels where one row at a time is highlighted. The highlighted
 * index is held in yueqiTypePosition. Binding paints each row from that index. A tap restyles the
 * old row through currentTv and the tapped row directly, then reports the tapped position to the
 * LeftLiisnter.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

public class LeftAdapter extends RecyclerView.Adapter<LeftAdapter.LeftViewhoder> {

    private Context context;
    private List<String> listLeft;
    /**
     * Defaults to 0, so the first row is highlighted until setPosition or a tap changes it.
     */
    private int yueqiTypePosition;
    /**
     * The row last painted as highlighted, kept so that a tap can clear its highlight without a
     * full rebind.
     */
    private TextView currentTv;

    private LeftLiisnter LeftLiisnter;

    public LeftLiisnter getLeftLiisnter() {
        return LeftLiisnter;
    }

    public void setLeftLiisnter(LeftLiisnter leftLiisnter) {
        LeftLiisnter = leftLiisnter;
    }

    /**
     * Rebinds every row so the highlight moves to the new index. Clicks also update
     * yueqiTypePosition, so a later rebind keeps the last tapped or set index highlighted.
     */
    public void setPosition(int yueqiTypePosition) {
        this.yueqiTypePosition = yueqiTypePosition;
        notifyDataSetChanged();
    }

    public LeftAdapter(Context context, List<String> listLeft) {
        this.context = context;
        this.listLeft = listLeft;
        // Starts as a detached TextView, so a tap made before any highlighted row is bound still
        // has something to restyle.
        currentTv = new TextView(context);
    }

    @Override
    public int getItemCount() {
        return listLeft.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LeftViewhoder holder, int position) {
        // Every bind sets both colours from yueqiTypePosition alone, so a recycled row never keeps
        // the styling of the row it showed before.
        if (position == yueqiTypePosition) {
            holder.tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tv.setTextColor(Color.parseColor("#6EC5FF"));
            currentTv = holder.tv;
        } else {
            holder.tv.setBackgroundColor(Color.parseColor("#F6F8FC"));
            holder.tv.setTextColor(Color.parseColor("#535353"));
        }

        holder.tv.setText(listLeft.get(position));
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restyles only the two affected rows and does not notify the adapter, so nothing
                // else is rebound.
                currentTv.setBackgroundColor(Color.parseColor("#F6F8FC"));
                currentTv.setTextColor(Color.parseColor("#535353"));
                holder.tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tv.setTextColor(Color.parseColor("#6EC5FF"));
                currentTv = holder.tv;
                yueqiTypePosition = position;
                if (getLeftLiisnter() != null) {
                    getLeftLiisnter().click(position);
                }

            }
        });

    }

    @NonNull
    @Override
    public LeftViewhoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same item_left layout that the nested name lists in RightAdapter use.
        View view = LayoutInflater.from(context).inflate(R.layout.item_left, parent, false);
        return new LeftViewhoder(view);
    }

    public class LeftViewhoder extends RecyclerView.ViewHolder {
        private TextView tv;

        public LeftViewhoder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
        }
    }


    public interface LeftLiisnter {
        void click(int pos);
    }
}
