/*
 * Drives a row of page-indicator items. It shows pageCount items and gives the item at currentPage
 * a highlight background, while every other item gets a grey one. Callers set the count and the
 * current page through the two setters, and each setter redraws every item.
 */
package com.evratix.thinksnsplus.modules.home.questionsanswers.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class IndextAdapter extends RecyclerView.Adapter<IndextAdapter.IndextViewHolder> {

    /**
     * Zero-based index of the highlighted item; a value outside 0..pageCount-1 leaves every item
     * grey.
     */
    public int currentPage=0;
    public int pageCount=0;
    public Context context;
    public IndextAdapter(Context context) {
        this.context=context;
    }

    @Override
    public int getItemCount() {
        return pageCount;
    }

    /**
     * Both setters call notifyDataSetChanged because either change can move the highlight or
     * change the item count.
     */
    public void setCurrentPage(int currentPage){
        this.currentPage=currentPage;
        notifyDataSetChanged();
    }
    public void setPageCount(int pageCount){
        this.pageCount=pageCount;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull IndextViewHolder holder, int position) {
        // The background is set on both branches because holders are recycled and would otherwise
        // keep a highlight from an earlier bind.
        if (currentPage==position){
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_gz));
        }else{
            holder.tv.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_hui));

        }
    }

    @NonNull
    @Override
    public IndextViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indext,parent,false);
        return  new IndextViewHolder(view);
    }

    public class IndextViewHolder extends RecyclerView.ViewHolder {
        private  TextView tv;
        public IndextViewHolder(@NonNull View itemView) {
            super(itemView);
            tv=itemView.findViewById(R.id.tv);
        }
    }
}
