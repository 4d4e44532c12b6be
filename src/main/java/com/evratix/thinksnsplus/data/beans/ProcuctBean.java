/*
 * Serializable wrapper whose only content is a data list of ProcuctListBean entries, which stays
 * null until it is set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class ProcuctBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<ProcuctListBean> data;

    public ProcuctBean() {
    }

    public List<ProcuctListBean> getData() {
        return data;
    }

    public void setData(List<ProcuctListBean> data) {
        this.data = data;
    }
}
