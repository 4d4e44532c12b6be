/*
 * Serializable holder of a boolean filter flag and two lists of integer user ids, with setters
 * that store the given list references as they are and getters that return them; both lists are
 * null until set.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.io.Serializable;
import java.util.List;

public class ManualServiceBean implements Serializable {

    private boolean filter_status;
    /**
     * Whatever list is passed to the setter is shared, so later changes to it by the caller show
     * up through the getter.
     */
    private List<Integer> contact_user_ids;
    private List<Integer> filter_user_ids;

    public List<Integer> getContact_user_ids() {
        return contact_user_ids;
    }

    public List<Integer> getFilter_user_ids() {
        return filter_user_ids;
    }

    public boolean isFilter_status() {
        return filter_status;
    }

    public void setContact_user_ids(List<Integer> contact_user_ids) {
        this.contact_user_ids = contact_user_ids;
    }

    public void setFilter_status(boolean filter_status) {
        this.filter_status = filter_status;
    }

    public void setFilter_user_ids(List<Integer> filter_user_ids) {
        this.filter_user_ids = filter_user_ids;
    }
}
