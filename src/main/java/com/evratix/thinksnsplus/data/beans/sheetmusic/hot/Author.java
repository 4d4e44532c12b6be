/*
 * Serializable record of an author with creation and update dates, an Icon image, an id, a name, a
 * level string, a sort value and four item counts. Every setter assigns its argument unchanged and
 * every getter returns the stored field, so nothing ties the counts together or rejects null. The
 * Date and Icon values are kept by reference, so a caller that later mutates a Date it passed in
 * also changes what getCreated_at or getUpdated_at returns.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;
import java.util.Date;

/**
 * Because the class is Serializable, Icon and every type nested in it must also serialize for Java
 * serialization of an Author to succeed.
 */
public class Author  implements Serializable {
    private Date created_at;
    private Icon icon;
    private int id;
    /**
     * The int counts default to 0 when never set, so an unset count cannot be told apart from a
     * real zero.
     */
    private int item_count;
    private String level;
    private String name;
    private int published_count;
    private int sort;
    private int trashed_count;
    private int unpublished_count;
    private Date updated_at;

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublished_count(int published_count) {
        this.published_count = published_count;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public void setUnpublished_count(int unpublished_count) {
        this.unpublished_count = unpublished_count;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public Icon getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getItem_count() {
        return item_count;
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getPublished_count() {
        return published_count;
    }

    public int getSort() {
        return sort;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public int getUnpublished_count() {
        return unpublished_count;
    }

    public Date getUpdated_at() {
        return updated_at;
    }
}
