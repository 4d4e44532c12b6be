/*
 * Shows, for each pickup date, a nested vertical list of its time slots, and lets the user pick
 * one slot across all dates. Each outer row builds a fresh inner adapter over the bean's time
 * strings on every bind. All inner adapters share the outer currentTv field, so picking a slot in
 * any date's list clears the highlight left in another. The choice goes to the outer RightListener
 * with the slot's position within its own date and its text.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.PickupTimeBean;

import java.util.List;

public class ChooseTimeRightAdapter extends RecyclerView.Adapter<ChooseTimeRightAdapter.MyViewHolder> {

    private Context context;
    private List<PickupTimeBean> mlist;
    private TextView currentTv;

    public RightListener RightListener;

    public ChooseTimeRightAdapter(Context context, List<PickupTimeBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        // A detached placeholder, so the first slot tap has a view to reset.
        currentTv = new TextView(context);
    }

    public RightListener getRightListener() {
        return RightListener;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setData(List<PickupTimeBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public void setRightListener(RightListener RightListener) {
        this.RightListener = RightListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PickupTimeBean bean = mlist.get(position);
        if (bean == null) {
            return;
        }
        // A new layout manager and adapter are set on each bind, so the nested list always shows
        // this bean's slots and any highlight in it is drawn afresh.
        holder.recycleview.setLayoutManager(new LinearLayoutManager(context));
        ChooseTimeRightInAdapter rightInAdapter = new ChooseTimeRightInAdapter(context, bean.getTime());
        holder.recycleview.setAdapter(rightInAdapter);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choosetime_list, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recycleview;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            recycleview = (RecyclerView) itemView.findViewById(R.id.recycleview);
        }
    }


    /**
     * Gets the slot's position within its date's list and the slot text.
     */
    public interface RightListener {
        void click(int position, String pickupTimeBean);
    }


    /**
     * An inner rather than static class, so its rows can reach the outer currentTv and listener.
     */
    public class ChooseTimeRightInAdapter extends RecyclerView.Adapter<ChooseTimeRightInAdapter.MyViewHolder> {
        private Context context;
        private List<String> mlist;

        public ChooseTimeRightInAdapter(Context context, List<String> mlist) {
            this.context = context;
            this.mlist = mlist;
        }

        @Override
        public int getItemCount() {
            return mlist.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            String bean = mlist.get(position);
            // Empty or null slot text returns early, leaving the recycled row's text, hint and
            // click handler as they were.
            if (TextUtils.isEmpty(bean)) {
                return;
            }
            // Only the slot whose text equals this fixed label shows the extra hint.
            if (bean.equals("加急上门")) {
                holder.tv_hint.setVisibility(View.VISIBLE);
            } else {
                holder.tv_hint.setVisibility(View.GONE);
            }
            // Each bind resets the row to unselected, so a chosen slot loses its highlight when
            // rebound.
            holder.tv_time.setBackground(context.getDrawable(R.drawable.bg_choosetime_false));
            holder.tv_time.setText("" + bean);
            holder.tv_time.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset whichever slot was last highlighted, in any date's list, then
                    // highlight this one.
                    currentTv.setBackground(context.getDrawable(R.drawable.bg_choosetime_false));
                    holder.tv_time.setBackground(context.getDrawable(R.drawable.bg_choosetime_true));
                    currentTv = holder.tv_time;
                    if (getRightListener() != null) {
                        getRightListener().click(position, bean);
                    }
                }
            });
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choosetime_right, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(view);
            return myViewHolder;
        }

        /**
         * Holds the slot text and the hint shown for the fixed label.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_time;
            private TextView tv_hint;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_hint = (TextView) itemView.findViewById(R.id.tv_hint);
            }
        }
    }

}
