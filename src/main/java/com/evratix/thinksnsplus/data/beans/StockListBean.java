/*
 * Serializable node that can form a tree. cate_array and children hold further StockListBean
 * nodes, and each node carries string id, title, content, link, price and sn_number values. Media
 * comes as DynamicDetailBean.ImagesBean entries, and the nested ExtraBean holds two alias strings.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class StockListBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both lists hold this same type, so nodes can nest to any depth. Code that walks them has to
     * handle null lists at every level.
     */
    private List<StockListBean> cate_array;
    private List<StockListBean> children;
    private String content;
    private ExtraBean extra;
    private String id;
    private String link;
    /**
     * pic and video reuse the image entry type from DynamicDetailBean rather than a type of their
     * own.
     */
    private DynamicDetailBean.ImagesBean pic;
    /**
     * Kept as a String, so nothing here parses or checks it as a number.
     */
    private String price;
    private String sn_number;
    private String title;
    private DynamicDetailBean.ImagesBean video;

    public StockListBean() {
    }

    public List<StockListBean> getCate_array() {
        return cate_array;
    }

    public void setCate_array(List<StockListBean> cate_array) {
        this.cate_array = cate_array;
    }

    public List<StockListBean> getChildren() {
        return children;
    }

    public void setChildren(List<StockListBean> children) {
        this.children = children;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public DynamicDetailBean.ImagesBean getPic() {
        return pic;
    }

    public void setPic(DynamicDetailBean.ImagesBean pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSn_number() {
        return sn_number;
    }

    public void setSn_number(String sn_number) {
        this.sn_number = sn_number;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DynamicDetailBean.ImagesBean getVideo() {
        return video;
    }

    public void setVideo(DynamicDetailBean.ImagesBean video) {
        this.video = video;
    }

    /**
     * Has only the default constructor, and both alias strings stay null until set.
     */
    public static class ExtraBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String video_alias;
        private String content_alias;

        public String getVideo_alias() {
            return video_alias;
        }

        public void setVideo_alias(String video_alias) {
            this.video_alias = video_alias;
        }

        public String getContent_alias() {
            return content_alias;
        }

        public void setContent_alias(String content_alias) {
            this.content_alias = content_alias;
        }
    }
}
