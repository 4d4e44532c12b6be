/*
 * Pairs a list of KownChapterList entries with a Meta object and does nothing beyond storing the
 * two references.
 */
package com.evratix.thinksnsplus.data.beans.knowledge.chapter;

import java.io.Serializable;
import java.util.List;

public class KownChapterBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getData.
     */
    private List<KownChapterList> data;
    private Meta meta;

    public KownChapterBean() {
    }

    public List<KownChapterList> getData() {
        return data;
    }

    public void setData(List<KownChapterList> data) {
        this.data = data;
    }

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }
}
