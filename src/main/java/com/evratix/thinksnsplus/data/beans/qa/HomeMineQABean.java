/*
 * Wraps a list of MineQABean items under data, with no other fields or logic.
 */
package com.evratix.thinksnsplus.data.beans.qa;

import java.io.Serializable;
import java.util.List;

public class HomeMineQABean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The setter keeps the given list reference rather than a copy.
     */
    private List<MineQABean> data;

    public HomeMineQABean() {
    }

    public List<MineQABean> getData() {
        return data;
    }

    public void setData(List<MineQABean> data) {
        this.data = data;
    }
}
