/*
 * Serializable holder for one question-and-answer entry with view, like and unlike counters,
 * per-viewer liked and unliked flags, and optional image metadata. The image is a nested ImageDTO
 * that in turn holds a DimensionDTO, and both are Serializable so that a whole entry, including a
 * non-null image, can go through Java serialization. The class declares no constructors, so it is
 * built through the implicit no-arg constructor and filled with setters.
 */
package com.evratix.thinksnsplus.data.beans.tools;

import java.io.Serializable;

public class ProblemDetailBean implements Serializable {

    private int id;
    private int creator_id;
    /**
     * Question text and answer text are independent Strings, each null until set.
     */
    private String questions;
    private String answer;
    private ImageDTO image;
    private int views_count;
    /**
     * likes_count and unlike_count are plain counters; setLiked and setUnliked do not change them,
     * so a caller toggling a flag must adjust the matching count itself.
     */
    private int likes_count;
    private int unlike_count;
    private int status;
    private String updated_at;
    private String created_at;
    /**
     * liked and unliked are separate booleans and the class does not keep them mutually exclusive;
     * any such rule must be enforced by the code that sets them.
     */
    private boolean liked;
    private boolean unliked;

    public String getAnswer() {
        return answer;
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

    public ImageDTO getImage() {
        return image;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public String getQuestions() {
        return questions;
    }

    public int getStatus() {
        return status;
    }

    public int getUnlike_count() {
        return unlike_count;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getViews_count() {
        return views_count;
    }

    public boolean isLiked() {
        return liked;
    }

    public boolean isUnliked() {
        return unliked;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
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

    public void setImage(ImageDTO image) {
        this.image = image;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUnlike_count(int unlike_count) {
        this.unlike_count = unlike_count;
    }

    public void setUnliked(boolean unliked) {
        this.unliked = unliked;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    /**
     * Image metadata; it may be null on an entry with no image, so getImage results need a null
     * check before reading url or dimension.
     */
    public static class ImageDTO implements Serializable {
        private String mime;
        private String node;
        private int size;
        private String url;
        private String vendor;
        /**
         * Null until setDimension is called, in which case no height or width is available.
         */
        private DimensionDTO dimension;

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
         * Holds height and width as ints, both 0 until set.
         */
        public static class DimensionDTO implements Serializable {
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
