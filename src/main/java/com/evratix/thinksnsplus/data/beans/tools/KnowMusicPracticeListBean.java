/*
 * Serializable data holder for one practice item that also extends BaseNode, so it can sit in a
 * node-based adapter list as a leaf, since getChildNode reports no children. Besides plain getters
 * and setters it keeps a local selection flag and a nested SvgDTO with file metadata. An instance
 * is built either empty, keeping the field defaults, or from a Parcel that fills most scalar and
 * string fields in one fixed order.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import android.os.Parcel;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class KnowMusicPracticeListBean  extends BaseNode implements Serializable {
    /**
     * Starts at 0 for an instance built with the no-arg constructor; the Parcel constructor
     * overwrites it with the value read between intro and score.
     */
    private int price = 0;
    /**
     * Local selection state; neither constructor sets it, so every new instance starts unselected
     * until setSelece is called.
     */
    private boolean isSelece = false;

    private int id;
    private int creator_id;
    private int category_id;
    private String title;
    private String subtitle;
    private String intro;
    private int score;
    private int views_count;
    private int star;
    private int status;
    private int type;
    private int model;
    private int render;
    private String created_at;
    private String updated_at;
    /**
     * The Parcel constructor never reads this, so it stays null there unless setSvg is called
     * afterwards.
     */
    private SvgDTO svg;

    /**
     * Returning null rather than a list marks this node as a leaf with no children to expand.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCreator_id() {
        return creator_id;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public int getModel() {
        return model;
    }

    public int getPrice() {
        return price;
    }

    public int getRender() {
        return render;
    }

    public int getScore() {
        return score;
    }

    public int getStar() {
        return star;
    }

    public int getStatus() {
        return status;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public SvgDTO getSvg() {
        return svg;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getViews_count() {
        return views_count;
    }

    /**
     * The name is kept as isSelece; the getter returns the flag as last stored by setSelece, or
     * false if never set.
     */
    public boolean isSelece() {
        return isSelece;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCreator_id(int creator_id) {
        this.creator_id = creator_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRender(int render) {
        this.render = render;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelece(boolean selece) {
        isSelece = selece;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setSvg(SvgDTO svg) {
        this.svg = svg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    /**
     * File metadata attached to the item; it must be Serializable because the outer class is, and
     * Java serialization of an item holding a non-null svg would otherwise fail with
     * NotSerializableException.
     */
    public static class SvgDTO implements Serializable{
        private String mime;
        private String node;
        private int size;
        private String url;
        private String vendor;

        public String getMime() {
            return mime;
        }

        public String getNode() {
            return node;
        }

        public int getSize() {
            return size;
        }

        public String getUrl() {
            return url;
        }

        public String getVendor() {
            return vendor;
        }

        public void setMime(String mime) {
            this.mime = mime;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }


    /**
     * Reads three ints, three strings, eight ints and then two strings, so the writer must put
     * values into the Parcel in exactly this order; swapping any two reads assigns values to the
     * wrong fields. svg and isSelece are not read and keep null and false.
     */
    public KnowMusicPracticeListBean(Parcel in) {
        this.id = in.readInt();
        this.creator_id = in.readInt();
        this.category_id = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.intro = in.readString();
        this.price = in.readInt();
        this.score = in.readInt();
        this.views_count = in.readInt();
        this.star = in.readInt();
        this.status = in.readInt();
        this.type = in.readInt();
        this.model = in.readInt();
        this.render = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();

    }

    /**
     * Leaves all fields at their defaults: price 0, isSelece false, other numbers 0 and object
     * fields null.
     */
    public KnowMusicPracticeListBean() {

    }
}
