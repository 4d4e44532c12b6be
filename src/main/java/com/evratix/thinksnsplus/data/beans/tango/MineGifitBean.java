/*
 * Holds one gift record: a count, a creation time string, the gift as a RewardGiftsBean, a total,
 * and the user involved as a UserInfoBean.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

public class MineGifitBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Count and total are strings, not numbers. Any arithmetic on them needs parsing first, and
     * that parsing fails on non-numeric text.
     */
    private String count;
    private String created_at;
    private RewardGiftsBean gift;
    private String total;
    private UserInfoBean user;

    public MineGifitBean() {
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public RewardGiftsBean getGift() {
        return gift;
    }

    public void setGift(RewardGiftsBean gift) {
        this.gift = gift;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }
}
