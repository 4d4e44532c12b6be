/*
 * RecyclerView adapter that shows AwardRecordBean items, one row per item, each with the bean's
 * name and update time. It keeps the list reference it is given and can swap it wholesale through
 * setData, which redraws every row. Rows are inflated with the context passed to the constructor.
 */
package com.evratix.thinksnsplus.modules.memberPoints.awardrecords.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

/**
 * 奖励记录
 */

public class AwardRecordAdapter extends RecyclerView.Adapter<AwardRecordAdapter.AwardRecordViewHolder> {

    private Context context;
    private List<AwardRecordBean> mList;

    public AwardRecordAdapter(Context context,List<AwardRecordBean> mList){
        this.context = context;
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the held list; no copy is made, so outside edits to that
        // list show only after a notify.
        return mList.size();
    }

    public void setData(List<AwardRecordBean> items) {
        // Replaces the reference rather than merging; notifyDataSetChanged redraws every row
        // because no diff is computed.
        this.mList = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull AwardRecordViewHolder holder, int position) {
        AwardRecordBean item = mList.get(position);
        // A null entry returns early, so a recycled row keeps the texts from whatever item it
        // showed before.
        if (item==null)return;
        holder.tvNmae.setText(item.getName());
        holder.tvUpdatedAt.setText(item.getUpdatedAt());
    }

    @NonNull
    @Override
    public AwardRecordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_awardrecord,viewGroup,false);
        return new AwardRecordViewHolder(view);
    }

    public class AwardRecordViewHolder extends RecyclerView.ViewHolder {

        private TextView tvNmae, tvUpdatedAt;
        public AwardRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            // The name view's id comes from a different R class than the date view's id.
            tvNmae = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tvUpdatedAt = itemView.findViewById(R.id.tv_updated_at);
        }
    }
}
