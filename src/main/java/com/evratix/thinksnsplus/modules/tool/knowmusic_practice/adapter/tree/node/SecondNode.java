/*
 * Leaf node that wraps one practice bean. It returns null children, so the library treats it as
 * having nothing to expand.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SecondNode extends BaseNode {

    private KnowMusicPracticeListBean child;

    public SecondNode(KnowMusicPracticeListBean child) {
        this.child = child;
    }

    public KnowMusicPracticeListBean getChild() {
        return child;
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // Null marks this node as a leaf.
        return null;
    }
}
