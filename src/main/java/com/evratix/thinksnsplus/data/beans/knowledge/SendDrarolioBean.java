/*
 * Carries a submission's status, two top flags, texts, price, score, category and cover. Only
 * status, topped and category_topped have getters. Title, subtitle, intro, price, score,
 * category_id and cover can be set but not read back through accessors, although default Java
 * serialization still writes all of them.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

public class SendDrarolioBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private boolean topped;
    private boolean category_topped;
    private String title;
    private String subtitle;
    private String intro;
    /**
     * 价格，单位分
     */
    private long price;
    /**
     * Like price, score is a primitive long, so both read 0 when never set.
     */
    private long score;
    /**
     * category_id is a primitive int, unlike the boxed ids in SendChapterBean, so an unset
     * category reads as 0 rather than null.
     */
    private int category_id;
    /**
     * 封面的文件节点
     */
    private String cover;

    public SendDrarolioBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * getTopped and isTopped return the same field, and the two getters for category_topped do the
     * same.
     */
    public boolean getTopped() {
        return topped;
    }

    public boolean isTopped() {
        return topped;
    }

    public void setTopped(boolean topped) {
        this.topped = topped;
    }

    public boolean getCategory_topped() {
        return category_topped;
    }

    public boolean isCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(boolean category_topped) {
        this.category_topped = category_topped;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
