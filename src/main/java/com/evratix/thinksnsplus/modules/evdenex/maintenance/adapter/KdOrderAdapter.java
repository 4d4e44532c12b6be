/*
 * Shows a list of express packages as selectable rows labelled by their one-based position, and
 * highlights the selected one. currentNum holds the selected index and currentll the layout last
 * given the highlight. A row click moves the highlight from currentll to the tapped row directly,
 * without a refresh, then reports the position and bean to the registered OnclickListener. setData
 * replaces the list and the selected index together and rebinds, so the highlight is redrawn from
 * currentNum.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;

import java.util.List;

public class KdOrderAdapter extends RecyclerView.Adapter<KdOrderAdapter.CancelOrderViewHloder> {
    private Context context;
    private List<AfterScalesBean.ExpressBean> mlist;

    public OnclickListener OnclickListener;
    /**
     * Index of the selected row; 0 means the first package is highlighted until a click or setData
     * changes it.
     */
    private int currentNum=0;
    private  LinearLayout currentll;
    public KdOrderAdapter(Context context, List<AfterScalesBean.ExpressBean>mlist) {
        this.context = context;
        this.mlist=mlist;
        // A detached placeholder, so a click can reset currentll's background before any
        // highlighted row has been bound, without a null check.
        currentll=new LinearLayout(context);
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    public OnclickListener getOnclickListener() {
        return OnclickListener;
    }

    /**
     * Pass the index that should appear selected; the whole list is rebound and only the row at
     * that index gets the highlighted background.
     */
    public void setData(int currentNum, List<AfterScalesBean.ExpressBean> mlist) {
        this.mlist=mlist;
        this.currentNum=currentNum;
        this.notifyDataSetChanged();
    }

    public void setOnclickListener(OnclickListener onclickListener) {
        OnclickListener = onclickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CancelOrderViewHloder holder, final int position) {
        final AfterScalesBean.ExpressBean  cancelOrderBean=mlist.get(position);
        if (cancelOrderBean==null)return;

        // Both backgrounds are set explicitly because holders are recycled and would otherwise
        // keep a previous row's highlight.
        if (currentNum==position){
            holder.ll.setBackgroundResource(R.drawable.bg_f6fff9_8dp);
            currentll=holder.ll;
        }else{
            holder.ll.setBackgroundResource(R.drawable.bg_bt_f5f6f7_8dp);
        }

        // One-based label: position 0 shows 包裹1 and position 2 shows 包裹3.
        holder.tv_content.setText("包裹"+(position+1));

        // position and holder are captured at bind time; the listener is replaced on each rebind,
        // so they match the row's latest binding.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentNum=position;
                // The old row is cleared before currentll is repointed; in the other order the
                // newly tapped row would be cleared instead.
                currentll.setBackgroundResource(R.drawable.bg_bt_f5f6f7_8dp);
                holder.ll.setBackgroundResource(R.drawable.bg_f6fff9_8dp);
                currentll=    holder.ll;
                // With no listener set, a click only moves the highlight.
                if (getOnclickListener()!=null){
                    getOnclickListener().chooseType(position,cancelOrderBean);
                }
            }
        });

    }


    @NonNull
    @Override
    public CancelOrderViewHloder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_kdrder, parent, false);
        CancelOrderViewHloder    viewHolder = new CancelOrderViewHloder(view);
        return viewHolder;
    }

    public  class  CancelOrderViewHloder extends  RecyclerView.ViewHolder{
        private TextView tv_content;
        private LinearLayout ll;



        public CancelOrderViewHloder(@NonNull View itemView) {
            super(itemView);

            tv_content=(TextView)itemView.findViewById(R.id.tv_content);
            ll=(LinearLayout)itemView.findViewById(R.id.ll);

        }
    }


    public interface  OnclickListener{
        void chooseType(int implType, AfterScalesBean.ExpressBean  cancelOrderBean);
    }
}
