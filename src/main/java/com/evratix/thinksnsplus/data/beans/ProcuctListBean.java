/*
 * Describes one catalog entry and is carried between screens through Java serialization. It holds
 * a category id, two title strings, three image references, two description texts, timestamps, a
 * list of hint videos and a manual document. Image and manual fields reuse the ImagesBean type
 * nested in DynamicDetailBean. isExpanded is a local flag with a false default that callers switch
 * through setExpanded and read through isExpanded.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class ProcuctListBean implements Serializable{

    /**
     * The id and cate_id identifiers are strings, so comparing them needs equals rather than ==.
     */
    private String id;
    private String cate_id;
    private String title_cn;
    private String title_en;
    /**
     * small_img, big_img and hd_img share the nested ImagesBean type, and each stays null until
     * set.
     */
    private DynamicDetailBean.ImagesBean small_img;
    private DynamicDetailBean.ImagesBean big_img;
    private DynamicDetailBean.ImagesBean hd_img;
    private String leason_desc;
    private String connect_desc;
    private String created_at;
    private String updated_at;
    /**
     * The list is stored by reference, and getVideo returns that same list. Changes made to the
     * returned list therefore show up in this object, and nothing here guards against null.
     */
    private List<DeviceHintVideoBean> video;
    private DynamicDetailBean.ImagesBean manual_book;
    /**
     * Starts as false. As an ordinary non-transient field it is serialized with the rest, so a
     * deserialized copy keeps its expanded state.
     */
    private boolean isExpanded = false;

    public DynamicDetailBean.ImagesBean getBig_img() {
        return big_img;
    }

    public String getCate_id() {
        return cate_id;
    }

    public String getConnect_desc() {
        return connect_desc;
    }

    public String getCreated_at() {
        return created_at;
    }

    public DynamicDetailBean.ImagesBean getHd_img() {
        return hd_img;
    }

    public String getId() {
        return id;
    }

    public String getLeason_desc() {
        return leason_desc;
    }

    public DynamicDetailBean.ImagesBean getManual_book() {
        return manual_book;
    }

    public DynamicDetailBean.ImagesBean getSmall_img() {
        return small_img;
    }

    public String getTitle_cn() {
        return title_cn;
    }

    public String getTitle_en() {
        return title_en;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public List<DeviceHintVideoBean> getVideo() {
        return video;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setBig_img(DynamicDetailBean.ImagesBean big_img) {
        this.big_img = big_img;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public void setConnect_desc(String connect_desc) {
        this.connect_desc = connect_desc;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this. prefix.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setHd_img(DynamicDetailBean.ImagesBean hd_img) {
        this.hd_img = hd_img;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLeason_desc(String leason_desc) {
        this.leason_desc = leason_desc;
    }

    public void setManual_book(DynamicDetailBean.ImagesBean manual_book) {
        this.manual_book = manual_book;
    }

    public void setSmall_img(DynamicDetailBean.ImagesBean small_img) {
        this.small_img = small_img;
    }

    public void setTitle_cn(String title_cn) {
        this.title_cn = title_cn;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setVideo(List<DeviceHintVideoBean> video) {
        this.video = video;
    }

}
