/*
 * Serializable pair of a LyricBean list and an int index; the index is stored as given, with no
 * check that it falls inside the list.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;
import java.util.List;

public class LyricGenTanBean implements Serializable {

    private List<LyricBean> list;
    private int pisition;

    public List<LyricBean> getList() {
        return list;
    }

    public int getPisition() {
        return pisition;
    }

    public void setList(List<LyricBean> list) {
        this.list = list;
    }

    public void setPisition(int pisition) {
        this.pisition = pisition;
    }
}
