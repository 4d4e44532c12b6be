/*
 * Shows a list of child tab entries as a RecyclerView of titles and highlights one of them. The
 * highlight is tracked in selece by entry id, not by position. It changes either through setSelece
 * from outside or when a title is tapped, and each change redraws every row. Taps report the
 * entry's id and name to the listener given at construction.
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
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;

import java.util.List;

public class MonophonicAdapter extends RecyclerView.Adapter<MonophonicAdapter.ViewHolder> {

    private List<MusicknowledgerTabbean.ChildDTO> titles;
    private Context context;
    /**
     * Holds an entry id, not a list position. The value -1 means nothing is highlighted, unless an
     * entry's id is itself -1.
     */
    private int selece = -1;
    private OnMonophonicAdapterListener onMonophonicAdapterListener;
    public MonophonicAdapter(Context context,  List<MusicknowledgerTabbean.ChildDTO> titles, OnMonophonicAdapterListener onMonophonicAdapterListener) {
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
        // Matches by id, so after setSelece(7) only the entry whose getId() is 7 gets c_5A8CDC.
        // Every other row is reset to c_333333, so a recycled row drops an earlier highlight. If
        // two entries share an id, both are highlighted.
        if (selece == childDTO.getId()){
            title_tv.setTextColor(context.getResources().getColor(R.color.c_5A8CDC));
        } else {
            title_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
        }
        title_tv.setText(childDTO.getName());
        // A new listener is set on every bind and replaces the one from the row's previous entry,
        // so a recycled row reports the entry it now shows.
        title_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selece changes. If the listener calls setSelece(x)
                // itself, the next line overwrites x with this entry's id.
                onMonophonicAdapterListener.onItmeClick(childDTO.getId(),childDTO.getName());
                selece = childDTO.getId();
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_monophonic_tite,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The id is resolved through com.jalsaren.mp.R, so that package's resources must
            // define title_tv for this layout.
            title_tv = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.title_tv);
        }
    }

    public interface OnMonophonicAdapterListener{
        void onItmeClick(int category,String name);

    }
}
