/*
 * Lists section beans in a popup and binds each bean's name into the row title. The holder also
 * looks up a layout, an arrow image and a nested RecyclerView from the row layout. setBeans swaps
 * the list and setCrrunt stores an index, and both redraw every row.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean.SectionPopupBean;

import java.util.ArrayList;
import java.util.List;

public class SectionPopupAdapter extends RecyclerView.Adapter<SectionPopupAdapter.ViewHolder> {

    private List<SectionPopupBean> beans;
    private Context context;
    private List<Boolean> states;
    private int crrunt = -1;
    public SectionPopupAdapter(Context context, List<SectionPopupBean> beans) {
        this.context = context;
        this.beans = beans;
        states = new ArrayList<>();
        // Adds one true flag per bean in the list given at construction, so states starts with the
        // same size as that list.
        for (int i = 0 ; i < beans.size() ; i++){
            states.add(true);
        }
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * Replaces the list reference and redraws. From then on, getItemCount and binding both read
     * the new list.
     */
    public void setBeans(List<SectionPopupBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Stores the value and redraws all rows.
     */
    public void setCrrunt(int crrunt) {
        this.crrunt = crrunt;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The position indexes straight into beans, so this lookup and getItemCount always read
        // the same list.
        SectionPopupBean bean = beans.get(position);
        holder.title_tv.setText(bean.getName());
        holder.score_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sertion_popup,parent,false));
    }

    /**
     * Looks up all four views once per inflated row, so binding only reads the stored fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout score_rl;
        public TextView title_tv;

        public ImageView title_arrow_iv;

        public RecyclerView child_rv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // score_rl, title_arrow_iv and child_rv come from this module's R, while title_tv
            // comes from com.jalsaren.mp.R. Both must define their ids in item_sertion_popup.
            score_rl = (RelativeLayout) itemView.findViewById(R.id.score_rl);
            title_tv = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.title_tv);
            title_arrow_iv = (ImageView) itemView.findViewById(R.id.title_arrow_iv);
            child_rv = (RecyclerView) itemView.findViewById(R.id.child_rv);
        }
    }
}
