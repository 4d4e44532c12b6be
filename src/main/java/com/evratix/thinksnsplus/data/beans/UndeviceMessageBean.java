/*
 * Serializable node that can nest through the child list. Each node has a title, a background
 * image entry, and two AttachArrayBean groups that each hold an alias, a title and a list of
 * DeviceHintVideoBean items.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class UndeviceMessageBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private AttachArrayBean attach_array;
    private DynamicDetailBean.ImagesBean bg_img;
    /**
     * Holds the same type, so nodes can nest to any depth, and each level's list may be null.
     */
    private List<UndeviceMessageBean> child;
    private String title;
    /**
     * Uses the same AttachArrayBean type as attach_array, so both groups carry an alias, a title
     * and a data list.
     */
    private AttachArrayBean video_array;

    public UndeviceMessageBean() {
    }

    public AttachArrayBean getAttach_array() {
        return attach_array;
    }

    public void setAttach_array(AttachArrayBean attach_array) {
        this.attach_array = attach_array;
    }

    public DynamicDetailBean.ImagesBean getBg_img() {
        return bg_img;
    }

    public void setBg_img(DynamicDetailBean.ImagesBean bg_img) {
        this.bg_img = bg_img;
    }

    public List<UndeviceMessageBean> getChild() {
        return child;
    }

    public void setChild(List<UndeviceMessageBean> child) {
        this.child = child;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AttachArrayBean getVideo_array() {
        return video_array;
    }

    public void setVideo_array(AttachArrayBean video_array) {
        this.video_array = video_array;
    }

    /**
     * Groups a title and an alias with a list of DeviceHintVideoBean items. It has only the
     * default constructor, so every field starts null.
     */
    public static class AttachArrayBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private AliasBean alias;
        private String title;
        private List<DeviceHintVideoBean> data;

        public AliasBean getAlias() {
            return alias;
        }

        public void setAlias(AliasBean alias) {
            this.alias = alias;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<DeviceHintVideoBean> getData() {
            return data;
        }

        public void setData(List<DeviceHintVideoBean> data) {
            this.data = data;
        }
    }

    /**
     * Holds a single title string, null until set.
     */
    public static class AliasBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
