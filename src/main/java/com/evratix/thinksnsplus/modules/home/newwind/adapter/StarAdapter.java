/*
 * Shows a fixed array of labels as a single-choice list, where the selected index gets the
 * bg_bt_batch4 background with green text and all others get bg_bt_batc7 with dark text.
 * setCurrenNum selects an index through a full rebind, while a tap restyles the previously
 * selected TextView and the tapped one directly. After a tap, the index is reported to the
 * optional listener.
 */
package com.evratix.thinksnsplus.modules.home.newwind.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {

    private Context context;
    /**
     * One row per label, so the array must be non-null; its length is the row count.
     */
    private String[] mList;
    /**
     * Starting at 0 means the first label is selected before any tap; a value outside the array's
     * range leaves no row selected.
     */
    private int currenNum=0;
    /**
     * The TextView currently styled as selected; it starts as a detached TextView so the first tap
     * has a view to unstyle, with no null check.
     */
    private TextView currentTv;
    /**
     * Public, and also settable through the setter; when it is null, taps only restyle rows.
     */
    public StarOnListener StarOnListener;

    public StarAdapter(Context context, String[] mList) {
        this.context = context;
        this.mList = mList;
        currentTv=new TextView(context);
    }

    @Override
    public int getItemCount() {
        return mList.length;
    }

    public StarOnListener getStarOnListener() {
        return StarOnListener;
    }

    /**
     * Changes the selection from code and rebinds all rows, so styles follow currenNum rather than
     * the last tap.
     */
    public void setCurrenNum(int currenNum) {
        this.currenNum=currenNum;
        notifyDataSetChanged();
    }

    public void setStarOnListener(StarOnListener starOnListener) {
        StarOnListener = starOnListener;
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, int position) {
        holder.tv.setText(mList[position]);
        if (currenNum==position){
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batch4));
            holder.tv.setTextColor(Color.parseColor("#16AE80"));
            // The selected row's view is recorded here so the next tap can unstyle it.
            currentTv=holder.tv;
        }else{
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batc7));
            holder.tv.setTextColor(Color.parseColor("#36464D"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click swaps styles on the two views directly rather than through a rebind.
                // currenNum is updated so later rebinds keep this item selected.
                currenNum=position;
                currentTv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batc7));
                currentTv.setTextColor(Color.parseColor("#36464D"));
                holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_batch4));
                holder.tv.setTextColor(Color.parseColor("#16AE80"));
                currentTv=holder.tv;
                // The listener hears the tap only after the styles have been swapped, and it
                // receives the position captured when this row was bound.
                if (getStarOnListener()!=null){

                    getStarOnListener().clickItem(position);
                }

            }
        });
    }

    @NonNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the item_star layout, which must contain a TextView with id tv.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_star, parent, false);
        return new StarViewHolder(inflate);
    }

    public class StarViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;

        public StarViewHolder(@NonNull View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);

        }
    }

    /**
     * Callback for taps, receiving the tapped row's position.
     */
    public interface StarOnListener{
        public void clickItem(int position);
    }
}
