/*
 * Carries one musician record: a name, a level, an icon, creation and update timestamps, a sort
 * value and several counters, each with a plain getter and setter and no checks or derived values.
 * The same shape, minus views_count and plus a type field, appears in SheetMusicTypeBean.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.musician;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Icon;

import java.io.Serializable;
import java.util.Date;

public class MusicianBean implements Serializable {

    /**
     * The counters are primitive ints, so an unset count reads as 0 and cannot be told apart from
     * a real zero. Unlike the Integer fields in Tags, these getters never return null.
     */
    private int unpublished_count;
    private int item_count;
    private int sort;
    private String level;
    /**
     * Date is mutable and the getters return the stored object itself, so changing a returned Date
     * also changes this bean's timestamp.
     */
    private Date created_at;
    private Date updated_at;
    private Icon icon;
    private String name;
    private int published_count;
    private int trashed_count;
    private int id;
    /**
     * views_count is the only counter here with no counterpart in SheetMusicTypeBean.
     */
    private int views_count;


    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public int getUnpublished_count() {
        return unpublished_count;
    }

    public void setUnpublished_count(int unpublished_count) {
        this.unpublished_count = unpublished_count;
    }

    public int getItem_count() {
        return item_count;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Date getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Date created_at) {
        this.created_at = created_at;
    }

    public Date getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(Date updated_at) {
        this.updated_at = updated_at;
    }

    public Icon getIcon() {
        return icon;
    }

    public void setIcon(Icon icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPublished_count() {
        return published_count;
    }

    public void setPublished_count(int published_count) {
        this.published_count = published_count;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
