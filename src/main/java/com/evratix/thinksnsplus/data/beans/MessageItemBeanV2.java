/*
 * Empty serializable type that extends BaseListBean, so it has only inherited list behavior and a
 * version id.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class MessageItemBeanV2 extends BaseListBean implements Serializable {
    private static final long serialVersionUID = 1L;
}
