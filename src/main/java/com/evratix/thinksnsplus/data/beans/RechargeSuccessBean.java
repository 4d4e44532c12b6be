/*
 * List item for a wallet bill entry. It extends BaseListBean and reports its own id as the paging
 * key through getMaxId. Apart from created_at, its fields have getters only, so they cannot be set
 * through this class's methods.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * 钱包账单的一条：收支金额（分）、说明、状态（0 处理中，1 成功，-1 失败）、对方用户或账户
 */
public class RechargeSuccessBean extends BaseListBean {
    private static final long serialVersionUID = 1L;
    private long id;
    private String title;
    private String body;
    private long amount;
    private int status;
    private String account;
    private UserInfoBean user;
    private String created_at;

    public RechargeSuccessBean() {
    }

    /**
     * 按 id 翻页
     */
    @Override
    public Long getMaxId() {
        // The primitive id is boxed, so the result is never null; an unset id gives 0L, and id 42
        // gives 42L as the paging key.
        return id;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public long getAmount() {
        return amount;
    }

    public int getStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getCreated_at() {
        return created_at;
    }

    /**
     * This is the only setter in the class; the other fields keep whatever values they had when
     * the object was filled.
     */
    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
