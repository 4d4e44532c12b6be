/*
 * Pairs an int id with a name through plain accessors. The id reads as 0 until set, so 0 cannot be
 * told apart from an unset id.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.io.Serializable;

public class MusicKnowledgeTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int id;
    private String name;

    public MusicKnowledgeTypeBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
