/*
 * Serializable pair of a knowledge_id and a like flag, both primitive, so an unset instance reads
 * as id 0 and false.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class KnowledgecollectListBea implements Serializable {
    private static final long serialVersionUID = 1L;
    private long knowledge_id;
    private boolean like;

    public KnowledgecollectListBea() {
    }

    public long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }
}
