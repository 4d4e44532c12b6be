/*
 * Serializable holder for a list of RealAdvertListBean items and a space string.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class AllAdverListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * 公开字段：Kotlin 调用方按字段名 mRealAdvertListBeen 直接读写
     */
    public List<RealAdvertListBean> mRealAdvertListBeen;
    private String space;

    public AllAdverListBean() {
    }

    /**
     * The getter and setter use the MRealAdvertListBeen spelling and act on the same public field,
     * so reads through the field or the accessor always see the same list.
     */
    public List<RealAdvertListBean> getMRealAdvertListBeen() {
        return mRealAdvertListBeen;
    }

    public void setMRealAdvertListBeen(List<RealAdvertListBean> mRealAdvertListBeen) {
        this.mRealAdvertListBeen = mRealAdvertListBeen;
    }

    public String getSpace() {
        return space;
    }

    public void setSpace(String space) {
        this.space = space;
    }
}
