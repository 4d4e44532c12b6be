/*
 * Holds one record with an amount, a creation time, a state, a title and a nested target. The
 * nested TargetBean adds its own amount, currency, total and count strings, the other user as a
 * UserInfoBean, and a gift as a RewardGiftsBean. Both classes are Serializable, and every object
 * reachable from them must be Serializable too, or Java serialization throws
 * NotSerializableException.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

/**
 * 提现记录
 */
public class TiXianBean implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The amount and state are kept as strings, so this class applies no numeric range or
     * rounding.
     */
    private String amount;
    private String created_at;
    private String state;
    private TargetBean target;
    private String title;

    public TiXianBean() {
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public TargetBean getTarget() {
        return target;
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A static nested class, so it holds no reference to an outer TiXianBean and can be built and
     * serialized on its own. It has only the default constructor.
     */
    public static class TargetBean implements Serializable {
        private static final long serialVersionUID = 1L;
        private String amount;
        /**
         * currency is a string here but an int in RewardGiftsBean, so values from the two cannot
         * be compared without converting one of them.
         */
        private String currency;
        private String total;
        private UserInfoBean target_user;
        private RewardGiftsBean gift;
        private String count;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public UserInfoBean getTarget_user() {
            return target_user;
        }

        public void setTarget_user(UserInfoBean target_user) {
            this.target_user = target_user;
        }

        public RewardGiftsBean getGift() {
            return gift;
        }

        public void setGift(RewardGiftsBean gift) {
            this.gift = gift;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
