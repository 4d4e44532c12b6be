/*
 * Shows a list of YidiaoBean entries in a RecyclerView, one key per row, and highlights the
 * selected row with green text and two visible line views. The selection is kept two ways: as the
 * chosen bean (currentItem), and as references to the text and line views last drawn for it. A tap
 * greys the referenced views, highlights the tapped row, and moves both records to the tapped row.
 * It then passes the bean's URL and the bean to the optional onClick listener. setData replaces
 * the list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.YidiaoBean;

import java.util.List;

public class YiDiaoAdapter  extends RecyclerView.Adapter<YiDiaoAdapter.YiDiaoViewHolder>{

    private Context context;
    private List<YidiaoBean> list;

    public YiDiaoAdapter(Context context, List<YidiaoBean> list) {
        this.context = context;
        this.list = list;

        // Placeholder views, so the first tap can reset the "previous" views without a null check
        // before any row has been selected.
        currentTv = new TextView(context);
        currenLine1=new View(context);
        currentLine2=new View(context);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<YidiaoBean> list){
        this.list = list;
        notifyDataSetChanged();
    }

    public onClick getOnClick() {
        return onClick;
    }

    //用来标记哪个调被选中
    private TextView currentTv;
    private View currenLine1,currentLine2;
    private YidiaoBean currentItem;

    @Override
    public void onBindViewHolder(@NonNull final YiDiaoViewHolder holder, int position) {
        final YidiaoBean item= list.get(position);
        // A null entry returns before anything is set, so a recycled holder keeps what it showed
        // for its earlier position.
        if(item==null){
            return;
        }
        holder.tv_name.setText(item.getKey());
        // Reference comparison: the selection follows the bean instance, so after setData with new
        // objects no row matches until one is tapped.
        boolean selected = item == currentItem;
        holder.tv_name.setTextColor(Color.parseColor(selected ? "#16AE80" : "#A1A9AB"));
        holder.vline1.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.vline2.setVisibility(selected ? View.VISIBLE : View.GONE);
        // When the selected bean is rebound, for example after scrolling back into view, the
        // stored references move to its current holder, so the next tap greys the views that
        // actually show it.
        if (selected) {
            currentTv = holder.tv_name;
            currenLine1 = holder.vline1;
            currentLine2 = holder.vline2;
        }
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous row is reset before the tapped one is highlighted, so tapping the
                // already selected row ends with it still green.
                currentTv.setTextColor(Color.parseColor("#A1A9AB"));
                currenLine1.setVisibility(View.GONE);
                currentLine2.setVisibility(View.GONE);

                holder.tv_name.setTextColor(Color.parseColor("#16AE80"));
                holder.vline1.setVisibility(View.VISIBLE);
                holder.vline2.setVisibility(View.VISIBLE);

                // Selection is kept as the chosen item; these view references point at the row showing it.
                currentItem=item;
                currentTv=holder.tv_name;
                currenLine1=holder.vline1;
                currentLine2=holder.vline2;

                // The listener is optional; with none set, a tap only changes the highlight.
                if(getOnClick()!=null){
                    getOnClick().onItemClick(item.getUrl(),item);
                }
            }
        });
    }

    @NonNull
    @Override
    public YiDiaoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_yidiao,parent,false);
        return new YiDiaoViewHolder(view);
    }

    /**
     * tv_name is looked up through com.jalsaren.mp.R, while the two lines use this package's R.
     */
    public class YiDiaoViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private View vline1,vline2;
        public YiDiaoViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            vline1=itemView.findViewById(R.id.vline1);
            vline2=itemView.findViewById(R.id.vline2);
        }
    }

    public onClick onClick;

    public void setOnClick(YiDiaoAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    /**
     * Callback receiving the tapped bean's URL together with the bean itself.
     */
    public interface onClick{
        void onItemClick(String url,YidiaoBean bean);
    }
}
