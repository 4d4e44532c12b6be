/*
 * Builds a two-level expandable list: FirstNode headers drawn by RootNodeProvider and SecondNode
 * leaves drawn by SecondNodeProvider. The view type that getItemType picks for a node must match
 * the value that provider returns from getItemViewType. Leaf clicks travel from SecondNodeProvider
 * to this adapter, then on to the listener given at construction.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node.FirstNode;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node.SecondNode;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.provider.RootNodeProvider;
import com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.provider.SecondNodeProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class NodeAdapter extends BaseNodeAdapter implements SecondNodeProvider.OnSecondNodeProvider {

    private OnNodeAdapterLitener onNodeAdapterLitener;

    /**
     * The listener is stored without a null check, so a null listener throws on the first leaf
     * click.
     */
    public NodeAdapter(boolean isPractice, OnNodeAdapterLitener l) {
        super();
        this.onNodeAdapterLitener = l;
        // Headers are registered as full-span, so they fill the whole row.
        this.addFullSpanNodeProvider(new RootNodeProvider(isPractice));
        // The adapter passes itself as the callback, which is how leaf clicks reach onItemClick
        // below.
        this.addNodeProvider(new SecondNodeProvider(this));
    }

    @Override
    public int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // Returns 0 for a header and 1 for a leaf, matching the two providers registered in the
        // constructor.
        BaseNode node = data.get(position);
        if (node instanceof FirstNode) {
            return 0;
        } else if (node instanceof SecondNode) {
            return 1;
        }
        // Any other node type gets -1, and no provider is registered for that value.
        return -1;
    }

    public interface OnNodeAdapterLitener {
        void onItemClick(KnowMusicPracticeListBean childXX);
    }

    @Override
    public void onItemClick(KnowMusicPracticeListBean childXX) {
        // Passes the clicked leaf's bean to the outside listener unchanged.
        onNodeAdapterLitener.onItemClick(childXX);
    }
}
