/*
 * Holds one comment record as plain fields, with getters and setters and no other logic. The type
 * nests itself twice: comments holds a list of further comments and reply holds one other comment,
 * so a single object can be the root of a tree of any depth. Attached pictures are kept as
 * ImagesDTO entries and the author as a UserInfoBean. Every field is an object type, so each stays
 * null until its setter runs.
 */
package com.evratix.thinksnsplus.data.beans.qiupu;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field makes copies serialized before the change fail to read back.
 */
public class QPCommentsBean implements Serializable {
    private String body;
    private Integer commentable_id;
    private String commentable_type;
    /**
     * Same type as the enclosing class, so each entry can carry its own comments and reply. It is
     * null until set, so callers that loop over it must check first.
     */
    private List<QPCommentsBean> comments;
    private String created_at;
    /**
     * A Boolean rather than a boolean: when it is unset, unboxing it in a condition such as if
     * (bean.getHas_liked()) throws NullPointerException.
     */
    private Boolean has_liked;
    private Integer id;
    private List<ImagesDTO> images;
    private Integer likes_count;
    private String name;
    private QPCommentsBean reply;
    private Integer reply_user;
    private Integer target_user;
    private String updated_at;
    private UserInfoBean user;
    private Integer user_id;

    public String getBody() {
        return body;
    }

    public Integer getCommentable_id() {
        return commentable_id;
    }

    public String getCommentable_type() {
        return commentable_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this object.
     */
    public List<QPCommentsBean> getComments() {
        return comments;
    }

    public String getCreated_at() {
        return created_at;
    }

    public Boolean getHas_liked() {
        return has_liked;
    }

    public Integer getId() {
        return id;
    }

    public List<ImagesDTO> getImages() {
        return images;
    }

    public Integer getLikes_count() {
        return likes_count;
    }

    public String getName() {
        return name;
    }

    public QPCommentsBean getReply() {
        return reply;
    }

    public Integer getReply_user() {
        return reply_user;
    }

    public Integer getTarget_user() {
        return target_user;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCommentable_id(Integer commentable_id) {
        this.commentable_id = commentable_id;
    }

    public void setCommentable_type(String commentable_type) {
        this.commentable_type = commentable_type;
    }

    public void setComments(List<QPCommentsBean> comments) {
        this.comments = comments;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setHas_liked(Boolean has_liked) {
        this.has_liked = has_liked;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImages(List<ImagesDTO> images) {
        this.images = images;
    }

    public void setLikes_count(Integer likes_count) {
        this.likes_count = likes_count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReply(QPCommentsBean reply) {
        this.reply = reply;
    }

    public void setReply_user(Integer reply_user) {
        this.reply_user = reply_user;
    }

    public void setTarget_user(Integer target_user) {
        this.target_user = target_user;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    /**
     * Static, so an ImagesDTO can be built and serialized without a QPCommentsBean instance. It
     * implements Serializable itself because serializing a comment also serializes each entry of
     * its images list.
     */
    public static class ImagesDTO implements Serializable {
        private String mime;
        /**
         * An Integer, so an absent size reads as null rather than 0.
         */
        private Integer size;
        private String url;
        private String vendor;

        public String getMime() {
            return mime;
        }

        public Integer getSize() {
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

        public void setSize(Integer size) {
            this.size = size;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVendor(String vendor) {
            this.vendor = vendor;
        }
    }
}
