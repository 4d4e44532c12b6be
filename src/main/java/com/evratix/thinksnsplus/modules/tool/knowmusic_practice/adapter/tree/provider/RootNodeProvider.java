/*
 * Binds header rows, view type 0, showing the title, an open or closed arrow, and a background
 * that depends on both the selected flag and the expanded state. Tapping a header toggles its
 * expansion through the adapter. The adapter then rebinds the row, so the arrow and background
 * follow the new state.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node.FirstNode;

import org.jetbrains.annotations.NotNull;

public class RootNodeProvider extends BaseNodeProvider {

    private boolean isPractice = false;

    public RootNodeProvider(boolean isPractice) {
        this.isPractice = isPractice;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return com.evratix.thinksnsplus.R.layout.item_sertion_popup;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, BaseNode bn) {
        // The cast is safe only because the adapter maps type 0 to FirstNode alone.
        final FirstNode firstNode = (FirstNode) bn;
        TextView title_tv = baseViewHolder.itemView.findViewById(R.id.title_tv);
        LinearLayout score_rl = baseViewHolder.itemView.findViewById(com.evratix.thinksnsplus.R.id.score_rl);

        ImageView title_arrow_iv = baseViewHolder.itemView.findViewById(com.evratix.thinksnsplus.R.id.title_arrow_iv);

        title_tv.setText(firstNode.getTitle());


        // Each time a selected header is bound, the list scrolls to it. The null check covers an
        // adapter that is not yet attached to a RecyclerView.
        if (firstNode.isSelece() && getAdapter().getRecyclerView() != null) {
            getAdapter().getRecyclerView().scrollToPosition(baseViewHolder.getPosition());
        }

        // Only the arrow icon differs between the two branches; the title color is set in both so
        // that a recycled view never keeps an older color.
        if (firstNode.isExpanded()) {
            title_tv.setTextColor(context.getResources().getColor(com.evratix.thinksnsplus.R.color.c_333333));
            title_arrow_iv.setImageResource(com.evratix.thinksnsplus.R.mipmap.icon_serction_popup_open_new);
        } else {
            title_tv.setTextColor(context.getResources().getColor(com.evratix.thinksnsplus.R.color.c_333333));
            title_arrow_iv.setImageResource(com.evratix.thinksnsplus.R.mipmap.icon_serction_popup_close);
        }


        // Three backgrounds are used: selected and expanded gives popup3, selected and collapsed
        // gives popup2, and any unselected header gives popup1 whatever its expansion.
        if (firstNode.isSelece()) {
            if (firstNode.isExpanded()) {
                score_rl.setBackground(context.getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_monophonic_land_popup3));
            } else {
                score_rl.setBackground(context.getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_monophonic_land_popup2));
            }
        } else {
            score_rl.setBackground(context.getResources().getDrawable(com.evratix.thinksnsplus.R.drawable.bg_monophonic_land_popup1));
        }


    }

    /**
     * Runs the base click handling first, then collapses an open header or expands a closed one at
     * this adapter position.
     */
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        FirstNode entity = (FirstNode) data;
        if (entity.isExpanded()) {
            getAdapter().collapse(position);
        } else {
            getAdapter().expand(position);
        }
    }

}
