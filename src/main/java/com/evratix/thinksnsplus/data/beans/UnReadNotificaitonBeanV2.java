/*
 * Serializable wrapper around one BadgesBean, which holds three int counts: following, adoption
 * and reward.
 */
package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

public class UnReadNotificaitonBeanV2 implements Serializable {
    private static final long serialVersionUID = 1L;
    private BadgesBean badges;

    public UnReadNotificaitonBeanV2() {
    }

    public BadgesBean getBadges() {
        return badges;
    }

    public void setBadges(BadgesBean badges) {
        this.badges = badges;
    }

    /**
     * Primitive int fields, so any count not set reads as 0 rather than null.
     */
    public static class BadgesBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private int following;
        private int adoption;
        private int reward;

        public BadgesBean() {
        }

        public int getFollowing() {
            return following;
        }

        public void setFollowing(int following) {
            this.following = following;
        }

        public int getAdoption() {
            return adoption;
        }

        public void setAdoption(int adoption) {
            this.adoption = adoption;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }
    }
}
