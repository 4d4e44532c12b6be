/*
 * Describes one sheet-music category: a type string, a name, a level, an icon, creation and update
 * times, a sort value, and published, unpublished, trashed and item counts. Each field has a plain
 * getter and setter with no checks or derived values. The layout matches MusicianBean except that
 * type takes the place of views_count.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.type;

import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.Icon;

import java.io.Serializable;
import java.util.Date;

public class SheetMusicTypeBean implements Serializable {

    /**
     * Primitive int counters default to 0, so an absent count is indistinguishable from zero, and
     * these getters never return null.
     */
    private int unpublished_count;
    private int item_count;
    private int sort;
    /**
     * type and level are free-form Strings, and no code here limits them to a fixed set of values.
     */
    private String type;
    private String level;
    /**
     * The Date getters hand back the stored object, so mutating a returned Date alters this bean
     * as well.
     */
    private Date created_at;
    private Date updated_at;
    private Icon icon;
    private String name;
    private int published_count;
    private int trashed_count;
    private int id;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
