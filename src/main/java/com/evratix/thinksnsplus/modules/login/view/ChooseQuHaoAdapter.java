/*
 * Renders a list of dialing-code strings such as "+86" as rows. Four known codes are replaced with
 * a region label, and rows containing the current selection are highlighted. A tapped row reports
 * its code to the listener. The owner supplies the list and the selection through setDatas, which
 * swaps the list and redraws every row.
 */
package com.evratix.thinksnsplus.modules.login.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

public class ChooseQuHaoAdapter extends RecyclerView.Adapter<ChooseQuHaoAdapter.ViewHolder> {

    private Context context;
    private List<String> items = new ArrayList<>();
    /**
     * Selection text matched against each item in onBindViewHolder; it stays null until setDatas
     * is called.
     */
    private String crruntStr;
    private int state = 0;
    private OnFeedbackAdapterListener onFeedbackAdapterListener;

    public ChooseQuHaoAdapter(Context context, List<String> items, OnFeedbackAdapterListener onFeedbackAdapterListener) {
        this.context = context;
        this.items.clear();
        // The constructor copies the given items into its own list, whereas setDatas later keeps
        // the caller's list object itself.
        this.items.addAll(items);
        this.onFeedbackAdapterListener = onFeedbackAdapterListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setDatas(List<String> items, String chinese, int currntState) {
        crruntStr = chinese;
        state = currntState;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The raw code is shown first, and the switch below overwrites it only for +852, +853,
        // +886 and +86, so any other code such as "+1" is displayed unchanged.
        holder.title_tv.setText(items.get(position));
        switch (items.get(position)) {
            case "+852":
                holder.title_tv.setText("中国香港    (+852)");
                break;
            case "+853":
                holder.title_tv.setText("中国澳门    (+853)");
                break;
            case "+886":
                holder.title_tv.setText("中国台湾    (+886)");
                break;
            case "+86":
                holder.title_tv.setText("中国大陆    (+86)");
                break;
        }


        // Uses contains, not equals, so a selection of "+86" would also mark an item like "+8612";
        // the else branch clears the background so a recycled row does not keep an earlier
        // highlight.
        if (items.get(position).contains(crruntStr)) {
            holder.itemView.setBackgroundColor(Color.parseColor("#738183"));
        } else {
            holder.itemView.setBackground(null);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the raw code, not the region label, to the listener.
                onFeedbackAdapterListener.onItemClick(items.get(position));
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.simple_spinner_quhao_item, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title_tv = itemView.findViewById(com.jalsaren.mp.R.id.title_tv);
        }
    }


    public interface OnFeedbackAdapterListener {
        void onDismiss();

        void onItemClick(String text);
    }
}
