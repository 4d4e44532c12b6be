/*
 * Serializable invitation summary holding a flat users list, a users_count, a scores_count string
 * and a users_list of dated groups. Each group in users_list is a UsersListDTO with its own users,
 * status and button flag.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;
import java.util.List;

public class InvitedBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * scores_count is a String while users_count is an int, so callers must parse it before
     * comparing or summing.
     */
    private String scores_count;
    private List<UserInfoBean> users;
    /**
     * Nothing here ties users_count to users.size(), so either value can differ from the other.
     */
    private int users_count;
    /**
     * Each entry groups users under one date string, and an unset list stays null rather than
     * empty.
     */
    private List<UsersListDTO> users_list;

    public InvitedBean() {
    }

    public String getScores_count() {
        return scores_count;
    }

    public void setScores_count(String scores_count) {
        this.scores_count = scores_count;
    }

    public List<UserInfoBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserInfoBean> users) {
        this.users = users;
    }

    public int getUsers_count() {
        return users_count;
    }

    public void setUsers_count(int users_count) {
        this.users_count = users_count;
    }

    public List<UsersListDTO> getUsers_list() {
        return users_list;
    }

    public void setUsers_list(List<UsersListDTO> users_list) {
        this.users_list = users_list;
    }

    /**
     * This static nested type is serializable by itself and is used only as the element type of
     * users_list.
     */
    public static class UsersListDTO implements Serializable {
        private static final long serialVersionUID = 1L;
        private String date;
        /**
         * status is a raw int, and this class gives no meaning to its values.
         */
        private int status;
        private List<UserInfoBean> users;
        /**
         * btn_status defaults to false when it is never set.
         */
        private boolean btn_status;

        public UsersListDTO() {
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<UserInfoBean> getUsers() {
            return users;
        }

        public void setUsers(List<UserInfoBean> users) {
            this.users = users;
        }

        public boolean isBtn_status() {
            return btn_status;
        }

        public void setBtn_status(boolean btn_status) {
            this.btn_status = btn_status;
        }
    }
}
