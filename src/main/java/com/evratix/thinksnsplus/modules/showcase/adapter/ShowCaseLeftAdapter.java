/*
 * Shows the left-hand list of showcase categories and tracks which one is selected. The selected
 * row shows its tv_choose label on a white background; the other rows hide the label and use a
 * light grey #F5F5F5 background. Clicks are throttled to one per second. A click restyles the
 * previous selection's cached views and the tapped row in place, updates the selected position,
 * and then notifies the registered ShowCaseLeftListener with the bean, position and row view.
 */
package com.evratix.thinksnsplus.modules.showcase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ShowCaseLeftAdapter extends RecyclerView.Adapter<ShowCaseLeftAdapter.ShowCaseViewHolder> {
    /**
     * Index of the selected row. It starts at 0, so the first row is highlighted on the first
     * bind.
     */
    private int currentChoosePosition = 0;
    private TextView currentTV;
    private ConstraintLayout currentConstraint;
    private Context context;
    private List<ShowCaseListBean> mlist;

    public ShowCaseLeftAdapter(Context context, List<ShowCaseListBean> mlist) {
        this.context = context;
        this.mlist = mlist;
        // Placeholder views, so selectItem can restyle currentTV and currentConstraint before any
        // selected row has been bound, without a null check.
        currentTV = new TextView(context);
        currentConstraint = new ConstraintLayout(context);
    }

    public void setData(List<ShowCaseListBean> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }

    public void setShowCaseLeftListener(ShowCaseLeftListener ShowCaseLeftListener) {
        this.ShowCaseLeftListener = ShowCaseLeftListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ShowCaseLeftAdapter.ShowCaseViewHolder viewhloder, int i) {
        ShowCaseListBean showCaseListBean = mlist.get(i);
        if (showCaseListBean == null) {
            return;
        }
        // tv_name and tv_choose carry the same title. Only the visibility of tv_choose and the
        // background mark the selection.
        viewhloder.tv_name.setText(showCaseListBean.getTitle());
        viewhloder.tv_choose.setText(showCaseListBean.getTitle());

        if (currentChoosePosition == i) {
            viewhloder.tv_choose.setVisibility(View.VISIBLE);
            viewhloder.constraint.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Caching the selected row's views lets selectItem reset them later without a rebind.
            currentTV = viewhloder.tv_choose;
            currentConstraint = viewhloder.constraint;
            currentChoosePosition = i;
        } else {
            viewhloder.tv_choose.setVisibility(View.INVISIBLE);
            viewhloder.constraint.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }

        // Each bind subscribes to the row's clicks with throttleFirst, which lets one click
        // through and ignores more within one second.
        RxView.clicks(viewhloder.itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            selectItem(viewhloder, i, showCaseListBean, o);
        });

    }

    /**
     * Restyling happens before the listener call, so the listener sees the new selection already
     * drawn. Example: with row 0 selected, tapping row 2 greys row 0, whitens row 2, sets
     * currentChoosePosition to 2 and then calls ClickItem with position 2.
     */
    private void selectItem(ShowCaseLeftAdapter.ShowCaseViewHolder viewhloder, int currentposition, ShowCaseListBean showCaseListBean, Void o) {
        currentTV.setVisibility(View.INVISIBLE);
        // There is no notifyDataSetChanged; only the old and the new row are changed, in place,
        // through the cached and passed-in views.
        currentConstraint.setBackgroundColor(Color.parseColor("#F5F5F5"));

        viewhloder.tv_choose.setVisibility(View.VISIBLE);
        viewhloder.constraint.setBackgroundColor(Color.parseColor("#FFFFFF"));
        currentTV = viewhloder.tv_choose;
        currentConstraint = viewhloder.constraint;
        currentChoosePosition = currentposition;

        if (getShowCaseLeftListener() != null) {
            getShowCaseLeftListener().ClickItem(showCaseListBean, currentposition, viewhloder.itemView);
        }

    }

    public ShowCaseLeftAdapter.ShowCaseLeftListener getShowCaseLeftListener() {
        return ShowCaseLeftListener;
    }

    @NonNull
    @Override
    public ShowCaseLeftAdapter.ShowCaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_showcase_left, viewGroup, false);
        return new ShowCaseLeftAdapter.ShowCaseViewHolder(view);
    }

    @Override
    public int getItemCount() {

        // mlist must be non-null.
        return mlist.size();
    }

    /**
     * Public, and also settable through setShowCaseLeftListener. When it is null, a tap changes
     * only the highlight.
     */
    public ShowCaseLeftListener ShowCaseLeftListener;

    public interface ShowCaseLeftListener {
        void ClickItem(ShowCaseListBean showCaseListBean, int currentPosition, View view);
    }

    public class ShowCaseViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_choose;
        private ConstraintLayout constraint;

        public ShowCaseViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(com.jalsaren.mp.R.id.tv_name);
            tv_choose = (TextView) itemView.findViewById(R.id.tv_choose);
            constraint = (ConstraintLayout) itemView.findViewById(R.id.constraint);
        }
    }
}
