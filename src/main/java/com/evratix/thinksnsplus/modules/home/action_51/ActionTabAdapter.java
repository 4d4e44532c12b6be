/*
 * Shows one tab per title and tracks a single selected index. Binding gives the selected row the
 * selected background and text colour, and every other row the unselected pair. Tapping a
 * different row moves the selection, tells the listener and rebinds every row, so the old
 * selection is redrawn too.
 */
package com.evratix.thinksnsplus.modules.home.action_51;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

public class ActionTabAdapter extends RecyclerView.Adapter<ActionTabAdapter.ViewHolder> {

  private List<String> titles;
  private Context context;
  /**
   * Starts at 0, so the first title is drawn as selected before any tap.
   */
  private int selecePosition = 0;
  private OnActionTabAdapterListener onActionTabAdapterListener;


  public ActionTabAdapter(Context context, List<String> titles, OnActionTabAdapterListener onActionTabAdapterListener) {
    this.context = context;
    this.titles = titles;
    this.onActionTabAdapterListener = onActionTabAdapterListener;
  }

  @Override
  public int getItemCount() {
    return titles.size();
  }

  /**
   * Changes the selection without calling the listener, then redraws all rows.
   */
  public void setSelecePosition(int selecePosition) {
    this.selecePosition = selecePosition;
    this.notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    holder.title_tv.setText(titles.get(position));
    if (selecePosition == position) {
      holder.tab_ll.setBackgroundResource(R.mipmap.icon_action_tab_selece);
      holder.title_tv.setTextColor(context.getColor(R.color.c_dd4643));
    } else {
      holder.tab_ll.setBackgroundResource(R.mipmap.icon_action_tab_unselece);
      holder.title_tv.setTextColor(context.getColor(R.color.c_FAF2D2));
    }
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the row that is already selected does nothing, so the listener fires only on a
        // real change. For example, with three titles and selection 0, tapping row 2 sets the
        // selection to 2, reports onTabClik(2) and redraws the rows so rows 0 and 2 swap styles.
        if (position == selecePosition) {
          return;
        }
        selecePosition = position;
        onActionTabAdapterListener.onTabClik(position);
        notifyDataSetChanged();
      }
    });
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_action_51, parent, false));
  }


  public interface OnActionTabAdapterListener {
    void onTabClik(int position);
  }


  public class ViewHolder extends RecyclerView.ViewHolder {
    public TextView title_tv;
    public LinearLayout tab_ll;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      title_tv = itemView.findViewById(com.jalsaren.mp.R.id.title_tv);
      tab_ll = itemView.findViewById(R.id.tab_ll);
    }
  }
}
