/*
 * Forms a tree of tone entries: each node has a name, a list of child nodes and a list of all
 * entries in its series, both of the same type, plus a count stored separately.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 *
 * @Describe 音色和弦集
 */

public class YinseBean implements Serializable {
    /**音色文件的名字*/
    private String name;
    /** 子音色的图片集*/
    private List<YinseBean> childList;
    /** 本系列包含的音色图片集*/
    private List<YinseBean> allYinseList;
    /** 音色的数目*/
    private int yinseNums;

    public List<YinseBean> getAllYinseList() {
        return allYinseList;
    }

    public void setAllYinseList(List<YinseBean> allYinseList) {
        this.allYinseList = allYinseList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<YinseBean> getChildList() {
        return childList;
    }

    public void setChildList(List<YinseBean> childList) {
        this.childList = childList;
    }

    /**
     * yinseNums is stored as given and not derived from either list's size, so it can differ from
     * them unless callers keep it in step.
     */
    public int getYinseNums() {
        return yinseNums;
    }

    public void setYinseNums(int yinseNums) {
        this.yinseNums = yinseNums;
    }
}
