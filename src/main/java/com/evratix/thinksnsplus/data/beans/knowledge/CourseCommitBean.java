/*
 * Holds the payload for submitting an edit: an array of string ids and an int module, which stay
 * null and 0 until their setters are called.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

/**
 * @Describe 我的课程模块 编辑提交
 */

public class CourseCommitBean implements Serializable {

    public CourseCommitBean() {

    }

    private String[] ids;
    private int module;

    public String[] getIds() {
        return ids;
    }

    public int getModule() {
        return module;
    }

    public void setIds(String[] ids) {
        this.ids = ids;
    }

    public void setModule(int module) {
        this.module = module;
    }
}
