/*
 * Holds a named record with counts, a sort value, timestamps and two icon descriptions, as plain
 * fields with getters and setters and no other logic. Each icon variant carries media details plus
 * a nested DimensionDTO for width and height. Numeric fields are primitive ints, so any value
 * never set reads as 0. The level field is typed Object, so callers must check and cast whatever
 * it holds.
 */
package com.evratix.thinksnsplus.data.beans.sheetmusic.dizi;

/**
 * Does not implement Serializable, unlike the qiupu beans, so Java object serialization of an
 * instance throws NotSerializableException.
 */
public class InstrumentaBean {

    private String created_at;
    private IconDTO icon;
    private IconOnDTO icon_on;
    private int id;
    /**
     * item_count, published_count, trashed_count and unpublished_count are set independently.
     * Nothing here checks that they add up or stay non-negative.
     */
    private int item_count;
    /**
     * Typed Object, so it can hold any value, including null. Reading it needs an instanceof check
     * before a cast, or a ClassCastException follows.
     */
    private Object level;
    private String name;
    private int published_count;
    /**
     * Nothing in this class orders instances by sort; the value is stored as given.
     */
    private int sort;
    private int trashed_count;
    private int unpublished_count;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public IconDTO getIcon() {
        return icon;
    }

    public IconOnDTO getIcon_on() {
        return icon_on;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setIcon(IconDTO icon) {
        this.icon = icon;
    }

    public void setIcon_on(IconOnDTO icon_on) {
        this.icon_on = icon_on;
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

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * IconDTO and IconOnDTO declare the same six fields but are unrelated classes, so one cannot
     * be assigned to the other. Copying between them must go field by field.
     */
    public static class IconDTO {

        private DimensionDTO dimension;
        private String mime;
        private String node;
        /**
         * An int, so an absent size reads as 0, while url, mime, node and vendor read as null.
         */
        private int size;
        private String url;
        private String vendor;

        public DimensionDTO getDimension() {
            return dimension;
        }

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

        public void setDimension(DimensionDTO dimension) {
            this.dimension = dimension;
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

        /**
         * Nested inside IconDTO, so its full name is InstrumentaBean.IconDTO.DimensionDTO. It is a
         * different type from the DimensionDTO inside IconOnDTO, even though both hold height and
         * width.
         */
        public static class DimensionDTO {

            /**
             * Both default to 0, so an icon whose dimensions were never set reports a size of 0 by
             * 0. Guard any division by these values.
             */
            private int height;
            private int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }

    /**
     * Used for icon_on. Its structure mirrors IconDTO, so a change to one variant's fields is not
     * carried over to the other.
     */
    public static class IconOnDTO {

        private DimensionDTO dimension;
        private String mime;
        private String node;
        private int size;
        private String url;
        private String vendor;

        public DimensionDTO getDimension() {
            return dimension;
        }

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

        public void setDimension(DimensionDTO dimension) {
            this.dimension = dimension;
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

        /**
         * Separate from IconDTO.DimensionDTO, so an IconDTO dimension object cannot be passed to
         * IconOnDTO.setDimension.
         */
        public static class DimensionDTO {

            private int height;
            private int width;

            public int getHeight() {
                return height;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }
    }
}
