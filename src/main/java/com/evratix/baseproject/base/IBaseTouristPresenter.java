package com.evratix.baseproject.base;

import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Presenter that knows whether the user is only looking around (tourist) and the system config.
 */
public interface IBaseTouristPresenter extends IBasePresenter {

    /**
     * @return true when the user is a tourist and was sent to log in instead
     */
    boolean handleTouristControl();

    boolean isTourist();

    SystemConfigBean getSystemConfigBean();

    /**
     * 积分的名称
     */
    String getGoldName();

    /**
     * 积分换算成价格（分）
     */
    long currency2Fen(long currency);
}
