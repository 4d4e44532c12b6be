/*
 * Groups a name with a list of LeasonBean entries, each of which wraps one DrarolioBean.
 */
package com.evratix.thinksnsplus.data.beans.newadd;

import java.io.Serializable;
import java.util.List;

public class ProductLeasonBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until setData is called, so callers that iterate it need a null check.
     */
    private List<LeasonBean> data;
    private String name;

    public ProductLeasonBean() {
    }

    public List<LeasonBean> getData() {
        return data;
    }

    public void setData(List<LeasonBean> data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
