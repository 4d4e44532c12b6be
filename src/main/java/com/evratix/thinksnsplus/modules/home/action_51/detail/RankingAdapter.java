/*
 * Shows a ranking list in a RecyclerView in which position 0 is a fixed first row, and each later
 * position i shows the bean at data index i-1. Every row inflates the same item layout. Only bean
 * rows are filled and restyled in onBindViewHolder, so row 0 keeps whatever the layout itself
 * shows. setData swaps in a new list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.home.action_51.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ActionRankingBean;

import java.util.List;

public  class RankingAdapter extends RecyclerView.Adapter<RankingAdapter.ViewHolder>{
    /**
     * Held by reference and must not be null, because getItemCount calls size() on it.
     */
    private List<ActionRankingBean> data;
    private Context context;

    public RankingAdapter(Context context, List<ActionRankingBean> data) {
        this.context = context;
        this.data = data;
    }
    /**
     * Looks up the four row views once for each inflated row, so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView ranking_tv;
        public TextView username_tv;
        public TextView award_tv;
        public View line_view;
        public ViewHolder(@NonNull View view) {
            super(view);
            ranking_tv = view.findViewById(R.id.ranking_tv);
            username_tv = view.findViewById(R.id.username_tv);
            award_tv = view.findViewById(R.id.award_tv);
            line_view = view.findViewById(R.id.line_view);
        }
    }

    // Row 0 gets its own view type so its holder is never shared with bean rows
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    // One extra row at position 0 that is not bound to a bean
    @Override
    public int getItemCount() {
        return data.size()+1;
    }


    public void setData(List<ActionRankingBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Example: with three beans, getItemCount is 4. Position 1 binds data.get(0) and position
        // 3 binds data.get(2). Position 0 is skipped and keeps the inflated layout's look.
        if(i>0){
            ActionRankingBean actionRankingBean = data.get(i-1);
            viewHolder.ranking_tv.setBackground(context.getDrawable(R.drawable.bg_item_action51_5));
            viewHolder.ranking_tv.setText(actionRankingBean.getTop_type());
            viewHolder.ranking_tv.setTextColor(context.getColor(R.color.c_FAF2D2));
            viewHolder.username_tv.setTextColor(context.getColor(R.color.c_4D433F));
            viewHolder.username_tv.setText(actionRankingBean.getName());
            viewHolder.award_tv.setTextColor(context.getColor(R.color.c_4D433F));
            viewHolder.award_tv.setText(actionRankingBean.getCurrent());
            // The separator is made visible on every bean row, whatever state the inflated layout
            // gives it.
            viewHolder.line_view.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Both view types inflate the same layout. attachToRoot is false because RecyclerView adds
        // the row to the list itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action_ranking,viewGroup,false));
    }
}
