/*
 * Serializable holder for one showcase entry: an int id, a title, a banner list and two column
 * lists. Every list stays null until set, and id defaults to 0.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class ShowCaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<BannerListBean> banner;
    /**
     * child and column share the ColumnListBean element type, and nothing in this class links or
     * merges them.
     */
    private List<ColumnListBean> child;
    private List<ColumnListBean> column;
    private int id;
    private String title;

    public ShowCaseListBean() {
    }

    public List<BannerListBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerListBean> banner) {
        this.banner = banner;
    }

    public List<ColumnListBean> getChild() {
        return child;
    }

    public void setChild(List<ColumnListBean> child) {
        this.child = child;
    }

    public List<ColumnListBean> getColumn() {
        return column;
    }

    public void setColumn(List<ColumnListBean> column) {
        this.column = column;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
