/*
 * Shows a ranked list of strings, each row holding its 1-based rank and the text, colors the rank
 * by tier, and reports a tapped string to a listener. Binding derives both the rank and its color
 * from the adapter position. The throttled click stream hands that same position to
 * handleItemClick, which looks the string up again in whichever list is current.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.adapter;

import android.content.Context;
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

public class HotWordAdapter extends RecyclerView.Adapter<HotWordAdapter.ViewHolder> {
    private Context context;
    private List<String> titles;
   private OnHotWordAdapterListener onHotWordAdapterListener;
    public interface OnHotWordAdapterListener{
        void onItemClick( String title);
    }
    public HotWordAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }
    /**
     * Swaps the list by reference and rebinds every row, so ranks and colors are recomputed from
     * the new order.
     */
    public void setData(List<String> lables){
        titles=lables;
        notifyDataSetChanged();
    }
    public void setOnHotWordAdapterListener (OnHotWordAdapterListener onHotWordAdapterListener) {
        this.onHotWordAdapterListener = onHotWordAdapterListener;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The rank is the position plus one, so position 0 shows 1.
        holder.num_tv.setText(String.valueOf(position+1));
        holder.title_tv.setText(titles.get(position));
        // Three tiers: positions 0–2 (ranks 1–3) get the first color, positions 3–5 (ranks 4–6)
        // the second, and the rest the third. The non-short-circuit & gives the same result as &&
        // here because both sides are plain comparisons.
        if(position<3){
            holder.num_tv.setTextColor(context.getResources().getColor(R.color.c_fd502d));
        }else if(position>2&position<6){
            holder.num_tv.setTextColor(context.getResources().getColor(R.color.dyanmic_top_flagv2));
        }else{
            holder.num_tv.setTextColor(context.getResources().getColor(R.color.c_989898));
        }

     RxView.clicks(holder.itemView)
                // 400毫秒之内只执行第一次点击
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(v ->handleItemClick(position,v));
    }
    private void handleItemClick(int position, Void v) {

        // Reads the string from the list held at tap time, using the position captured at bind,
        // and calls the listener without a null check, so the listener has to be registered before
        // any row is tapped.
        onHotWordAdapterListener.onItemClick(titles.get(position));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_hot_word, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView num_tv;
        public TextView title_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            num_tv = itemView.findViewById(R.id.num_tv);
            title_tv = itemView.findViewById(com.jalsaren.mp.R.id.title_tv);

        }
    }
}
