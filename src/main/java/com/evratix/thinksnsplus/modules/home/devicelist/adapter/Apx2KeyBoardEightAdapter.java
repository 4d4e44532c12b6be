/*
 * Shows a fixed row of five numbers, -2 to 2, with one cell highlighted in blue with a background
 * drawable. The highlighted cell is chosen by position through setCurrentEight, or by a tap, which
 * also reports the number and its position to the registered listener. currentTv remembers the
 * highlighted TextView, so each new highlight can first clear the old one.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;

import java.util.concurrent.TimeUnit;

public class Apx2KeyBoardEightAdapter extends RecyclerView.Adapter<Apx2KeyBoardEightAdapter.Apx2KeyBoardViewHolder> {
    /**
     * Position maps to value by index: position 0 shows -2, position 2 shows 0, position 4 shows
     * 2.
     */
    private int[] nums = {-2,-1,0,1,2};
    private Context context;
    public Apx2KeyBoardEightAdapter(Context context) {
        this.context = context;
        // A detached placeholder, so the first clear of currentTv has a real view to act on and
        // never meets null.
        currentTv = new TextView(context);
    }

    public Apx2KeyBoardEightListiner Apx2KeyBoardEightListiner;
    /**
     * A position from 0 to 4, not a value: the default 0 highlights -2, and setCurrentEight(2)
     * highlights the cell showing 0.
     */
    public int eightNums = 0;
    public void setCurrentEight(int number_eight) {
        this.eightNums = number_eight;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return nums.length;
    }

    @NonNull
    @Override
    public Apx2KeyBoardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_eight, parent, false);
        return new Apx2KeyBoardViewHolder(view);
    }
    private TextView currentTv;
    @Override
    public void onBindViewHolder(@NonNull final Apx2KeyBoardViewHolder holder, final int position) {
        // The selected row first clears the previously remembered cell, then highlights itself and
        // becomes the remembered one; every other row is reset to grey with no background, because
        // recycled views may still carry an old highlight.
        if (position == eightNums) {
            currentTv.setBackground(null);
            currentTv.setTextColor(Color.parseColor("#686868"));
            holder.tv_eight.setTextColor(Color.parseColor("#2F80ED"));
            holder.tv_eight.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_eight));
            currentTv = holder.tv_eight;
        } else {
            holder.tv_eight.setTextColor(Color.parseColor("#686868"));
            holder.tv_eight.setBackground(null);
        }
        holder.tv_eight.setText(""+nums[position]);
        // Each bind subscribes to the cell's clicks again; throttleFirst drops further clicks that
        // arrive within 1 ms of an accepted one.
        RxView.clicks(holder.tv_eight).throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onNumberClicked(holder, position, aVoid));
    }

    /**
     * A tap moves the highlight directly on the views but leaves eightNums unchanged, so a later
     * notifyDataSetChanged highlights by eightNums again.
     */
    private void onNumberClicked(Apx2KeyBoardViewHolder holder, int position, Void aVoid) {
        currentTv.setBackground(null);
        currentTv.setTextColor(Color.parseColor("#686868"));
        holder.tv_eight.setTextColor(Color.parseColor("#2F80ED"));
        holder.tv_eight.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_eight));
        currentTv = holder.tv_eight;
        if (getApx2KeyBoardEightListiner() !=null) {
            // Sends the value and its index, for example a tap at position 4 gives click(2, 4);
            // with no listener the tap only moves the highlight.
            getApx2KeyBoardEightListiner().click(nums[position],position);
        }
    }

    public Apx2KeyBoardEightAdapter.Apx2KeyBoardEightListiner getApx2KeyBoardEightListiner() {
        return Apx2KeyBoardEightListiner;
    }

    public void setApx2KeyBoardEightListiner(Apx2KeyBoardEightAdapter.Apx2KeyBoardEightListiner apx2KeyBoardEightListiner) {
        Apx2KeyBoardEightListiner = apx2KeyBoardEightListiner;
    }

    public interface Apx2KeyBoardEightListiner{
        public void click(int value, int position);
    }

    public class Apx2KeyBoardViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_eight;

        public Apx2KeyBoardViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_eight = (TextView)itemView.findViewById(R.id.tv_eight);
        }
    }
}
