/*
 * Holds one withdrawal record with getters only and no setters, so the class's own API cannot
 * change its values. getMaxId feeds list paging from the id.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

/**
 * 一条提现记录：金额（分）、提现方式、状态（0 审核中，1 成功，2 失败）、申请时间
 */
public class WithdrawalsListBean extends BaseListBean {
    private static final long serialVersionUID = 1L;
    private long id;
    private double value;
    private String channel;
    private int status;
    private String created_at;

    /**
     * 按 id 翻页
     */
    @Override
    public Long getMaxId() {
        // id is a primitive long, so the boxed cursor is never null; an unset id gives 0.
        return id;
    }

    public double getValue() {
        return value;
    }

    public String getChannel() {
        return channel;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
