package com.evratix.thinksnsplus.data.beans.knowledge;

import java.io.Serializable;

public class SendDrarolioBean implements Serializable {
    private static final long serialVersionUID = 1L;
    private int status;
    private boolean topped;
    private boolean category_topped;

    public SendDrarolioBean() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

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
}
