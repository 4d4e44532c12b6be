/*
 * Wraps a single list of YueQiTypeBean entries for serialization; the getter returns the stored
 * list itself and the setter keeps the passed reference.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;
import java.util.List;

public class YueQiBean implements Serializable {


    private List<YueQiTypeBean> nameLists;

    public List<YueQiTypeBean> getNameLists() {
        return nameLists;
    }

    public void setNameLists(List<YueQiTypeBean> nameLists) {
        this.nameLists = nameLists;
    }

}
