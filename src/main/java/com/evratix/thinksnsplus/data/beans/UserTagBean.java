/*
 * Holds one tag: a long id, a tagName and a mine_has flag, which default to 0, null and false.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * Being Serializable lets UserInfoBean write a list of these into a Parcel with writeList.
 */
public class UserTagBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private long id;
    private String tagName;
    private boolean mine_has;

    public UserTagBean() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isMine_has() {
        return mine_has;
    }

    public void setMine_has(boolean mine_has) {
        this.mine_has = mine_has;
    }
}
