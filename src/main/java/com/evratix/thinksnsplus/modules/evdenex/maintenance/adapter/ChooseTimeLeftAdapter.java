/*
 * Shows the list of pickup dates as a single-choice column. The chosen date gets a white
 * background and the others get the bg_hui6 drawable. The chosen row is tracked by its position
 * for rebinding and by its TextView for resetting on the next tap. The listener is told of each
 * choice.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;

import java.util.List;

public class ChooseTimeLeftAdapter extends RecyclerView.Adapter<ChooseTimeLeftAdapter.MyViewHolder> {

    private Context context;
    private List<PickupTimeBean> mlist;
    private TextView currentTv;
    /**
     * Starts at 0, so the first date is chosen before any tap.
     */
    private int currentChooseTime = 0;

    public LeftListener LeftListener;

    public ChooseTimeLeftAdapter(Context context, List<PickupTimeBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        // A detached placeholder, so the first tap has a view to reset and never hits null.
        currentTv = new TextView(context);
    }

    public LeftListener getLeftListener() {
        return LeftListener;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setData(List<PickupTimeBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public void setLeftListener(LeftListener leftListener) {
        this.LeftListener = leftListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PickupTimeBean bean = mlist.get(position);
        if (bean == null) {
            return;
        }

        if (currentChooseTime == position) {
            holder.tv_time.setBackgroundColor(Color.WHITE);
            currentTv = holder.tv_time;
            // Binding the chosen row also reports it, so the listener learns of the default first
            // date when the list appears, and hears of it again each time that row is bound.
            if (getLeftListener() != null) {
                getLeftListener().click(position, bean);
            }
        } else {
            holder.tv_time.setBackground(context.getDrawable(R.drawable.bg_hui6));
        }
        holder.tv_time.setText(bean.getShow_date());

        holder.tv_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record the position first so a later rebind keeps this row white, then move the
                // white background from the old view to this one.
                currentChooseTime = position;
                currentTv.setBackground(context.getDrawable(R.drawable.bg_hui6));
                holder.tv_time.setBackgroundColor(Color.WHITE);
                currentTv = holder.tv_time;
                if (getLeftListener() != null) {
                    getLeftListener().click(position, bean);
                }

            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choosetime_left, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }


    /**
     * Receives the position and bean of the chosen date.
     */
    public interface LeftListener {
        void click(int position, PickupTimeBean pickupTimeBean);
    }
}
