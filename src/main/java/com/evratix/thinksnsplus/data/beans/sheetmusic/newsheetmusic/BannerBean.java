/*
 * Describes one banner entry: an image, a target url, a position, a jump type, a row index, and a
 * related id with its related data. Values are only stored and returned, and nothing here decides
 * what a given type or position means.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;

public class BannerBean implements Serializable {
    /**
     * url : 跳转页面
     * type : banner跳转类型
     */

    private DynamicDetailBean.ImagesBean image;
    private String url;
    private String position;
    private String type;
    /**
     * row_index and related_id are kept as String, so numeric values arrive as text that callers
     * must parse, and a missing value is null rather than 0.
     */
    private String row_index;
    private String related_id;
    private RelatedData related_data;

    public DynamicDetailBean.ImagesBean getImage() {
        return image;
    }

    public void setImage(DynamicDetailBean.ImagesBean image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRow_index() {
        return row_index;
    }

    public void setRow_index(String row_index) {
        this.row_index = row_index;
    }

    public String getRelated_id() {
        return related_id;
    }

    public void setRelated_id(String related_id) {
        this.related_id = related_id;
    }

    public RelatedData getRelated_data() {
        return related_data;
    }

    public void setRelated_data(RelatedData related_data) {
        this.related_data = related_data;
    }
}
