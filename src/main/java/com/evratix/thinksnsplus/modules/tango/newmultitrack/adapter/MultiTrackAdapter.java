/*
 * Draws a ruler of 200 ticks whose heights mark bars. Every paiSize-th tick is full height and
 * numbered, and the others are half or a third of that height depending on parity. setPaiSize
 * changes the bar length and rebinds every item, so the numbers shift at once.
 */
package com.evratix.thinksnsplus.modules.tango.newmultitrack.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

public class MultiTrackAdapter extends RecyclerView.Adapter<MultiTrackAdapter.MultiTrackViewHolder> {
   private Context context;

    public MultiTrackAdapter(Context context) {
        this.context = context;
    }

    /**
     * Ticks per bar; must be nonzero, since binding takes position modulo this value.
     */
    private int paiSize = 6;
    /**
     * Full tick height, written straight into layout params, so it is in pixels.
     */
    private int vSizeheight = 60;

    public void setPaiSize(int paiSize) {
        this.paiSize = paiSize;
        // Rebinds all 200 items, because every label and height depends on paiSize.
        notifyDataSetChanged();
    }

    public class MultiTrackViewHolder extends RecyclerView.ViewHolder {


        private TextView tv_null;
        private TextView tv_num;
        private View v_size;

        public MultiTrackViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            v_size = itemView.findViewById(R.id.v_size);
            tv_null = (TextView) itemView.findViewById(R.id.tv_null);

        }

    }

    @NonNull
    @Override
    public MultiTrackViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multitrack, parent, false);
        return new MultiTrackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultiTrackViewHolder holder, int position) {
        // every paiSize-th tick starts a new bar: show its number and a full-height mark
        if (position % paiSize == 0) {
            // With paiSize 6, position 12 gives 12 / 6 + 1 = 3, so that tick is labelled "3"; the
            // arithmetic runs before the concatenation with the empty string.
            holder.tv_num.setText(position / paiSize + 1 + "");
            holder.tv_num.setVisibility(View.VISIBLE);
            holder.v_size.getLayoutParams().height = vSizeheight;
        } else {
            holder.tv_num.setVisibility(View.GONE);
            // Parity is taken from the absolute position, so with paiSize 6 and height 60,
            // positions 1 to 5 get heights 20, 30, 20, 30, 20.
            if (position % 2 == 0) {
                holder.v_size.getLayoutParams().height = vSizeheight / 2;
            } else {

                holder.v_size.getLayoutParams().height = vSizeheight / 3;
            }
        }
    }

    @Override
    public int getItemCount() {
        // The length is fixed whatever paiSize is: with 6 ticks per bar, positions 0 to 198 step 6
        // give 34 numbered bars.
        return 200;
    }
}
