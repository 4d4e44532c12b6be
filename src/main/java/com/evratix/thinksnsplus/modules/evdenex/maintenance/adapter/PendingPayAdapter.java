/*
 * Shows one row per after-sales record in a RecyclerView, with a numbered device name, a total
 * price and two nested price lists. For each record, onBindViewHolder splits its meta results by
 * direction (1 into the first list, 2 into the second) and gives each list its own new
 * PriceTypeAdapter. pageNum is fixed at construction and decides whether every row shows the
 * payment-state icon. Holders are recycled, so each bind first resets the visibility of the second
 * section and then hides it again when it has nothing to show.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.AfterScalesBean;
import com.evratix.thinksnsplus.data.beans.afterscales.MetaResultBean;

import java.util.ArrayList;
import java.util.List;

public class PendingPayAdapter extends RecyclerView.Adapter<PendingPayAdapter.PendingPayViewHolder>  {

    private Context context;
    private List<AfterScalesBean> mList;
    /**
     * Only the value 1 shows the payment-state icon; 0 and every other value hide it.
     */
    private int pageNum = 0;

    public PendingPayAdapter(Context context,List<AfterScalesBean> mList,int pageNum){
        this.context=context;
        this.mList=mList;
        this.pageNum=pageNum;
    }


    @Override
    public int getItemCount() {
        // mList must be non-null; a null list throws here when the RecyclerView asks for the
        // count.
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PendingPayViewHolder holder, int position) {
        // This runs before the null-bean return, so the icon always matches pageNum. For a null
        // bean, the rest of the row keeps whatever a recycled holder last showed.
        if(pageNum==1){
            holder.iv_pay_state.setVisibility(View.VISIBLE);
        }else {
            holder.iv_pay_state.setVisibility(View.GONE);
        }
        AfterScalesBean bean= mList.get(position);
        if(bean==null){
            return;
        }
        if(bean.getCard()!=null){
            // The prefix is the 1-based position: position 0 with device name "Pump" shows
            // "1.Pump". With no card, the text is cleared so a recycled row does not keep an old
            // name.
            holder.tv_name.setText((position+1)+"."+bean.getCard().getDevice_name());
        }else {
            holder.tv_name.setText("");
        }
        holder.tv_price.setText("￥"+bean.getTotal_price());


        // These resets are needed because a recycled holder may have hidden the second section for
        // an earlier record.
        holder.tv_type2.setVisibility(View.VISIBLE);
        holder.tv_type2left.setVisibility(View.VISIBLE);
        holder.recyvle2.setVisibility(View.VISIBLE);
        //类型
        if(bean.getMeta_result()!=null&& bean.getMeta_result().size()>0){
            List<MetaResultBean> mList1 = new ArrayList<>();
            List<MetaResultBean> mList2 = new ArrayList<>();
            // Items whose direction is neither 1 nor 2, such as 3, go into neither list and are
            // not shown.
            for (int i=0;i<bean.getMeta_result().size();i++){
                MetaResultBean bean1=bean.getMeta_result().get(i);
                if(bean1.getDirection()==1){
                    mList1.add(bean1);
                }else if(bean1.getDirection()==2){
                    mList2.add(bean1);
                }

            }
            // Only the second section is hidden when empty; the first list stays visible even if
            // mList1 is empty.
            if(mList2.size()==0){
                holder.tv_type2.setVisibility(View.GONE);
                holder.tv_type2left.setVisibility(View.GONE);
                holder.recyvle2.setVisibility(View.GONE);
            }
            // A new layout manager and adapter are set on every bind, so the nested lists are
            // rebuilt whenever the row is bound.
            holder.recyvle1.setLayoutManager(new LinearLayoutManager(context));
            PriceTypeAdapter adapter1=new PriceTypeAdapter(context,mList1);
            holder.recyvle1.setAdapter(adapter1);

            holder.recyvle2.setLayoutManager(new LinearLayoutManager(context));
            PriceTypeAdapter adapter2=new PriceTypeAdapter(context,mList2);
            holder.recyvle2.setAdapter(adapter2);



        }else {
            // The nested adapters are detached so a recycled row does not show the price items of
            // a record it displayed before.
            holder.recyvle1.setAdapter(null);
            holder.recyvle2.setAdapter(null);
            holder.tv_type2.setVisibility(View.GONE);
            holder.tv_type2left.setVisibility(View.GONE);
            holder.recyvle2.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public PendingPayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_pendingpay,parent,false);
        return new PendingPayViewHolder(view);
    }

    /**
     * Caches the row's child views, looked up once when the holder is created.
     */
    public class PendingPayViewHolder extends  RecyclerView.ViewHolder{

        private ImageView iv_pay_state;
        private TextView tv_name;
        private TextView tv_price;
        private TextView tv_type2;
        private TextView tv_type2left;
        private RecyclerView recyvle1;
        private RecyclerView recyvle2;
        private View viewline;

        public PendingPayViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_pay_state=itemView.findViewById(R.id.iv_pay_state);
            recyvle1=itemView.findViewById(R.id.recyvle1);
            recyvle2=itemView.findViewById(R.id.recyvle2);
            tv_name=itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_price=itemView.findViewById(R.id.tv_price);
            tv_type2=itemView.findViewById(R.id.tv_type2);
            viewline=itemView.findViewById(R.id.viewline);
            tv_type2left=itemView.findViewById(R.id.tv_type2left);

        }
    }
}
