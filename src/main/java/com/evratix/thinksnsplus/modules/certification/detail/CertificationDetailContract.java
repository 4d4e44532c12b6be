/*
 * Empty contract for certification detail; View and Presenter only extend the base view and
 * tourist-presenter interfaces.
 */
package com.evratix.thinksnsplus.modules.certification.detail;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 认证详情：资料来自启动参数，不另外请求
 */
public interface CertificationDetailContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
