/*
 * Gson serializes this into the body posted when tags are saved; the field is named tag_ids
 * because Gson uses the field name as the JSON key.
 */
package com.evratix.thinksnsplus.modules.usertag;

import java.io.Serializable;
import java.util.List;

/**
 * 添加标签的请求体：{"tag_ids": [..]}
 */
public class AddTagBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<Long> tag_ids;

    public List<Long> getTag_ids() {
        return tag_ids;
    }

    public void setTag_ids(List<Long> tag_ids) {
        this.tag_ids = tag_ids;
    }
}
