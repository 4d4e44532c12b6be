/*
 * Drives a row of page-indicator dots from a list whose only use is its size. currentInt marks the
 * selected position. That item is drawn 72 pixels wide with one background, and every other item
 * 36 pixels wide with another. setCurrentInt rebinds all items, so the highlight moves when the
 * caller reports a new page.
 */
package com.evratix.thinksnsplus.modules.showcase.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;

import java.util.List;

public class IndicatorAdapter extends RecyclerView.Adapter<IndicatorAdapter.IndicatorViewhloder> {
    /**
     * Zero-based index of the highlighted dot. It is not bounds-checked, so a value outside
     * 0..size-1 leaves every dot in the narrow style.
     */
    private int currentInt = 0;
    private Context context;
    private List<String> mList;

    public IndicatorAdapter(Context context, List<String> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setCurrentInt(int currentInt) {
        this.currentInt = currentInt;
        // A full refresh rather than a two-item update, so both the old and the new selection are
        // rebound.
        notifyDataSetChanged();
    }

    public void setmList(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorAdapter.IndicatorViewhloder viewhloder, int i) {
        // LayoutParams.width is in raw pixels, not dp, so the dot's physical size varies with
        // screen density.
        ViewGroup.LayoutParams layoutParams = viewhloder.constraint.getLayoutParams();

        if (i == currentInt) {
            layoutParams.width = 72;//更改的是宽度
            viewhloder.constraint.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_white5));


        } else {
            layoutParams.width = 36;//更改的是宽度
            viewhloder.constraint.setBackground(context.getResources().getDrawable(R.drawable.bg_bt_white55));

        }

        // Setting the params back makes the view request a new layout with the changed width.
        viewhloder.constraint.setLayoutParams(layoutParams);

    }

    @NonNull
    @Override
    public IndicatorAdapter.IndicatorViewhloder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_indicator, viewGroup, false);
        return new IndicatorViewhloder(view);
    }

    @Override
    public int getItemCount() {

        // mList must not be null. Its entries are never read, so a list of n entries gives n dots.
        return mList.size();
    }

    public class IndicatorViewhloder extends RecyclerView.ViewHolder {
        private ConstraintLayout constraint;

        public IndicatorViewhloder(@NonNull View itemView) {
            super(itemView);
            constraint = (ConstraintLayout) itemView.findViewById(R.id.constraint);
        }
    }
}
