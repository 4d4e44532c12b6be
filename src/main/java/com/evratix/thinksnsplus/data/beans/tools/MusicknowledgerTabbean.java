/*
 * Serializable holder for one category-like entry with its counters and a list of ChildDTO
 * sub-entries one level down. The top-level class has only the implicit no-arg constructor and is
 * filled through setters, while ChildDTO's only constructor takes a Parcel and reads a fixed
 * sequence of fields. Several fields are typed Object, so callers must check or cast their values
 * before use, and views_count is a String here but an Object in ChildDTO.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import android.os.Parcel;

import java.io.Serializable;
import java.util.List;

public class MusicknowledgerTabbean implements Serializable {



    /**
     * Null until setChild is called; the list reference is stored and returned without being
     * copied.
     */
    private List<ChildDTO> child;
    private String created_at;
    private int id;
    private int item_count;
    /**
     * Typed Object, so it accepts any value; code reading it through getLevel has to check the
     * runtime type itself.
     */
    private Object level;
    private int model;
    private String name;
    private int parent_id;
    private int published_count;
    private int sort;
    private int trashed_count;
    private int unpublished_count;
    private String updated_at;
    /**
     * Unlike the other counters this one is a String, so numeric use needs parsing by the caller,
     * and a non-numeric value would fail there.
     */
    private String views_count;

    public List<ChildDTO> getChild() {
        return child;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getItem_count() {
        return item_count;
    }

    /**
     * Returns the raw Object as stored, possibly null.
     */
    public Object getLevel() {
        return level;
    }

    public int getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public int getParent_id() {
        return parent_id;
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

    public String getUpdated_at() {
        return updated_at;
    }

    /**
     * Returns the String as stored; no parsing to a number happens here.
     */
    public String getViews_count() {
        return views_count;
    }

    public void setChild(List<ChildDTO> child) {
        this.child = child;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItem_count(int item_count) {
        this.item_count = item_count;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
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

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setViews_count(String views_count) {
        this.views_count = views_count;
    }

    /**
     * Sub-entry of the list in child, Serializable so that serializing the outer object with a
     * non-null child list can succeed.
     */
    public static class ChildDTO  implements Serializable{
        /**
         * deleted_at, icon, level, type and views_count are typed Object and are not touched by
         * the Parcel constructor, so they stay null unless set later.
         */
        private Object deleted_at;
        private Object icon;
        private int id;
        private Object level;
        private int model;
        private String name;
        private int parent_id;
        private int published_count;
        private int sort;
        private int trashed_count;
        private Object type;
        private int unpublished_count;
        private String updated_at;
        private Object views_count;
        private String created_at;
        private int item_count;

        /**
         * Reads int id, String name, then int sort, parent_id, unpublished_count, published_count,
         * trashed_count and model, then Strings created_at and updated_at, and finally int
         * item_count; the Parcel must have been written in this exact order or values land in the
         * wrong fields. Being the only constructor, it means a ChildDTO cannot be created in plain
         * Java without a Parcel.
         */
        public ChildDTO(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.sort = in.readInt();

            this.parent_id = in.readInt();
            this.unpublished_count =  in.readInt();
            this.published_count =  in.readInt();

            this.trashed_count =  in.readInt();
            this.model =  in.readInt();
            this.created_at  =  in.readString();
            this.updated_at  =  in.readString();
            this.item_count =  in.readInt();

        }

        public String getCreated_at() {
            return created_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public Object getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public int getItem_count() {
            return item_count;
        }

        public Object getLevel() {
            return level;
        }

        public int getModel() {
            return model;
        }

        public String getName() {
            return name;
        }

        public int getParent_id() {
            return parent_id;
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

        /**
         * Returns the stored Object unchanged; the Parcel constructor never sets it, so it is null
         * unless setType was called.
         */
        public Object getType() {
            return type;
        }

        public int getUnpublished_count() {
            return unpublished_count;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * Typed Object here while the outer class uses String, so the two levels cannot be read
         * the same way without a type check.
         */
        public Object getViews_count() {
            return views_count;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItem_count(int item_count) {
            this.item_count = item_count;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setModel(int model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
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

        public void setType(Object type) {
            this.type = type;
        }

        public void setUnpublished_count(int unpublished_count) {
            this.unpublished_count = unpublished_count;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setViews_count(Object views_count) {
            this.views_count = views_count;
        }
    }
}
