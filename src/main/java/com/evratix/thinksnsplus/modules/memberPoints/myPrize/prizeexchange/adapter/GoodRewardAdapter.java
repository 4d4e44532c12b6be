/*
 * Shows goods orders as list rows, each built from a GoodsOrderBean and its commodity: the first
 * photo, the title, the quantity, a formatted update time and a label for the order channel. The
 * list is held by reference and replaced as a whole by setData, which redraws every row. Taps on a
 * row's tv_qqs view are throttled and become a call to the optional OnClickListner with that
 * order's id, so the screen that owns the adapter decides what a tap does.
 */
package com.evratix.thinksnsplus.modules.memberPoints.myPrize.prizeexchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.TimeUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsOrderBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodRewardAdapter extends RecyclerView.Adapter<GoodRewardAdapter.MyViewHOLDE> {

    private Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size, so it must be non-null before
     * the list is shown.
     */
    private List<GoodsOrderBean> mList;
    private OnClickListner onClickListner;

    public GoodRewardAdapter(Context context, List<GoodsOrderBean> list) {
        this.context = context;
        this.mList = list;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnClickListner getOnClickListner() {
        return onClickListner;
    }

    /**
     * Swaps in the new list and calls notifyDataSetChanged, so every row rebinds; no diffing is
     * done.
     */
    public void setData(List<GoodsOrderBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnClickListner(OnClickListner onClickListner) {
        this.onClickListner = onClickListner;
    }

    /**
     * Forwards only the order id and ignores the emitted Void; with no listener set, the tap does
     * nothing.
     */
    private void dispatchItemClick(GoodsOrderBean bean, Void aVoid) {
        if (getOnClickListner() != null) {
            getOnClickListner().onClick(bean.getId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHOLDE holder, int position) {
        // A null order or a null commodity returns before any view of the holder is set.
        GoodsOrderBean bean = mList.get(position);
        if (bean == null) {
            return;
        }
        GoodsBean commodity = bean.getCommodity();
        if (commodity == null) {
            return;
        }
        // 图片
        if (!commodity.getPhotos().isEmpty()) {
            // Only the first photo of the commodity is loaded.
            ImageUtils.loadImageDefault(
                    holder.iv, commodity.getPhotos().get(0).getImage().getUrl());
        } else {
            // Holders are reused, so the drawable is cleared here; otherwise a row without photos
            // would keep the image of the order it showed before.
            holder.iv.setImageDrawable(null);
        }
        holder.tv_name.setText(commodity.getTitle());
        // For example, a quantity of 3 reads as "数量：3台".
        holder.tv_num.setText("数量：" + bean.getQuantity() + "台");
        // 时间
        holder.tv_time.setText("中奖时间："
                + TimeUtils.getTime(TimeUtils.utc2LocalLong(bean.getUpdated_at()), "yyyy-MM-dd HH:mm:ss"));
        /**
         * 活动奖励
         * 积分兑换
         * */
        switch (bean.getOrder_channel()) {
            // getOrder_channel must not return null, because a switch on a null String throws
            // NullPointerException; a channel other than these two goes to default and sets no
            // text.
            case "award_game":
                holder.tv_type.setText("活动奖励");
                break;
            case "exchange":
                holder.tv_type.setText("积分兑换");
                break;
            default:
                break;
        }

        // throttleFirst passes the first tap and drops the rest for 400 ms, so taps at 0, 150 and
        // 450 ms lead to calls at 0 and 450 only.
        RxView.clicks(holder.tv_qqs)
                .throttleFirst(400, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> dispatchItemClick(bean, aVoid));

    }

    @NonNull
    @Override
    public MyViewHOLDE onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_goodreward, parent, false);
        MyViewHOLDE viewHOLDE = new MyViewHOLDE(view);
        return viewHOLDE;
    }

    /**
     * Looks up the row's views once per inflated row, so binding does no findViewById calls.
     */
    public class MyViewHOLDE extends RecyclerView.ViewHolder {

        private ImageView iv;
        private TextView tv_name, tv_num, tv_type, tv_time, tv_ylq, tv_clz, tv_qqs;

        public MyViewHOLDE(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_ylq = itemView.findViewById(R.id.tv_ylq);
            tv_clz = itemView.findViewById(R.id.tv_clz);
            tv_qqs = itemView.findViewById(R.id.tv_qqs);
        }
    }

    /**
     * Receives the id of the order whose tv_qqs view was tapped.
     */
    public interface OnClickListner {
        void onClick(long id);
    }

}
