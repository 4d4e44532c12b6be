/*
 * Serializable holder for reward settings, with title, subtitle and content text plus four fields
 * that each nest another instance of this same class. Because each nested object carries the same
 * text fields, one class serves both the top level and every rule beneath it.
 */
package com.evratix.thinksnsplus.data.beans.tango;

import java.io.Serializable;

public class RewardConfigBean implements Serializable {

    private String content;
    /**
     * These four references are independent and any of them may be null; the type places no limit
     * on nesting, so a rule can itself hold further rules.
     */
    private RewardConfigBean cash_rule;
    private RewardConfigBean reward_cash_rule;
    private RewardConfigBean reward_currency_rule;
    private RewardConfigBean reward_currency_use_rule;

    private String subtitle;

    private String title;

    /**
     * Getters return the stored reference rather than a copy, so changes made through a returned
     * nested bean are visible from this one.
     */
    public RewardConfigBean getCash_rule() {
        return this.cash_rule;
    }

    public String getContent() {
        return this.content;
    }

    public RewardConfigBean getReward_cash_rule() {
        return this.reward_cash_rule;
    }

    public RewardConfigBean getReward_currency_rule() {
        return this.reward_currency_rule;
    }

    public RewardConfigBean getReward_currency_use_rule() {
        return this.reward_currency_use_rule;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCash_rule(RewardConfigBean cash_rule) {
        this.cash_rule = cash_rule;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setReward_cash_rule(RewardConfigBean reward_cash_rule) {
        this.reward_cash_rule = reward_cash_rule;
    }

    public void setReward_currency_rule(RewardConfigBean reward_currency_rule) {
        this.reward_currency_rule = reward_currency_rule;
    }

    public void setReward_currency_use_rule(RewardConfigBean reward_currency_use_rule) {
        this.reward_currency_use_rule = reward_currency_use_rule;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
