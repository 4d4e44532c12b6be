/*
 * Header node that owns a list of child nodes and a title, with a selected flag that is fixed at
 * construction. That flag also sets the starting expanded state, so a selected header opens
 * already showing its children.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.adapter.tree.node;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class FirstNode extends BaseExpandNode {

    private List<BaseNode> childnode;
    private String title;
    private boolean isSelece = false;

    public FirstNode(String title, List<BaseNode> childnode, boolean isSelece) {
        this.title = title;
        this.childnode = childnode;
        this.isSelece = isSelece;

        // Selected means expanded and unselected means collapsed, e.g. new FirstNode(t, kids,
        // true) starts open.
        if (isSelece) {
            setExpanded(true);
        } else {
            setExpanded(false);
        }
    }

    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        // The library reads this list to show or hide children. It returns the same list reference
        // as getChildnode.
        return this.childnode;
    }

    public List<BaseNode> getChildnode() {
        return childnode;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelece() {
        return isSelece;
    }
}
