/*
 * Wraps a single DrarolioBean reference named knowledge and adds no logic of its own.
 */
package com.evratix.thinksnsplus.data.beans.newadd;

import com.evratix.thinksnsplus.data.beans.knowledge.DrarolioBean;

import java.io.Serializable;

public class LeasonBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Serializing this bean also serializes the referenced DrarolioBean, so that object must be
     * serializable at runtime.
     */
    private DrarolioBean knowledge;

    public LeasonBean() {
    }

    public DrarolioBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(DrarolioBean knowledge) {
        this.knowledge = knowledge;
    }
}
