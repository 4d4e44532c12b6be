/*
 * Stores one comment with its author id, author details, body and creation time, plus a list of
 * comments of the same type, so comments can nest into a tree of any depth.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class CommentListBean implements Serializable {

    private int id;
    /**
     * user_id and user are set separately, and nothing here keeps them consistent.
     */
    private int user_id;
    private String body;
    private String created_at;
    private UserInfoBean user;
    /**
     * Serializing a comment walks this list recursively and writes every nested reply along with
     * it.
     */
    private List<CommentListBean> comments;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getBody() {
        return body;
    }

    public String getCreated_at() {
        return created_at;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public List<CommentListBean> getComments() {
        return comments;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public void setComments(List<CommentListBean> comments) {
        this.comments = comments;
    }
}
