/*
 * Models a comment node that can nest: comments, child and data all hold instances of this same
 * class. One type can therefore act as a response wrapper, a single comment, or a parent with
 * replies. Besides author, reply target, body, like state and a resource reference, it holds three
 * int positions that callers set and read to remember which list entries an action refers to.
 * Everything goes through plain getters and setters and Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class QACommentsBeean implements Serializable {

    /**
     * comments, child and data are never initialized here. Code walking the tree must handle null
     * lists at any level.
     */
    private List<QACommentsBeean> comments;
    /**
     * These three positions default to 0, which is also a valid index, so a value of 0 alone can't
     * tell "unset" from "first item".
     */
    private int currentCommentPosition;//当前回复的数组位置
    private int currentAnswersPosition;//当前回答的位置
    private int curentCommentChildPosition;//当前子的位置
    private List<QACommentsBeean> child;
    private List<QACommentsBeean> data;
    private String id;
    private String body;
    private String user_id;
    /**
     * reply_user holds an id as a string while reply holds a full user object. They are set
     * separately, and nothing here keeps them in step.
     */
    private String reply_user;
    private ResourceableBean resourceable;
    private String created_at;
    /**
     * likes_count is a string, so arithmetic on it needs parsing first. has_liked is set
     * independently and is not tied to this count.
     */
    private String likes_count;
    private boolean has_liked;
    private UserInfoBean user;
    private UserInfoBean reply;
    private UserInfoBean target_user;

    public int getCurrentAnswersPosition() {
        return currentAnswersPosition;
    }

    public void setCurrentAnswersPosition(int currentAnswersPosition) {
        this.currentAnswersPosition = currentAnswersPosition;
    }

    public List<QACommentsBeean> getData() {
        return data;
    }

    public void setData(List<QACommentsBeean> data) {
        this.data = data;
    }

    public UserInfoBean getTarget_user() {
        return target_user;
    }

    public void setTarget_user(UserInfoBean target_user) {
        this.target_user = target_user;
    }

    public List<QACommentsBeean> getComments() {
        return comments;
    }

    public void setComments(List<QACommentsBeean> comments) {
        this.comments = comments;
    }

    public List<QACommentsBeean> getChild() {
        return child;
    }

    public void setChild(List<QACommentsBeean> child) {
        this.child = child;
    }

    public int getCurentCommentChildPosition() {
        return curentCommentChildPosition;
    }

    public void setCurentCommentChildPosition(int curentCommentChildPosition) {
        this.curentCommentChildPosition = curentCommentChildPosition;
    }

    public int getCurrentCommentPosition() {
        return currentCommentPosition;
    }

    public void setCurrentCommentPosition(int currentCommentPosition) {
        this.currentCommentPosition = currentCommentPosition;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isHas_liked() {
        return has_liked;
    }

    public void setHas_liked(boolean has_liked) {
        this.has_liked = has_liked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(String likes_count) {
        this.likes_count = likes_count;
    }

    public UserInfoBean getReply() {
        return reply;
    }

    public void setReply(UserInfoBean reply) {
        this.reply = reply;
    }

    public String getReply_user() {
        return reply_user;
    }

    public void setReply_user(String reply_user) {
        this.reply_user = reply_user;
    }

    public ResourceableBean getResourceable() {
        return resourceable;
    }

    public void setResourceable(ResourceableBean resourceable) {
        this.resourceable = resourceable;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }



    /**
     * ResourceableBean is an inner, non-static class, so each instance holds a hidden reference to
     * an enclosing QACommentsBeean. Creating one needs an outer instance, and Java serialization
     * writes that outer object along with it.
     */
    public  class ResourceableBean implements Serializable {

        private String id;
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
