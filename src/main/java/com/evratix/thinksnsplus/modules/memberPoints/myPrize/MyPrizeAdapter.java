/*
 * Shows won prizes as rows in a RecyclerView. Each row gets the prize name, a fixed count of one,
 * the award time and an image picked from the prize value. A tap on a row hands its bean to
 * OnMyPrizeAdapterListener. The list is held by reference, and setData swaps it and redraws every
 * row.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.vip.MyPrizeBean;

import java.util.List;

public class MyPrizeAdapter extends RecyclerView.Adapter<MyPrizeAdapter.ViewHolder> {

    private List<MyPrizeBean> myPrizeBeans;
    private Context context;
    private OnMyPrizeAdapterListener onMyPrizeAdapterListener;

    /**
     * MyPrizeFragment passes its own myPrizeBeans list here, so rows it adds to that list appear
     * once it calls setData.
     */
    public MyPrizeAdapter(Context context, List<MyPrizeBean> myPrizeBeans, OnMyPrizeAdapterListener onMyPrizeAdapterListener) {
        this.context = context;
        this.myPrizeBeans = myPrizeBeans;
        this.onMyPrizeAdapterListener = onMyPrizeAdapterListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_prize, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyPrizeBean myPrizeBean = myPrizeBeans.get(position);
        holder.name_tv.setText(myPrizeBean.getName());
        // The count text is the string resource followed by a literal 1, whatever the bean holds.
        holder.count_tv.setText(context.getResources().getString(R.string.count) + "1");
        holder.prize_time_tv.setText(context.getResources().getString(R.string.prize_time) + myPrizeBean.getCreated_at());
        // A new listener is set on every bind, so a recycled row reports the bean it was most
        // recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMyPrizeAdapterListener.onitemClick(myPrizeBean);
            }
        });
        // A value of FP88 or 88 selects fp_88, and FP49 or 49 selects fp_49. Any other value
        // leaves the image view as it was.
        if (myPrizeBean.getValue().equals("FP88") || myPrizeBean.getValue().equals("88")) {
            holder.prize_image_iv.setImageResource(R.mipmap.fp_88);
        } else if (myPrizeBean.getValue().equals("FP49") || myPrizeBean.getValue().equals("49")) {
            holder.prize_image_iv.setImageResource(R.mipmap.fp_49);
        }
    }

    @Override
    public int getItemCount() {
        return myPrizeBeans.size();
    }

    /**
     * Replaces the list reference and redraws all rows. The fragment passes the same list it
     * already shared, so for it this call only refreshes the screen.
     */
    public void setData(List<MyPrizeBean> myPrizeBeans) {
        this.myPrizeBeans = myPrizeBeans;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView prize_image_iv;
        public TextView name_tv;
        public TextView count_tv;
        public TextView prize_time_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            prize_image_iv = itemView.findViewById(R.id.prize_image_iv);
            name_tv = itemView.findViewById(R.id.name_tv);
            count_tv = itemView.findViewById(R.id.count_tv);
            prize_time_tv = itemView.findViewById(R.id.prize_time_tv);
        }
    }

    public interface OnMyPrizeAdapterListener {
        void onitemClick(MyPrizeBean myPrizeBean);

    }
}
