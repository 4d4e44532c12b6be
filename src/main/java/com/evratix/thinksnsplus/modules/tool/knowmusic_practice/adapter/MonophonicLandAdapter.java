/*
 * Gives id-based single selection for the landscape item layout. Each row shows a child entry's
 * name, and the row whose id equals selece gets its own background drawable and text color. The
 * selection is set by setSelece or by tapping a title, and both redraw every row. A tap passes the
 * id and name to the listener before the selection moves.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;

import java.util.List;

public class MonophonicLandAdapter extends RecyclerView.Adapter<MonophonicLandAdapter.ViewHolder> {

    private List<MusicknowledgerTabbean.ChildDTO> titles;
    private Context context;
    /**
     * Holds an entry id, not a position. The value -1 means nothing is selected unless an entry
     * has id -1.
     */
    private int selece = -1;
    private OnMonophonicLandAdapterListener onMonophonicAdapterListener;
    public MonophonicLandAdapter(Context context,  List<MusicknowledgerTabbean.ChildDTO> titles, OnMonophonicLandAdapterListener onMonophonicAdapterListener) {
        this.titles = titles;
        this.context = context;
        this.onMonophonicAdapterListener = onMonophonicAdapterListener;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public void setSelece(int selece) {
        this.selece = selece;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView title_tv = holder.title_tv;
        MusicknowledgerTabbean.ChildDTO childDTO = titles.get(position);
        // The selected and unselected rows differ in background drawable and in parsed text color.
        // In each branch, the parsed color is set after the resource color, so the parsed color is
        // the one that takes effect.
        if (selece == childDTO.getId()){
            title_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_monophonic_land_popup2));
            holder.title_tv.setTextColor(Color.parseColor("#16AE80"));
        } else {
            title_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            // Both branches set a background, so a recycled row never keeps the selected drawable
            // from the entry it showed before.
            holder.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_monophonic_land_popup1));
            holder.title_tv.setTextColor(Color.parseColor("#36464D"));

        }
        title_tv.setText(childDTO.getName());
        title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the next line changes selece. A listener that calls
                // setSelece itself has its value replaced by this entry's id.
                onMonophonicAdapterListener.onItmeClick(childDTO.getId(),childDTO.getName());
                selece = childDTO.getId();
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_monophonic_tite_land,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // title_tv comes from com.jalsaren.mp.R, so that package must define it for
            // item_monophonic_tite_land.
            title_tv = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.title_tv);
        }
    }

    public interface OnMonophonicLandAdapterListener{
        void onItmeClick(int category,String name);

    }
}
