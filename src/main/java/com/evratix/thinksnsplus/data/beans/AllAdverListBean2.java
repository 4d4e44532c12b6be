/*
 * Serializable advert entry with an id, a title and a nested DataBean that carries the image, the
 * link and a duration.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class AllAdverListBean2 implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * This stays null until it is set, so callers must check it before reading the image or link.
     */
    private DataBean data;
    private String id;
    private String title;

    public AllAdverListBean2() {
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * As a static nested class it can be created and serialized without an outer instance, and it
     * has its own serialVersionUID.
     */
    public static class DataBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * This is 0 when it has not been set.
         */
        private int duration;
        private String image;
        private String link;

        public DataBean() {
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
