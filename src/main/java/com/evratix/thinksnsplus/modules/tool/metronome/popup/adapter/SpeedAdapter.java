/*
 * Binds each string of speeds to a row and marks the row at potion with blue text and two visible
 * lines. A tap on an unmarked row becomes a selection change reported through
 * OnSpeedAdapterListener.
 */
package com.evratix.thinksnsplus.modules.tool.metronome.popup.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class SpeedAdapter extends RecyclerView.Adapter<SpeedAdapter.ViewHolder> {
  private Context context;
  private OnSpeedAdapterListener onSpeedAdapterListener;
  private String[] speeds;
  /**
   * Index of the marked row. The value -1 matches no position, so no row is marked until setPotion
   * is called or a row is tapped.
   */
  private int potion=-1;
  public SpeedAdapter(Context context,String[] speeds,OnSpeedAdapterListener onSpeedAdapterListener){
      this.context=context;
      this.speeds=speeds;
      this.onSpeedAdapterListener=onSpeedAdapterListener;
  }
  @Override
  public int getItemCount() {
    return speeds.length;
  }
  /**
   * Rebinds every row so the old mark clears and the new one appears.
   */
  public void setPotion(int potion){
    this.potion=potion;
    notifyDataSetChanged();
  }

  public interface OnSpeedAdapterListener{
     void onSpeedClick(int position);
  }
  @Override
  public void onBindViewHolder(@NonNull final ViewHolder holder,  final int position) {
    // Both branches set the text, the color and the line visibility because holders are reused,
    // and a recycled row must not keep another row's mark.
    if(potion==position){
      holder.speed_tv.setText(speeds[position]);
      holder.speed_tv.setTextColor(context.getResources().getColor(R.color.c_2596DF));
      holder.viewline1.setVisibility(View.VISIBLE);
      holder.viewline2.setVisibility(View.VISIBLE);
    }else {
      holder.speed_tv.setText(speeds[position]);
      holder.speed_tv.setTextColor(Color.parseColor("#787E7A"));
      holder.viewline1.setVisibility(View.GONE);
      holder.viewline2.setVisibility(View.GONE);
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Tapping the row that is already marked does nothing and fires no callback.
          if(potion==position) return;
          potion=position;
          // The listener runs before notifyDataSetChanged. With SpeedPopup as the listener, the
          // popup closes inside this callback.
          onSpeedAdapterListener.onSpeedClick(potion);
          notifyDataSetChanged();
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_speed,parent,false));
  }

  /**
   * Holds the row's text and the two lines that are visible only on the marked row.
   */
  public class ViewHolder extends RecyclerView.ViewHolder {
     public TextView speed_tv;
     public View viewline2,viewline1;
    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      speed_tv=itemView.findViewById(R.id.speed_tv);
      viewline1=itemView.findViewById(R.id.viewline1);
      viewline2=itemView.findViewById(R.id.viewline2);
    }
  }
}
