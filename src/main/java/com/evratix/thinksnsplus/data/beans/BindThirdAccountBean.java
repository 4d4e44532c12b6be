/*
 * Holds binding details for two third-party accounts, wechat and qq, each with the same
 * BindThirdAccountInfo shape. Either field stays null until set. BindThirdAccountInfo is a
 * non-static inner class, so each instance is tied to an enclosing BindThirdAccountBean, which is
 * serialized along with it.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class BindThirdAccountBean implements Serializable {
    private BindThirdAccountInfo wechat;
    private BindThirdAccountInfo qq;

    /**
     * Type, nickname and avatar strings for one bound account; all three are null until set.
     */
    public class BindThirdAccountInfo implements Serializable {
        private String type;
        private String nickname;
        private String avatar;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }

    public BindThirdAccountInfo getWechat() {
        return wechat;
    }

    public void setWechat(BindThirdAccountInfo wechat) {
        this.wechat = wechat;
    }

    public BindThirdAccountInfo getQq() {
        return qq;
    }

    public void setQq(BindThirdAccountInfo qq) {
        this.qq = qq;
    }
}
