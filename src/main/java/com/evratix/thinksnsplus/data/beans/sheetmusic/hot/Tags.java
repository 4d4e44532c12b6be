/*
 * Holds one tag record as plain properties with paired getters and setters, and nests PivotDTO for
 * a second copy of a score-to-tag link. Nothing is computed: each setter stores its argument and
 * each getter returns the stored field, so a value read back is exactly what was last set, or null
 * if it was never set. The top-level musicScoreId, musicScoreType and tagId are fields separate
 * from those inside pivot, so setting one set leaves the other unchanged.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.hot;

import java.io.Serializable;

/**
 * @Describe 标签
 */
public class Tags implements Serializable {

    /**
     * Typed as Object, like deletedAt and icon, so any value can be stored here. Callers must
     * check the runtime type before casting. For Java serialization to succeed, the stored value
     * must itself be Serializable.
     */
    private Object level;
    private Object deletedAt;
    private Integer sort;
    private String createdAt;
    private String updatedAt;
    private Object icon;
    private String name;
    /**
     * The counts are boxed Integers that stay null until set, so assigning a getter result to an
     * int throws NullPointerException when the value is absent.
     */
    private Integer unpublishedCount;
    private Integer itemCount;
    private Integer publishedCount;
    private Integer trashedCount;
    private Integer id;
    private PivotDTO pivot;

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public Object getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public Object getLevel() {
        return level;
    }

    public Integer getMusicScoreId() {
        return musicScoreId;
    }

    public String getMusicScoreType() {
        return musicScoreType;
    }

    public String getName() {
        return name;
    }

    public PivotDTO getPivot() {
        return pivot;
    }

    public Integer getPublishedCount() {
        return publishedCount;
    }

    public Integer getSort() {
        return sort;
    }

    public Integer getTagId() {
        return tagId;
    }

    public Integer getTrashedCount() {
        return trashedCount;
    }

    public Integer getUnpublishedCount() {
        return unpublishedCount;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }


    /**
     * Declared after the getters yet read by getMusicScoreId, getMusicScoreType and getTagId
     * above, which is legal because Java field order does not affect visibility within the class.
     */
    private Integer musicScoreId;
    private String musicScoreType;
    private Integer tagId;


    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setMusicScoreId(Integer musicScoreId) {
        this.musicScoreId = musicScoreId;
    }

    public void setMusicScoreType(String musicScoreType) {
        this.musicScoreType = musicScoreType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPivot(PivotDTO pivot) {
        this.pivot = pivot;
    }

    public void setPublishedCount(Integer publishedCount) {
        this.publishedCount = publishedCount;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public void setTrashedCount(Integer trashedCount) {
        this.trashedCount = trashedCount;
    }

    public void setUnpublishedCount(Integer unpublishedCount) {
        this.unpublishedCount = unpublishedCount;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Static nested and Serializable, so a Tags instance with a pivot set can be serialized along
     * with it. A null pivot is also accepted, since setPivot stores whatever it is given.
     */
    public static class PivotDTO implements Serializable {

        private Integer musicScoreId;
        private String musicScoreType;
        private Integer tagId;

        public Integer getMusicScoreId() {
            return musicScoreId;
        }

        public String getMusicScoreType() {
            return musicScoreType;
        }

        public Integer getTagId() {
            return tagId;
        }

        public void setMusicScoreId(Integer musicScoreId) {
            this.musicScoreId = musicScoreId;
        }

        public void setMusicScoreType(String musicScoreType) {
            this.musicScoreType = musicScoreType;
        }

        public void setTagId(Integer tagId) {
            this.tagId = tagId;
        }
    }
}
