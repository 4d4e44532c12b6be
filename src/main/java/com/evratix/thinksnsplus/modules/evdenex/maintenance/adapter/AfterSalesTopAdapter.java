/*
 * Shows a row of text tabs with one selected, drawn bold in a darker color with its underline view
 * visible, and reports taps to an optional listener. currentPosition decides the selection when
 * rows bind, while currentTv and currentTvLine hold the selected row's views so a tap can restyle
 * the old and new rows directly without rebinding. setCurrentPosition changes the selection from
 * outside and rebinds every row.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class AfterSalesTopAdapter extends RecyclerView.Adapter<AfterSalesTopAdapter.AfterSalesTopViewHolder> {
    private Context context;
    private List<String> mlist;
    /**
     * Index of the selected tab; starts at the first tab.
     */
    private int currentPosition = 0;
    private TextView currentTv;
    private TextView currentTvLine;
    public AfterSalesTopListener AfterSalesTopListener;

    @NonNull
    @Override
    public AfterSalesTopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_aftersalestop, parent, false);
        return new AfterSalesTopViewHolder(view);
    }

    public AfterSalesTopAdapter(Context context, List<String> mlist) {
        this.context = context;
        this.mlist = mlist;
        // Detached placeholder views so the first tap has something to reset even if no row was
        // bound as selected.
        currentTv = new TextView(context);
        currentTvLine = new TextView(context);
    }

    public class AfterSalesTopViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_line;

        public AfterSalesTopViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_line = itemView.findViewById(R.id.tv_line);
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public interface AfterSalesTopListener {
        void ClickItem(String item, int position, View tv);
    }

    public void setAfterSalesTopListener(AfterSalesTopListener afterSalesTopListener) {
        AfterSalesTopListener = afterSalesTopListener;
    }

    public AfterSalesTopListener getAfterSalesTopListener() {
        return AfterSalesTopListener;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        notifyDataSetChanged();
    }

    public void setData(List<String> list) {
        mlist = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSalesTopViewHolder holder, int position) {
        String s = mlist.get(position);
        // An empty entry returns early, so its row keeps whatever a previous bind set.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        holder.tv_name.setText(s);

        if (position == currentPosition) {
            holder.tv_name.setTextColor(Color.parseColor("#ff071921"));
            holder.tv_line.setVisibility(View.VISIBLE);
            holder.tv_name.setTypeface(null, Typeface.BOLD);
            // Remembers the selected row's views so the next tap can reset them.
            currentTv = holder.tv_name;
            currentTvLine = holder.tv_line;
        } else {
            holder.tv_name.setTextColor(Color.parseColor("#ff36464d"));
            holder.tv_name.setTypeface(null, Typeface.NORMAL);
            holder.tv_line.setVisibility(View.INVISIBLE);
        }

        // Taps on a row within one second of its previous accepted tap are dropped.
        RxView.clicks(holder.itemView)
                .throttleFirst(1, TimeUnit.SECONDS) // 例如1秒内只允许点击一次
                .subscribe(v -> onItemSelected(holder, position, s, v)
        );
    }

    private void onItemSelected(AfterSalesTopViewHolder holder, int position, String s, Void v) {
                // Resets the previously selected views first, then styles this row; tapping the
                // same row again leaves it styled as selected.
                currentTv.setTextColor(Color.parseColor("#ff36464d"));
                currentTvLine.setVisibility(View.INVISIBLE);
                currentTv.setTypeface(null, Typeface.NORMAL);

                holder.tv_name.setTextColor(Color.parseColor("#ff071921"));
                holder.tv_name.setTypeface(null, Typeface.BOLD);
                holder.tv_line.setVisibility(View.VISIBLE);
                currentTv = holder.tv_name;
                currentTvLine = holder.tv_line;
                // Records the new index so later binds keep the selection on this row.
                currentPosition = position;
                // The listener receives the tapped text, its position and the name view.
                if (getAfterSalesTopListener() != null) {
                    getAfterSalesTopListener().ClickItem(s, position, holder.tv_name);
                }
    }
}
