/*
 * Binds a list of tracking trace entries into timeline rows. Each row shows station text, time,
 * and a status label and icon chosen from the entry's action code. The list is held by reference
 * and replaced as a whole through setData, which refreshes every row. For in-transit codes, only
 * the topmost in-transit row gets the label and icon. isFirstYunshu decides this by scanning the
 * rows above the bound position, so the result follows list order, not bind order. Rows that get
 * no label show ll_state2 instead.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.KDNiaoBean;

import java.util.List;

public class ExpressdeliveryMessageAdapter extends RecyclerView.Adapter<ExpressdeliveryMessageAdapter.ExpressdeliveryViewHolder> {

    /**
     * Used only to get a LayoutInflater when rows are created.
     */
    private Context context;
    /**
     * Must be non-null, because getItemCount and binding read it directly; a null entry makes bind
     * return without touching the row.
     */
    private List<KDNiaoBean.TracesBean> mList;

    public ExpressdeliveryMessageAdapter(Context context, List<KDNiaoBean.TracesBean> mlist) {
        this.context = context;
        this.mList = mlist;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up on the next refresh.
     */
    public void setData(List<KDNiaoBean.TracesBean> mlist) {
        this.mList = mlist;
        this.notifyDataSetChanged();
    }

    /**
     * True when no row above this one is in transit: the label and icon go to the lowest in-transit
     * position, whatever the bind order.
     */
    private boolean isFirstYunshu(int position) {
        // The cost grows with position, since each bind rescans every row above it. Example:
        // actions ["1","2","201"] give true at position 1, where only "1" is above, and false at
        // position 2, where the "2" at position 1 is above.
        for (int i = 0; i < position; i++) {
            KDNiaoBean.TracesBean bean = mList.get(i);
            // A null entry or null action matches none of the codes, so it never counts as in
            // transit.
            String action = bean == null ? null : bean.getAction();
            // These five codes must match the in-transit case labels in onBindViewHolder, or the
            // label can land on a row the switch does not treat as in transit.
            if ("2".equals(action) || "201".equals(action) || "204".equals(action) || "205".equals(action) || "206".equals(action)) {
                return false;
            }
        }
        // Position 0 always returns true because the loop runs zero times.
        return true;
    }

    @Override
    public void onBindViewHolder(@NonNull ExpressdeliveryViewHolder holder, final int position) {
        KDNiaoBean.TracesBean cancelOrderBean = mList.get(position);
        // Returning here leaves a recycled holder showing whatever the previous entry bound into
        // it.
        if (cancelOrderBean == null) return;

        // Both branches are needed because holders are recycled; only the first row hides
        // tv_line1.
        if (position == 0) {
            holder.tv_line1.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_line1.setVisibility(View.VISIBLE);
        }
        holder.tv_content.setText(cancelOrderBean.getAcceptStation());
        holder.tv_time.setText(cancelOrderBean.getAcceptTime());
        // Strings are compared with equals, so only exact codes match and any other code falls to
        // default.
        switch (cancelOrderBean.getAction()){
            // With no trace data, the label text is set, ll_state2 is shown and the icon is
            // hidden.
            case "0":
                //暂无轨迹信息
                holder.tv_state.setText("暂无轨迹信息");
                holder.ll_state2.setVisibility(View.VISIBLE);
                holder.iv_State.setVisibility(View.GONE);
                break;
                case "1":
                    //已揽收
                    holder.tv_state.setText("已揽收");
                    holder.tv_state.setVisibility(View.VISIBLE);
                    holder.iv_State.setImageResource(R.mipmap.ic_lanjian);
                    holder.iv_State.setVisibility(View.VISIBLE);
                    holder.ll_state2.setVisibility(View.GONE);
                    break;
                // All five codes share one branch; which look a row gets depends on isFirstYunshu,
                // not on the code itself.
                case "2":
                case "201":
                case "204":
                case "205":
                case "206":
                    if (isFirstYunshu(position)){
                        //运输中
                        holder.tv_state.setText("运输中");
                        holder.tv_state.setVisibility(View.VISIBLE);
                        holder.iv_State.setImageResource(R.mipmap.ic_yunshu);
                        holder.iv_State.setVisibility(View.VISIBLE);
                        holder.ll_state2.setVisibility(View.GONE);
                    }else {
                        // Also hides tv_state. The in-transit, collected, signed and delivering
                        // branches turn it back on; other states keep the recycled visibility.
                        holder.tv_state.setVisibility(View.GONE);
                        holder.iv_State.setVisibility(View.GONE);
                        holder.ll_state2.setVisibility(View.VISIBLE);
                    }

                    break;
                // Six codes share the signed label and icon.
                case "3":
                case "211":
                case "301":
                case "302":
                case "304":
                case "311":
                    //已签收
                    holder.tv_state.setText("已签收");
                    holder.tv_state.setVisibility(View.VISIBLE);
                    holder.iv_State.setImageResource(R.mipmap.ic_choose_adderss_true);
                    holder.iv_State.setVisibility(View.VISIBLE);
                    holder.ll_state2.setVisibility(View.GONE);
                    break;
                case "202":
                    //派件中
                    holder.tv_state.setText("派件中");
                    holder.tv_state.setVisibility(View.VISIBLE);
                    holder.iv_State.setImageResource(R.mipmap.ic_pj);
                    holder.iv_State.setVisibility(View.VISIBLE);
                    holder.ll_state2.setVisibility(View.GONE);
                    break;
                // Unknown codes hide the icon and show ll_state2 without changing tv_state.
                default:
                    holder.ll_state2.setVisibility(View.VISIBLE);
                    holder.iv_State.setVisibility(View.GONE);
                    break;

            }

    }


    @NonNull
    @Override
    public ExpressdeliveryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the item root's layout params while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_expressdelivery_message, parent, false);
        ExpressdeliveryViewHolder viewHolder = new ExpressdeliveryViewHolder(view);
        return viewHolder;
    }

    public class ExpressdeliveryViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_line1;
        private TextView tv_line2;
        private ImageView iv_State;
        private TextView tv_state;
        private TextView tv_content;
        private TextView tv_time;
        private LinearLayout ll_state2;

        /**
         * Views are found once per inflated row and reused for every later bind of this holder.
         */
        public ExpressdeliveryViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_line1 = (TextView) itemView.findViewById(R.id.tv_line1);
            tv_line2 = (TextView) itemView.findViewById(R.id.tv_line2);
            iv_State = (ImageView) itemView.findViewById(R.id.iv_State);
            tv_state = (TextView) itemView.findViewById(R.id.tv_state);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            ll_state2 = (LinearLayout) itemView.findViewById(R.id.ll_state2);

        }


    }
}
