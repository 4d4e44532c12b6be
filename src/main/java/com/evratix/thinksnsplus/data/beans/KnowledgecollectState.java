package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable wrapper around a list of Long ids; an unset list stays null, not empty.
 */
public class KnowledgecollectState implements Serializable {
    private static final long serialVersionUID = 1L;
    private List<Long> ids;

    public KnowledgecollectState() {
    }

    public List<Long> getIds() {
        return ids;
    }

    public void setIds(List<Long> ids) {
        this.ids = ids;
    }
}
