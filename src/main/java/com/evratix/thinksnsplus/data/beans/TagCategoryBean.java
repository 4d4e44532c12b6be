/*
 * Serializable holder for a named category and its list of UserTagBean tags. Both are null until
 * set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class TagCategoryBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private String name;
    private List<UserTagBean> tags;

    public TagCategoryBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public void setTags(List<UserTagBean> tags) {
        this.tags = tags;
    }
}
