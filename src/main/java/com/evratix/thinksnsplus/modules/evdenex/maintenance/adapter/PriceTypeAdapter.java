/*
 * Shows a flat list of price items, one row each, with the item's title and count on one line and
 * its price on another. The list given to the constructor or to setData drives getItemCount and
 * the binding, and setData swaps it and redraws every row.
 */
package com.evratix.thinksnsplus.modules.evdenex.maintenance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.afterscales.MetaResultBean;

import java.util.List;

public class PriceTypeAdapter extends RecyclerView.Adapter<PriceTypeAdapter.PricTypeViewholder>  {

    private Context context;
    private List<MetaResultBean> mList;

    public PriceTypeAdapter(Context context,List<MetaResultBean> mList){
        this.context=context;
        this.mList=mList;
    }


    @Override
    public int getItemCount() {
        // mList must be non-null, both from the constructor and from setData, or counting throws.
        return mList.size();
    }
    /**
     * Replaces the list reference and redraws all rows at once; the old list is no longer
     * consulted.
     */
    public void setData(List<MetaResultBean> mList){
        this.mList=mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PricTypeViewholder holder, int position) {
        // A null entry leaves the recycled row's text as it was; for other entries, title "Filter"
        // with num 2 shows as "Filter*2".
        MetaResultBean bean=mList.get(position);
        if(bean==null){
            return;
        }
        //配件名称和数量
        holder.tv_material.setText(bean.getTitle()+"*"+bean.getNum());
        //配件价格
        holder.tv_material_money.setText("￥"+bean.getPrice());
    }

    @NonNull
    @Override
    public PricTypeViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(context).inflate(R.layout.item_pricetype,parent,false);
        return new PricTypeViewholder(view);
    }

    public class PricTypeViewholder extends  RecyclerView.ViewHolder{

        private TextView tv_material;
        private TextView tv_material_money;

        public PricTypeViewholder(@NonNull View itemView) {
            super(itemView);
            tv_material=itemView.findViewById(R.id.tv_material);
            tv_material_money=itemView.findViewById(R.id.tv_material_money);
        }
    }
}
