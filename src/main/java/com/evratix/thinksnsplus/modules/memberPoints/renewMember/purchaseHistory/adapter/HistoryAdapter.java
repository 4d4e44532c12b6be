/*
 * Binds purchase order records to rows of a RecyclerView, one row per list entry. The list passed
 * to the constructor or to setData is held by reference and read on every bind, so getItemCount
 * and onBindViewHolder always look at the same list. Each bind turns the order's plan name,
 * duration code, payment method code and start and end times into display text. When a time is
 * missing, "--" is shown instead.
 */
package com.evratix.thinksnsplus.modules.memberPoints.renewMember.purchaseHistory.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.vip.OrdersListBean;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. getItemCount calls size() on it, so it must not be null. If a
     * caller changes its contents, it must then call setData or a notify method so the rows match.
     */
    private List<OrdersListBean> ordersListBeans;
    private Context context;

    public HistoryAdapter(Context context, List<OrdersListBean> ordersListBeans) {

        this.context = context;
        this.ordersListBeans = ordersListBeans;
    }

    @Override
    public int getItemCount() {
        return ordersListBeans.size();
    }

    /**
     * Swaps the backing list and redraws every row. The caller may pass the same list it already
     * handed in, after changing its contents.
     */
    public void setData(List<OrdersListBean> list) {
        this.ordersListBeans = list;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrdersListBean bean = ordersListBeans.get(position);
        if (bean.getVip_info() != null) {
            holder.name_tv.setText(bean.getVip_info().getName());
            String s = "";
            // Duration is a month count, and 0 means a day-based plan. For example, 0 with
            // getDay() 7 shows 7 followed by the day suffix. The values 1, 12 and 36 map to fixed
            // one-month, one-year and three-year labels, and any other value leaves the text
            // empty.
            if (bean.getDuration() == 0) {
                s = bean.getDay() + "天";
            }
            if (bean.getDuration() == 1) {
                s = "一个月";
            }
            if (bean.getDuration() == 12) {
                s = "一年";
            }
            if (bean.getDuration() == 36) {
                s = "三年 ";
            }
            holder.year_conut_tv.setText(s);
        }
        // Maps the payment method code to a label, and both WeChat codes share one label. An
        // unknown code leaves the method text view as it already is.
        if (bean.getPay_method() != null && !bean.getPay_method().isEmpty()) {
            switch (bean.getPay_method()) {
                case "WechatPay_Js":
                case "WechatPay_App":
                    holder.open_methed_tv.setText("微信支付");
                    break;
                case "Iap":
                    holder.open_methed_tv.setText("苹果支付");
                    break;
                case "system_handsel":
                    holder.open_methed_tv.setText("系统赠送");
                    break;
                case "vip_card":
                    holder.open_methed_tv.setText("会员卡");
                    break;
                case "Alipay_AopApp":
                    holder.open_methed_tv.setText("支付宝支付");
                    break;
                case "currency_pay":
                    holder.open_methed_tv.setText("积分兑换");
                default:
                    break;
            }
        }
        // End and start times are shown exactly as given, with "--" shown for null or empty
        // strings.
        if (bean.getEnd_time() != null && !bean.getEnd_time().isEmpty()) {
            holder.vaild_preiod_tv.setText(bean.getEnd_time());  //有效期
        } else {
            holder.vaild_preiod_tv.setText("--");
        }
        if (bean.getStart_time() != null && !bean.getStart_time().isEmpty()) {
            holder.open_time_tv.setText(bean.getStart_time());

        } else {
            holder.open_time_tv.setText("--");
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself. The
        // context given to the constructor supplies the inflater.
        View viewContent = LayoutInflater.from(context).inflate(R.layout.item_purchase_historyd, parent, false);
        return new ViewHolder(viewContent);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder, so binding does not repeat findViewById for every row.
         */
        public TextView name_tv, year_conut_tv, vaild_preiod_tv, open_time_tv, open_methed_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name_tv = itemView.findViewById(R.id.name_tv);
            year_conut_tv = itemView.findViewById(R.id.year_conut_tv);
            vaild_preiod_tv = itemView.findViewById(R.id.vaild_preiod_tv);
            open_time_tv = itemView.findViewById(R.id.open_time_tv);
            open_methed_tv = itemView.findViewById(R.id.open_methed_tv);
        }
    }
}
