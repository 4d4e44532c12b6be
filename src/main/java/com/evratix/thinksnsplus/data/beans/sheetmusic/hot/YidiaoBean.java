/*
 * Holds a key, a value, a url string and a list of image entries, each stored and returned
 * unchanged by its setter and getter.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;
import java.util.List;

public class YidiaoBean implements Serializable{

    private String value;
    private String key;
    private String url;
    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list appear through getImg_data. It is null until set.
     */
    private List<DynamicDetailBean.ImagesBean> img_data;

    public List<DynamicDetailBean.ImagesBean> getImg_data() {
        return img_data;
    }

    public void setImg_data(List<DynamicDetailBean.ImagesBean> img_data) {
        this.img_data = img_data;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
