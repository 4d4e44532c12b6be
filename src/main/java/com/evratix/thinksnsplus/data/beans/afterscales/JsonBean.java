/*
 * Builds a tree of named nodes for the pickerview library: each JsonBean has a name and a children
 * list of the same type. IPickerViewData lets a picker display a node.
 */
package com.evratix.thinksnsplus.data.beans.afterscales;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class JsonBean implements Serializable, IPickerViewData {
    private static final long serialVersionUID = 1L;
    private String name;
    private List<JsonBean> children;

    public JsonBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<JsonBean> getChildren() {
        return children;
    }

    public void setChildren(List<JsonBean> children) {
        this.children = children;
    }
    
    @Override
    public String getPickerViewText() {
        // The picker text is the name unchanged, so a null name gives null text.
        return name;
    }
}
