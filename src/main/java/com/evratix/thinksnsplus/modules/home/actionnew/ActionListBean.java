/*
 * Serializable data holder for activity lists. The same class serves as the outer wrapper, read
 * through event_list, and as each item, read through type, status, cover, row_index, info and
 * content. Every field has a getter and none has a setter, so values cannot be changed through
 * this class's API.
 */
package com.evratix.thinksnsplus.modules.home.actionnew;

import java.io.Serializable;
import java.util.List;

/**
 * 活动列表：外层只带 event_list，列表里每一项是一个活动
 * status: 0/3 未开始，1/2 进行中（问卷 2 为已提交），4/5 已结束；type: wenjuan 问卷，feedback 反馈
 */
public class ActionListBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized data readable after edits to the class, as long as
     * the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The list is recursive: each entry is itself an ActionListBean.
     */
    private List<ActionListBean> event_list;
    private String type;
    private int status;
    private String cover;
    private int row_index;
    private InfoBean info;
    private List<ContentBean> content;

    public List<ActionListBean> getEvent_list() {
        return event_list;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCover() {
        return cover;
    }

    public int getRow_index() {
        return row_index;
    }

    public InfoBean getInfo() {
        return info;
    }

    public List<ContentBean> getContent() {
        return content;
    }

    public static class InfoBean implements Serializable {
        /**
         * The nested beans carry their own serialVersionUID because each is serialized as a
         * separate class.
         */
        private static final long serialVersionUID = 1L;
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * 活动说明的一行，如 title "活动时间" 对应 info 中的时间
     */
    public static class ContentBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String title;
        private String info;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }
    }
}
