/*
 * Lists award records as rows that show the amount, the update time, the source model and a claim
 * status. The list is held by reference and replaced by setData, which rebinds every row; there is
 * no click handling. All text for a row is derived in onBindViewHolder from one AwardRecordBean.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

public class MoneyAdapter extends RecyclerView.Adapter<MoneyAdapter.MoneyViewHolder> {

    private Context context;
    private List<AwardRecordBean> mList;

    public MoneyAdapter(Context context, List<AwardRecordBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list and triggers a full rebind of every row.
     */
    public void setData(List<AwardRecordBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyViewHolder holder, int position) {
        AwardRecordBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        /**
         * 1待领取
         * 2已领取
         * 3已过期
         * */
        if (bean.getName().contains("红包")) {
            // Every occurrence of "红包" is removed before the plus sign is added, so "5元红包" shows
            // "+5元"; other names show as "+" followed by the unchanged name. getName must not
            // return null.
            holder.tvNmae.setText("+" + bean.getName().replace("红包", ""));
        } else {
            holder.tvNmae.setText("+" + bean.getName());
        }
        // The update time goes through TimeUtils.utc2LocalLong and is then formatted with the
        // pattern yyyy-MM-dd HH:mm:ss.
        holder.tvTime.setText(TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getUpdated_at()), "yyyy-MM-dd HH:mm:ss"));
        /**
         *  model :
         *  award 转盘抽奖
         *  vip_card 会员激活
         *  online_award 在线奖励
         * */
        switch (bean.getModel()) {
            // getModel must be non-null, as a switch on a null String throws NullPointerException;
            // any other model falls to default and sets no text.
            case "award":
                holder.tvUpdatedAt.setText("转盘抽奖");
                break;
            case "vip_card":
                holder.tvUpdatedAt.setText("会员激活");
                break;
            case "online_award":
                holder.tvUpdatedAt.setText("在线奖励");
                break;
            default:
                break;
        }
        // Status values outside 1 to 3 set no text.
        if (bean.getStatus() == 1) {
            holder.tv_states_lq.setText("待领取");
        } else if (bean.getStatus() == 2) {
            holder.tv_states_lq.setText("已领取");
        } else if (bean.getStatus() == 3) {
            holder.tv_states_lq.setText("已过期");
        }
    }

    @NonNull
    @Override
    public MoneyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_moneyrecord, parent, false);
        MoneyViewHolder viewHolder = new MoneyViewHolder(view);
        return viewHolder;
    }

    public class MoneyViewHolder extends RecyclerView.ViewHolder {
        /**
         * tvUpdatedAt shows the record's source model, while tvTime shows the formatted update
         * time.
         */
        private TextView tvNmae, tvUpdatedAt, tvTime, tv_states_lq;

        public MoneyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNmae = itemView.findViewById(R.id.tv_name);
            tvUpdatedAt = itemView.findViewById(R.id.tv_updated_at);
            tvTime = itemView.findViewById(R.id.tv_time);
            tv_states_lq = itemView.findViewById(R.id.tv_states_lq);
        }
    }
}
