/*
 * Shows a list of YinseBean entries as numbered rows and highlights in green the row whose yinse
 * number equals currentYinSeNum, while every other row is gray. The two TextViews of the
 * highlighted row are kept in currentTv and currentTvNum, so a tap can gray the previous row
 * directly before it highlights the tapped one. setSort switches sort mode, which shows the drag
 * handle and stops bind from firing the listener, and onMove reorders the list in place for
 * dragging. Taps and bound matches report the name, position and yinse number through
 * YinseSortListiner.
 */
package com.evratix.thinksnsplus.modules.home.devicelist.gc2h.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.YinseBean;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class YinseSortListAdapter extends RecyclerView.Adapter<YinseSortListAdapter.YInseSortListViewHolder> {

    /**
     * Held by reference and not copied, so swaps from onMove change the caller's list, and
     * getSortedDataList returns that same list.
     */
    private List<YinseBean> mDataList;
    private Context context;
    public YinseSortListiner YinseSortListiner;

    private boolean isSort = false;
    /**
     * Yinse number of the highlighted entry, set from the constructor and replaced on each tap.
     */
    private int currentYinSeNum;
     private TextView currentTv, currentTvNum;

    public YinseSortListAdapter(Context context, List<YinseBean> dataList, int currentYinSeNum) {
        this.context = context;
        this.mDataList = dataList;
        this.currentYinSeNum = currentYinSeNum;

        // Detached placeholder views, so the first reset of the previous highlight has targets
        // before any row is tracked.
        currentTv = new TextView(context);
        currentTvNum = new TextView(context);
    }

    public List<YinseBean> getSortedDataList() {
        return mDataList;
    }

    public void setYinseSortListiner(YinseSortListiner YinseSortListiner) {
        this.YinseSortListiner = YinseSortListiner;
    }

    public YinseSortListiner getYinseSortListiner() {
        return YinseSortListiner;
    }

    @NonNull
    @Override
    public YInseSortListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_yinse_sort_list, parent, false);

        return new YInseSortListViewHolder(view);
    }

    /**
     * Swaps the two positions rather than shifting the rows between them, for example [A,B,C] with
     * onMove(0,2) becomes [C,B,A].
     */
    public void onMove(int fromPosition, int toPosition) {
        Collections.swap(mDataList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Receives the entry name, its adapter position and its yinse number.
     */
    public interface YinseSortListiner {
        void itemClick(String name, int posiont,int modiItyinseNum);
    }

    @Override
    public void onBindViewHolder(@NonNull YInseSortListViewHolder holder, int position) {
        YinseBean tablaturesBean = mDataList.get(position);
        // A null entry returns before any text, color or click binding is set.
        if(tablaturesBean==null){
            return;
        }
        holder.tv_yinse_name.setText(tablaturesBean.getName());
        // Numbers are 1-based, so position 0 shows "1".
        holder.tv_num.setText(""+(position+1));
        if(isSort){
            holder.iv_sort.setVisibility(View.VISIBLE);
        }else {
            // INVISIBLE rather than GONE keeps the handle's space, so rows line up the same way in
            // both modes.
            holder.iv_sort.setVisibility(View.INVISIBLE);
        }
        // The previous highlight is grayed first, then this row is colored and becomes the tracked
        // one, so only one row shows green at a time.
        if (currentYinSeNum == tablaturesBean.getYinseNums()) {
            currentTv.setTextColor(Color.parseColor("#5A5A5A"));
            currentTvNum.setTextColor(Color.parseColor("#5A5A5A"));
                holder.tv_yinse_name.setTextColor(Color.parseColor("#16AE80"));
                holder.tv_num.setTextColor(Color.parseColor("#16AE80"));
            currentTv = holder.tv_yinse_name;
            currentTvNum = holder.tv_num;
            // Outside sort mode, binding the matching row reports it to the listener as if it were
            // tapped, for example after setData or setSort(false) rebinds the list.
            if(!isSort){
                if (getYinseSortListiner() != null) {
                    getYinseSortListiner().itemClick(tablaturesBean.getName(), position,tablaturesBean.getYinseNums());
                }
            }

            } else {
            holder.tv_yinse_name.setTextColor(Color.parseColor("#5A5A5A"));
            holder.tv_num.setTextColor(Color.parseColor("#5A5A5A"));
        }

        // The subscription captures this bind's entry and position, and a tap passes them to
        // selectItem.
        RxView.clicks(holder.ll_all).throttleFirst(1, TimeUnit.MILLISECONDS).subscribe(aVoid -> {
            selectItem(holder,tablaturesBean,position,aVoid);
        });
    }
    /**
     * Repeats the highlight switch from bind for a tap, and also stores the new yinse number so
     * later binds keep the highlight on this entry.
     */
    private void selectItem(YInseSortListViewHolder holder,YinseBean tablaturesBean,int position, Void aVoid){
        currentTv.setTextColor(Color.parseColor("#5A5A5A"));
        currentTvNum.setTextColor(Color.parseColor("#5A5A5A"));
            holder.tv_yinse_name.setTextColor(Color.parseColor("#16AE80"));
            holder.tv_num.setTextColor(Color.parseColor("#16AE80"));
        currentTv = holder.tv_yinse_name;
        currentTvNum = holder.tv_num;
        currentYinSeNum = tablaturesBean.getYinseNums();
        if (getYinseSortListiner() != null) {
            getYinseSortListiner().itemClick(tablaturesBean.getName(), position,tablaturesBean.getYinseNums());
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    /**
     * Caches the row's views so that each bind skips the findViewById lookups.
     */
    public class YInseSortListViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_num;
        private ImageView iv_sort;
        private TextView tv_yinse_name;
        private LinearLayout ll_all;

        public YInseSortListViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_num = itemView.findViewById(R.id.tv_num);
            iv_sort = itemView.findViewById(R.id.iv_sort);
            tv_yinse_name = itemView.findViewById(R.id.tv_yinse_name);
            ll_all = itemView.findViewById(com.jalsaren.mp.R.id.ll_all);
        }
    }
    /**
     * Rebinds every row so that each handle's visibility and each bind-time callback follow the
     * new mode.
     */
    public void setSort(boolean sort) {
        isSort = sort;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list and rebinds all rows, but keeps currentYinSeNum, so the highlight goes to
     * any new entry with the same number.
     */
    public void setData(List<YinseBean> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }
}
