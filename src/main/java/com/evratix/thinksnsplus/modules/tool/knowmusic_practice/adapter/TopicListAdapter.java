/*
 * Draws numbered topic buttons, one per practice bean, with labels starting at 1. Each button is
 * styled by two inputs: whether its position is the current selection, and the int in states at
 * that position. The selection is a position and moves on a tap or through setCurrntSelece. Both
 * notify the listener with the bean and position and then redraw every row. setData swaps the
 * list, the states and the selection without notifying, and setStates changes one state and
 * redraws only when the value differs.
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
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.util.ArrayList;
import java.util.List;

public class TopicListAdapter extends RecyclerView.Adapter<TopicListAdapter.ViewHolder> {

    private Context context;
    private List<KnowMusicPracticeListBean> data;
    /**
     * A list position, not a bean id. setCurrntSelece uses it to index data, and binding compares
     * it with each row's position.
     */
    private int currntSelece;
    /**
     * Binding reads a state code from states[position], so the array must be at least as long as
     * data. The codes 1 and 2 get their own styles, and any other value gets the default style.
     */
    private int[] states;
    private OnTopicListAdapterListener onTopicListAdapterListener;
    private List<TextView> textViews = new ArrayList<>();

    public TopicListAdapter(Context context, int currntSelece, List<KnowMusicPracticeListBean> data, int[] states, OnTopicListAdapterListener onTopicListAdapterListener) {
        this.context = context;
        this.currntSelece = currntSelece;
        this.data = data;
        this.states = states;
        this.onTopicListAdapterListener = onTopicListAdapterListener;
    }

    /**
     * Unlike setData, this notifies the listener with data.get(currntSelece). The index must
     * therefore lie within data, or get() throws IndexOutOfBoundsException.
     */
    public void setCurrntSelece(int currntSelece) {
        this.currntSelece = currntSelece;
        onTopicListAdapterListener.onItemClick(data.get(currntSelece),currntSelece);
        notifyDataSetChanged();
    }

    /**
     * Replaces all three inputs at once and redraws without calling the listener.
     */
    public void setData(int currntSelece,List<KnowMusicPracticeListBean> data, int[] states) {
        this.data = data;
        this.states = states;
        this.currntSelece = currntSelece;
        notifyDataSetChanged();
    }

    public void setStates(int index, int state) {
        // An index past the end of states is ignored. For example, setStates(5, 1) on a 5-element
        // array returns without a redraw.
        if (states.length <= index){
            return;
        }
        // Redraws only on a real change, so setting the same state twice costs one refresh.
        if (states[index] != state){
            states[index] = state;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Labels start at 1, so position 0 shows "1".
        holder.topic_tv.setText((position + 1) + "");
        if (textViews.size() <= data.size()){
            //缓存列表
            textViews.add(holder.topic_tv);
        }
        // Selected rows use backgrounds tpoic_5, tpoic_2 and tpoic_4 for state 1, state 2 and any
        // other state. Unselected rows use tpoic_6, tpoic_3 and tpoic_1 for the same cases. Each
        // state keeps the same text color in both groups, so only the background shows the
        // selection.
        if (currntSelece == position){
            if (states[position] == 1){
                holder.topic_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_knowmusic_tpoic_5));
                holder.topic_tv.setTextColor(Color.parseColor("#16AE80"));
            } else if (states[position] == 2){
                holder.topic_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_knowmusic_tpoic_2));
                holder.topic_tv.setTextColor(Color.parseColor("#E45149"));

            } else {
                holder.topic_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_knowmusic_tpoic_4));
                holder.topic_tv.setTextColor(Color.parseColor("#000000"));
            }
        } else {
            // One of the parsed colors set in each branch below replaces this c_333333.
            holder.topic_tv.setTextColor(context.getResources().getColor(R.color.c_333333));
            if (states[position] == 1){
                holder.topic_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_knowmusic_tpoic_6));
                holder.topic_tv.setTextColor(Color.parseColor("#16AE80"));
            } else if (states[position] == 2){
                holder.topic_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_knowmusic_tpoic_3));
                holder.topic_tv.setTextColor(Color.parseColor("#E45149"));
            } else {
                holder.topic_tv.setBackground(context.getResources().getDrawable(R.drawable.bg_knowmusic_tpoic_1));
                holder.topic_tv.setTextColor(Color.parseColor("#000000"));
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time. The selection is stored before the
                // listener runs, so the position the callback receives and currntSelece agree.
                currntSelece = position;
                onTopicListAdapterListener.onItemClick(data.get(position),currntSelece);
                notifyDataSetChanged();
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic,parent,false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView topic_tv;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topic_tv = (TextView) itemView.findViewById(R.id.topic_tv);
        }
    }

    public interface OnTopicListAdapterListener{
        void onItemClick(KnowMusicPracticeListBean bean ,int position);
    }
}
