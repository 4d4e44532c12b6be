/*
 * Bundles an item's user, string id, title, image, description, ReportType and a desCanlook flag.
 * It can be filled field by field after the no-argument constructor, or all at once through the
 * six-argument constructor.
 */
package com.evratix.thinksnsplus.data.beans.report;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

public class ReportResourceBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Serializing this bean also serializes the referenced UserInfoBean, which therefore must be
     * serializable at runtime.
     */
    private UserInfoBean user;
    private String id;
    private String title;
    private String img;
    private String des;
    private ReportType type;
    /**
     * The six-argument constructor takes no parameter for this flag, so it stays false unless
     * setDesCanlook is called afterwards.
     */
    private boolean desCanlook;

    public ReportResourceBean() {
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public ReportType getType() {
        return type;
    }

    public void setType(ReportType type) {
        this.type = type;
    }

    public boolean isDesCanlook() {
        return desCanlook;
    }

    public void setDesCanlook(boolean desCanlook) {
        this.desCanlook = desCanlook;
    }
    
    /**
     * Assigns every field except desCanlook in one call. No argument is checked, so nulls are
     * stored as given.
     */
    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }
}
