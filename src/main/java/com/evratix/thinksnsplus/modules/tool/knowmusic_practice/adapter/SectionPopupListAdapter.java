/*
 * Renders practice list beans as subtitle rows and highlights the one whose id matches index. The
 * adapter never changes index itself, because a tap only hands the bean to the listener. The
 * highlight moves only when the caller calls setIndex, which redraws every row.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.util.List;

public class SectionPopupListAdapter extends RecyclerView.Adapter<SectionPopupListAdapter.ViewHolder> {

    private List<KnowMusicPracticeListBean> data;
    private Context context;
    /**
     * Holds a bean id, which binding compares with getId(). The value -1 leaves every row
     * unhighlighted unless a bean has that id.
     */
    private int index = -1;
    private OnSectionPopupListAdapter onSectionPopupListAdapter;
    public SectionPopupListAdapter(Context context, List<KnowMusicPracticeListBean> data, OnSectionPopupListAdapter onSectionPopupListAdapter) {
        this.context = context;
        this.data = data;
        this.onSectionPopupListAdapter = onSectionPopupListAdapter;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KnowMusicPracticeListBean bean = data.get(position);
        holder.subtitle_tv.setText(bean.getSubtitle());
        // After setIndex(12), only the bean whose getId() is 12 is drawn in c_5A8CDC, at whatever
        // position it sits. Every other row is reset to c_333333, so a recycled row loses an
        // earlier highlight.
        if (index == bean.getId()){
            holder.subtitle_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
        } else {
            holder.subtitle_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bean captured when this row was last bound, so the listener gets the
                // entry the row shows.
                onSectionPopupListAdapter.onItemClick(bean);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_section_popup2,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView subtitle_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // subtitle_tv is resolved through com.jalsaren.mp.R, so that package must define it
            // for item_section_popup2.
            subtitle_tv = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.subtitle_tv);
        }
    }

    public interface OnSectionPopupListAdapter{
        void onItemClick(KnowMusicPracticeListBean bean);
    }
}
