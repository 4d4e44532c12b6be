/*
 * Serializable notification wrapper holding a single opUser, whose nested type carries only a
 * nickname.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class GroupNotification implements Serializable {
    private static final long serialVersionUID = 1L;
    private OpUserBean opUser;

    public GroupNotification() {
    }

    public OpUserBean getOpUser() {
        return opUser;
    }

    public void setOpUser(OpUserBean opUser) {
        this.opUser = opUser;
    }

    /**
     * This nested type is static, so it holds no reference to an outer GroupNotification and can
     * be serialized by itself.
     */
    public static class OpUserBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }
}
