/*
 * Shows six fixed value strings as a list of text rows. The row whose text equals currentBeisu
 * gets the highlight color and the others get the normal color. Taps are reported to an external
 * OnclickListener. currenTv keeps the last highlighted TextView, so a bind or a tap can recolor
 * the old row before highlighting the new one. A tap does not change currentBeisu; only
 * setCurrentBeisu updates it.
 */
package com.evratix.thinksnsplus.modules.drarolio.newkownledge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class BeiSuAdaper extends RecyclerView.Adapter<BeiSuAdaper.VHoloder> {

    private String[] beisuArray = {"0.5", "0.75","1.0", "1.25", "1.5", "2.0" };
    private Context context;
    //设置对外公布的接口
    public OnclickListener OnclickListener;
    /**
     * Matched by string equality against the array, so "1.0" selects position 2. A value such as
     * "1" matches no entry and leaves every row in the normal color.
     */
    public String currentBeisu="1.0";
    /**
     * Starts as a detached TextView from the constructor, so the first recolor call has a target
     * before any row has been highlighted.
     */
    private TextView currenTv;

    public BeiSuAdaper(Context context) {
        this.context = context;
         currenTv=new TextView(context);
    }

    public interface OnclickListener {
        public void onClick(String beisu,int pos);
    }

    public OnclickListener getOnclickListener() {
        return OnclickListener;
    }

    public void setCurrentBeisu(String currentBeisu){
        this.currentBeisu = currentBeisu;
        // Rebinding every row reruns the equality check in onBindViewHolder, which is how a new
        // value moves the highlight.
        notifyDataSetChanged();
    }

    public void setOnclickListener(OnclickListener OnclickListener) {
        this.OnclickListener = OnclickListener;
    }

    @Override
    public int getItemCount() {
        return beisuArray.length;
    }

    @Override
    public void onBindViewHolder(@NonNull VHoloder holder, int position) {
        if (beisuArray[position].equals(currentBeisu)){
            currenTv.setTextColor(Color.parseColor("#36464D"));
            holder.tv.setTextColor(Color.parseColor("#16AE80"));
            currenTv=holder.tv;
        } else {
            holder.tv.setTextColor(Color.parseColor("#36464D"));
        }
        holder.tv.setText(beisuArray[position]);
        holder.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currenTv.setTextColor(Color.parseColor("#36464D"));
                holder.tv.setTextColor(Color.parseColor("#16AE80"));
                currenTv=holder.tv;
                if (getOnclickListener()!=null){
                    getOnclickListener().onClick(beisuArray[position],position);
                }
            }
        });
    }

    @NonNull
    @Override
    public VHoloder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cause_beisu, parent, false);
        return new VHoloder(view);
    }

    public class VHoloder extends RecyclerView.ViewHolder {
        private TextView tv;

        public VHoloder(@NonNull View itemView) {
            super(itemView);
           tv = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
