/*
 * Shows one touch cell per entry of guitarRecycleData, an Integer list whose value at a position
 * is passed to the listener as the midi argument. Binding sets the padding for each position and
 * two marker dots. Pressing a cell reports the position, that value, and whether the finger went
 * down or came up to the GuitarClickListner.
 */
package com.evratix.thinksnsplus.modules.tango.make.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

public class GuitarAdapter extends RecyclerView.Adapter<GuitarAdapter.GuitarViewHolder> {

    public Context context;

    public List<Integer> guitarRecycleData;

    public GuitarAdapter(Context context, List<Integer> guitarRecycleData){
        this.context = context;
        this.guitarRecycleData = guitarRecycleData;
    }
    @Override
    public int getItemCount() {
        return guitarRecycleData.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull GuitarViewHolder viewHolder, final int position) {

        // Padding is in pixels. Positions 0 to 9 get 60 on top, positions 50 and above get 60 at
        // the bottom, and the rest get 30 on both sides; for example, position 50 gets top 30 and
        // bottom 60.
        if(position < 10){
            viewHolder.ll_left.setPadding(0,60,0,30);
        }else if(position > 49){
            viewHolder.ll_left.setPadding(0,30,0,60);
        }else{
            viewHolder.ll_left.setPadding(0,30,0,30);
        }

        // tv_circle shows only at 33, 35, 37 and 39, and tv_circle2 below shows only at 23, 25, 27
        // and 29. Every other position hides both, which clears markers left on recycled holders.
        if(position == 33 || position == 35 || position == 37 || position == 39){
            viewHolder.tv_circle.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_circle.setVisibility(View.GONE);
        }

        if(position == 23 || position == 25 || position == 27 || position == 29){
            viewHolder.tv_circle2.setVisibility(View.VISIBLE);
        }else{
            viewHolder.tv_circle2.setVisibility(View.GONE);
        }

        viewHolder.constraint.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN keeps the rest of the gesture on this cell, so
                // release or cancel reaches the guitarClick call with false. The value is read
                // from the list at the bound position each time, so the list must still have that
                // index when the finger lifts.
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:{
                        if(getGuitarClickListner() != null){
                            getGuitarClickListner().guitarClick(position,guitarRecycleData.get(position),true);
                        }
                        return true;
                    }
                    // Release and cancel share one branch, so a drag off the cell still sends down
                    // = false. Returning false afterwards lets the view's own touch handling see
                    // the event as well.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:{
                        if(getGuitarClickListner() != null){
                            getGuitarClickListner().guitarClick(position,guitarRecycleData.get(position),false);
                        }
                        break;
                    }

                }
                return false;
            }
        });
    }

    @NonNull
    @Override
    public GuitarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater factory = LayoutInflater.from(context);
        View rateItemView = factory.inflate(R.layout.item_guitar, parent, false);
        return new GuitarViewHolder(rateItemView);
    }


    public class GuitarViewHolder extends RecyclerView.ViewHolder{
        private ConstraintLayout constraint;
        private LinearLayout ll_left;
        private TextView tv_circle, tv_circle2;

        public GuitarViewHolder(@NonNull View itemView) {
            super(itemView);

            constraint = itemView.findViewById(R.id.constraint);
            ll_left = itemView.findViewById(R.id.ll_left);
            tv_circle = itemView.findViewById(R.id.tv_circle);
            tv_circle2 = itemView.findViewById(R.id.tv_circle2);
        }
    }

    /**
     * Optional listener. With none set, presses are still consumed but nothing is reported.
     */
    public GuitarClickListner GuitarClickListner;

    public interface GuitarClickListner{
        void guitarClick(int i,int midi, boolean down);
    }

    public GuitarClickListner getGuitarClickListner() {
        return GuitarClickListner;
    }

    public void setGuitarClickListner(GuitarClickListner guitarClickListner) {
        GuitarClickListner = guitarClickListner;
    }
}
