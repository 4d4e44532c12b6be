/*
 * Shows groups of named options. Each group row holds its own nested list, which RightNameAdapter
 * builds from that group's YueQiBean. The selected name is kept in the outer field
 * currentTypeName, and every nested adapter reads it when binding, so setName rebinds all groups
 * to move the highlight. A tap on a name posts its values on the EventBus and then calls the
 * RightListner. A tap never changes currentTypeName itself.
 */
package com.evratix.thinksnsplus.modules.tango.make.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.tango.YueQiBean;
import com.evratix.thinksnsplus.data.beans.tango.YueQiTypeBean;

import java.util.List;

import org.simple.eventbus.EventBus;

public class RightAdapter extends RecyclerView.Adapter<RightAdapter.RightViewhoder> {

    private Context context;
    public List<YueQiBean> mlist;

    public RightListner RightListner;
    /**
     * The name highlighted in the nested lists until setName replaces it. Matching uses exact
     * string equality.
     */
    private String currentTypeName = "原声大钢琴";

    public RightListner getRightListner() {
        return RightListner;
    }

    /**
     * Rebinding the outer rows creates fresh nested adapters, and those re-read this name.
     */
    public void setName(String currentTypeName) {
        this.currentTypeName = currentTypeName;
        notifyDataSetChanged();
    }

    public void setRightListner(RightListner rightListner) {
        RightListner = rightListner;
    }

    public RightAdapter(Context context, List<YueQiBean> mlist) {
        this.context = context;
        this.mlist = mlist;
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RightViewhoder holder, int position) {
        YueQiBean bean = mlist.get(position);
        // A new layout manager and a new nested adapter are made on every bind, so a recycled row
        // never shows the names of a previous group. The outer row index is passed in as the group
        // position.
        holder.recycleview.setLayoutManager(new LinearLayoutManager(context));
        RightNameAdapter rightAdapter = new RightNameAdapter(context, bean.getNameLists(), position);
        holder.recycleview.setAdapter(rightAdapter);
    }

    @NonNull
    @Override
    public RightViewhoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_right, parent, false);
        return new RightViewhoder(view);
    }


    public class RightViewhoder extends RecyclerView.ViewHolder {

        private RecyclerView recycleview;

        public RightViewhoder(@NonNull View itemView) {
            super(itemView);
            recycleview = itemView.findViewById(R.id.recycleview);
        }
    }

    public class RightNameAdapter extends RecyclerView.Adapter<RightNameAdapter.RightnameViewhoder> {

        private Context context;
        private List<YueQiTypeBean> listLeft;
        /**
         * Index of the outer group row that this list belongs to. It is posted when a name is
         * chosen.
         */
        private int currentTypePosition;

        public RightNameAdapter(Context context, List<YueQiTypeBean> listLeft, int currentTypePosition) {
            this.context = context;
            this.listLeft = listLeft;
            this.currentTypePosition = currentTypePosition;
        }


        @Override
        public int getItemCount() {
            return listLeft.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RightnameViewhoder holder, int position) {
            YueQiTypeBean bean = listLeft.get(position);

            // A row is highlighted when its name equals currentTypeName. A name that appears in
            // several groups is highlighted in each of them.
            if (bean.getName().equals(currentTypeName)) {
                holder.tv.setTextColor(Color.parseColor("#5B5B5B"));
                holder.tv.setBackgroundColor(Color.parseColor("#EFF5FF"));
            } else {
                holder.tv.setTextColor(Color.parseColor("#8B8B8B"));
                holder.tv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }

            holder.tv.setText(bean.getName());
            holder.tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts the name and the group index under the same tag, then posts the bean's
                    // number under its own tag. The listener is notified only after all three
                    // posts.
                    EventBus.getDefault().post(bean.getName(), "YUEQICHOOSE");
                    EventBus.getDefault().post(currentTypePosition, "YUEQICHOOSE");
                    EventBus.getDefault().post(bean.getNum(), "YUEQINUM");
                    if (getRightListner() != null) {
                        getRightListner().click();
                    }
                }
            });

        }

        @NonNull
        @Override
        public RightnameViewhoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the left list's row layout, so both lists look up the same tv text view.
            View view = LayoutInflater.from(context).inflate(R.layout.item_left, parent, false);
            return new RightnameViewhoder(view);
        }

        public class RightnameViewhoder extends RecyclerView.ViewHolder {
            private TextView tv;

            public RightnameViewhoder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
            }
        }
    }


    /**
     * Takes no arguments. The chosen values travel only through the EventBus posts.
     */
    public interface RightListner {
        void click();
    }


}
