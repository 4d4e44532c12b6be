/*
 * One entry in a section popup, holding a display name, its item list and whether it is selected.
 * It does not implement Serializable.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.databean;

import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;

import java.util.List;

public class SectionPopupBean {
    private String name;
    private List<KnowMusicPracticeListBean> data;
    /**
     * The false initializer is always overwritten, because the only constructor sets this field.
     */
    private boolean isSelece = false;

    /**
     * This is the only constructor, so every instance must be given all three values up front.
     */
    public SectionPopupBean(String name, List<KnowMusicPracticeListBean> data, boolean isSelece) {
        this.name = name;
        this.data = data;
        this.isSelece = isSelece;
    }

    public List<KnowMusicPracticeListBean> getData() {
        return data;
    }

    public String getName() {
        return name;
    }

    public boolean isSelece() {
        return isSelece;
    }

    public void setData(List<KnowMusicPracticeListBean> data) {
        this.data = data;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Changes only this entry. Keeping a single selection across entries is left to the caller.
     */
    public void setSelece(boolean selece) {
        isSelece = selece;
    }
}
