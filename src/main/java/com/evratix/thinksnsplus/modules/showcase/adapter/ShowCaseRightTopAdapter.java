/*
 * Binds a list of ColumnListBean titles into text cells and marks one of them as the current
 * selection. onBindViewHolder styles each cell from currentPosition and records the highlighted
 * TextView in currentTv. A throttled click runs selectItem, which restyles the old TextView,
 * highlights the clicked one, updates both fields and then notifies the registered listener.
 * setData swaps the backing list and redraws every row, so the highlight is worked out again from
 * currentPosition.
 */
package com.evratix.thinksnsplus.modules.showcase.adapter;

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
import com.evratix.thinksnsplus.data.beans.ColumnListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class ShowCaseRightTopAdapter extends RecyclerView.Adapter<ShowCaseRightTopAdapter.ShowCaseViewHolder> {

    private Context context;
    private List<ColumnListBean> mlist;
    /**
     * Index of the selected row. It starts at 0, so the first row is highlighted on the first
     * bind, and setData does not reset it.
     */
    private int currentPosition = 0;
    /**
     * TextView last styled as selected. It starts as a detached TextView so that selectItem has
     * something to restyle before any selected row has been bound.
     */
    private TextView currentTv;

    public ShowCaseRightTopListener ShowCaseRightTopListener;


    public ShowCaseRightTopAdapter(Context context, List<ColumnListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        currentTv = new TextView(context);
    }


    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ShowCaseViewHolder holder, final int position) {

        // A null entry returns early and leaves the recycled holder with the text, style and click
        // handling it had before.
        final ColumnListBean bean = mlist.get(position);
        if (bean == null) {
            return;
        }
        holder.tv_name.setText(bean.getTitle());

        // Both branches set the style because holders are recycled: a holder that was selected at
        // another position must be reset to the plain look.
        if (position == currentPosition) {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_d5dcfc));
            holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv_name;
        } else {
            holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_button_efefef));
            holder.tv_name.setTextColor(Color.parseColor("#272727"));
        }

        // throttleFirst passes the first click in each one-second window and drops the rest, so
        // rapid taps produce a single selection.
        RxView.clicks(holder.tv_name).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
              selectItem(holder, position, bean, aVoid);
            }
        });


    }

    /**
     * The previous currentTv is reset before the clicked one is highlighted, so clicking the row
     * that is already selected leaves it highlighted. The listener is called last, after
     * currentPosition is updated, and receives the clicked TextView so the caller can measure it.
     */
    private void selectItem(ShowCaseViewHolder holder, int position, ColumnListBean bean, Void aVoid) {
        currentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_button_efefef));
        currentTv.setTextColor(Color.parseColor("#272727"));
        holder.tv_name.setBackground(context.getResources().getDrawable(R.drawable.bg_d5dcfc));
        holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
        currentTv = holder.tv_name;
        currentPosition = position;

        if (getShowCaseRightTopListener() != null) {
            getShowCaseRightTopListener().ClickItem(bean, position, holder.tv_name);
        }
    }


    @NonNull
    @Override
    public ShowCaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_showcase_righttop, parent, false);
        return new ShowCaseViewHolder(inflate);
    }

    public class ShowCaseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;

        public ShowCaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
        }
    }

    public ShowCaseRightTopListener getShowCaseRightTopListener() {
        return ShowCaseRightTopListener;
    }

    public void setShowCaseRightTopListener(ShowCaseRightTopListener ShowCaseRightTopListener) {
        this.ShowCaseRightTopListener = ShowCaseRightTopListener;
    }

    /**
     * Called from selectItem after the selection state has changed. position is the adapter index
     * and textView is the clicked cell.
     */
    public  interface ShowCaseRightTopListener {
        void ClickItem(ColumnListBean itemBean, int position, View textView);
    }


    /**
     * Stores the given list reference rather than a copy. notifyDataSetChanged rebinds all rows,
     * which applies the highlight again from currentPosition.
     */
    public void setData(List<ColumnListBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

}
