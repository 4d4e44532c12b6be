/*
 * Groups two lists of rank entries, my_topics and topics, into one Java-serializable object; both
 * are null until set.
 */
package com.evratix.thinksnsplus.data.beans.circle_rank;

import java.io.Serializable;
import java.util.List;

public class CircleRankContainerBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Held by reference: the setter stores the caller's list itself, so later changes to that list
     * show through the getter.
     */
    private List<CircleRankListBean> my_topics;
    private List<CircleRankListBean> topics;

    public CircleRankContainerBean() {
    }

    public List<CircleRankListBean> getMy_topics() {
        return my_topics;
    }

    public void setMy_topics(List<CircleRankListBean> my_topics) {
        this.my_topics = my_topics;
    }

    public List<CircleRankListBean> getTopics() {
        return topics;
    }

    public void setTopics(List<CircleRankListBean> topics) {
        this.topics = topics;
    }
}
