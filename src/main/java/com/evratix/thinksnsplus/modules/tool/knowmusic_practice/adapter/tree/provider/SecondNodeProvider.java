/*
 * Binds leaf rows, view type 1, showing the bean's subtitle and highlighting the bean when it is
 * selected. Each bind sets a row click listener that passes the bean to the OnSecondNodeProvider
 * callback; NodeAdapter is that callback.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalsaren.mp.R;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node.SecondNode;

import org.jetbrains.annotations.NotNull;

public class SecondNodeProvider extends BaseNodeProvider {

    /**
     * This is the callback that receives leaf clicks. NodeAdapter passes itself in here.
     */
    public OnSecondNodeProvider onSecondNodeProvider;

    public SecondNodeProvider(OnSecondNodeProvider onSecondNodeProvider) {
        this.onSecondNodeProvider = onSecondNodeProvider;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return com.evratix.thinksnsplus.R.layout.item_section_popup2;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        // A null item leaves the row's views exactly as they were last bound.
        if (item == null) {
            return;
        }
        TextView subtitle_tv = helper.itemView.findViewById(R.id.subtitle_tv);
        final SecondNode secondNode = (SecondNode) item;
        subtitle_tv.setText(secondNode.getChild().getSubtitle());
        if (secondNode.getChild().isSelece()) {
            subtitle_tv.setTextColor(context.getResources().getColor(com.evratix.thinksnsplus.R.color.c_5A8CDC));
            // The highlight background is parsed from a hex string each time the row is bound.
            subtitle_tv.setBackgroundColor(Color.parseColor("#E8F7F2"));
        } else {
            subtitle_tv.setTextColor(context.getResources().getColor(com.evratix.thinksnsplus.R.color.c_333333));
            // Clearing the background matters because row views are recycled. Without it, an
            // unselected bean could show a highlight left over from an earlier selected row.
            subtitle_tv.setBackground(null);
        }

        // Setting the listener on every bind replaces the old one. The click therefore reports the
        // bean bound now, not one from a recycled row.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondNodeProvider.onItemClick(secondNode.getChild());
            }
        });
    }

    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        // Does nothing beyond the base behaviour; leaf clicks go through the item view listener
        // instead.
        super.onClick(helper, view, data, position);
    }

    public interface OnSecondNodeProvider {
        void onItemClick(KnowMusicPracticeListBean childXX);
    }
}
