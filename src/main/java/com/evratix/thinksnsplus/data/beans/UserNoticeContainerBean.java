/*
 * Wraps one page of UserNoticeBean items in data, next to a LinksBean that holds the first, last,
 * previous and next page references as strings. Both fields stay null until set.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class UserNoticeContainerBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * There is no default list, so callers must handle null before iterating.
     */
    private List<UserNoticeBean> data;
    private LinksBean links;

    public UserNoticeContainerBean() {
    }

    public List<UserNoticeBean> getData() {
        return data;
    }

    public void setData(List<UserNoticeBean> data) {
        this.data = data;
    }

    public LinksBean getLinks() {
        return links;
    }

    public void setLinks(LinksBean links) {
        this.links = links;
    }

    /**
     * The four links are kept as raw strings; this class never parses or checks them, and any of
     * them may be null.
     */
    public static class LinksBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String first;
        private String last;
        private String prev;
        private String next;

        public LinksBean() {
        }

        public String getFirst() {
            return first;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public String getLast() {
            return last;
        }

        public void setLast(String last) {
            this.last = last;
        }

        public String getPrev() {
            return prev;
        }

        public void setPrev(String prev) {
            this.prev = prev;
        }

        public String getNext() {
            return next;
        }

        public void setNext(String next) {
            this.next = next;
        }
    }
}
