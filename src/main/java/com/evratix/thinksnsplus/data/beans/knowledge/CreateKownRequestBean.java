/*
 * Collects the parameters of a purchase request for a course or chapter: pay method, balance and
 * score amounts, an address, a redirect URL and a user remark. Every field is a boxed type or a
 * String, so an unset field stays null and can be told apart from zero.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

public class CreateKownRequestBean {
    /**
     * pay_method is a plain String, so nothing in this class limits it to these two constants.
     */
    public static final String PAY_METHOD_WECHATPAY_APP = "WechatPay_App";     //微信支付
    public static final String PAY_METHOD_ALIPAY_AOPAPP = "Alipay_AopApp";      //支付宝支付

    private Long address_id;
    /**
     * chapter_id is a String while knowledge_id is a Long, so a numeric chapter id must be turned
     * into text before setChapter_id.
     */
    private String chapter_id;
    private Long knowledge_id;
    private Integer pay_balance;
    private String pay_method;
    private Integer pay_score;
    private String redirect_url;
    private String user_remark;

    public Long getAddress_id() {
        return address_id;
    }

    public void setAddress_id(Long address_id) {
        this.address_id = address_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(String chapter_id) {
        this.chapter_id = chapter_id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }

    public Integer getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(Integer pay_balance) {
        this.pay_balance = pay_balance;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public Integer getPay_score() {
        return pay_score;
    }

    public void setPay_score(Integer pay_score) {
        this.pay_score = pay_score;
    }

    public String getRedirect_url() {
        return redirect_url;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }
}
