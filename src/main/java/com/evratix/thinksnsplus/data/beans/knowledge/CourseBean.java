/*
 * Wraps a response whose data key holds a list of DrarolioBean courses; data is null when the key
 * is absent.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;
import java.util.List;

public class CourseBean implements Serializable {

    private List<DrarolioBean> data;

    public List<DrarolioBean> getData() {
        return data;
    }

    public void setData(List<DrarolioBean> data) {
        this.data = data;
    }
}
