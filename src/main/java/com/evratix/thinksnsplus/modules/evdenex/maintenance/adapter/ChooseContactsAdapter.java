/*
 * Lists saved contact addresses and turns taps on a row into one of four callbacks: edit, delete,
 * set as default, or choose the whole row. Binding fills the name, phone, joined address and store
 * name from each bean, and shows the default mark when is_default is 1. Each tappable view gets an
 * RxBinding click stream that is throttled and routed through a private helper. The helper
 * forwards the bean and position to the listener only if one is set.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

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
import com.evratix.thinksnsplus.data.beans.afterscales.ChooseContanctsBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChooseContactsAdapter extends RecyclerView.Adapter<ChooseContactsAdapter.BatchRepairReportViewHlolder> {

    /**
     * Receives the four row actions; it may stay null, in which case taps do nothing.
     */
    public ChooseContactsListener ChooseContactsListener;
    private Context context;
    private List<ChooseContanctsBean> mlist;


    public ChooseContactsAdapter(Context context, List<ChooseContanctsBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    public ChooseContactsListener getChooseContactsListener() {
        return ChooseContactsListener;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public void setChooseContactsListener(ChooseContactsListener ChooseContactsListener) {
        this.ChooseContactsListener = ChooseContactsListener;
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setData(List<ChooseContanctsBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BatchRepairReportViewHlolder holder, int position) {
        ChooseContanctsBean bean = mlist.get(position);
        // A null entry leaves the row as it was last bound, with no new text or click handling set
        // here.
        if (bean == null) {
            return;
        }
        // Only the value 1 marks the default address; any other value shows the unchecked icon and
        // the plain text colour.
        if (bean.getIs_default() == 1) {
            holder.iv_address.setImageResource(R.mipmap.ic_choose_adderss_true);
            holder.tv_address_state.setTextColor(Color.parseColor("#16AE80"));
        } else {
            holder.iv_address.setImageResource(R.mipmap.ic_choose_adderss_false);
            holder.tv_address_state.setTextColor(Color.parseColor("#ff36464d"));
        }

        // Receiver and phone are separated by four spaces, for example receiver R and phone 123
        // give "R    123".
        holder.tv_name.setText(bean.getRecevier() + "    " + bean.getPhone());
        // The parts are joined with no separator, and the literal text "null" is removed from
        // country and address only. So province P, city C, country "null" and address "Road 5"
        // give "PCRoad 5".
        holder.tv_address.setText(bean.getProvince() + bean.getCity() + bean.getCountry().replace("null","") + bean.getAddress().replace("null",""));
        holder.tv_shop_name.setText(bean.getStore_name());


        // throttleFirst passes a click and drops any other click from the same view within the
        // next millisecond.
        RxView.clicks(holder.iv_edit)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onEditClick(bean, position, aVoid);
                });

        RxView.clicks(holder.tv_delete)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onDeleteClick(bean, position, aVoid);
                });

        RxView.clicks(holder.ll_address_state)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onDefaultClick(bean, position, aVoid);
                });
        // Tapping the row itself reports the contact as chosen.
        RxView.clicks(holder.itemView)
                .throttleFirst(1L, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> {
                    onChooseClick(bean, position, aVoid);
                });
    }

    /**
     * Forwards to editClick with the bean and position captured at bind time, only when a listener
     * is set.
     */
    private void onEditClick(ChooseContanctsBean bean, int position, Void aVoid) {
        if(getChooseContactsListener()!=null){
            getChooseContactsListener().editClick(bean,position);
        }
    }

    private void onDeleteClick(ChooseContanctsBean bean, int position, Void aVoid) {
        if(getChooseContactsListener()!=null){
            getChooseContactsListener().deleteClick(bean,position);
        }
    }

    /**
     * Forwards to defaultClick; the adapter does not change is_default itself, so the default mark
     * updates only after new data arrives through setData.
     */
    private void onDefaultClick(ChooseContanctsBean bean, int position, Void aVoid) {
        if(getChooseContactsListener()!=null){
            getChooseContactsListener().defaultClick(bean,position);
        }
    }

    private void onChooseClick(ChooseContanctsBean bean, int position, Void aVoid) {
        if(getChooseContactsListener()!=null){
            getChooseContactsListener().chooseClick(bean,position);
        }
    }

    @NonNull
    @Override
    public BatchRepairReportViewHlolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choosecontacts, parent, false);
        BatchRepairReportViewHlolder sweetsRankListViewHolder = new BatchRepairReportViewHlolder(view);
        return sweetsRankListViewHolder;
    }

    public class BatchRepairReportViewHlolder extends RecyclerView.ViewHolder {

        private ImageView iv_address;
        private TextView tv_address_state;
        private TextView tv_name;
        private TextView tv_address;
        private ImageView iv_edit;
        private TextView tv_shop_name;
        private TextView tv_delete;
        private LinearLayout ll_address_state;

        public BatchRepairReportViewHlolder(@NonNull View itemView) {
            super(itemView);
            iv_address = (ImageView) itemView.findViewById(R.id.iv_address);
            tv_address_state = (TextView) itemView.findViewById(R.id.tv_address_state);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_address = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_address);
            iv_edit = (ImageView) itemView.findViewById(R.id.iv_edit);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_delete = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_delete);
            ll_address_state = (LinearLayout) itemView.findViewById(R.id.ll_address_state);
        }
    }

    /**
     * Callbacks for the four row actions; each receives the bound bean and its adapter position.
     */
    public interface ChooseContactsListener {
        void editClick(ChooseContanctsBean bean, int position);
        void deleteClick(ChooseContanctsBean bean, int position);
        void defaultClick(ChooseContanctsBean bean, int position);
        void chooseClick(ChooseContanctsBean bean, int position);
    }
}
