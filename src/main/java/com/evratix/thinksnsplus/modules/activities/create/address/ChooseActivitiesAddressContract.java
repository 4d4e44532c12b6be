/*
 * Empty contract for the address screen; View and Presenter only extend the base view and
 * tourist-presenter interfaces.
 */
package com.evratix.thinksnsplus.modules.activities.create.address;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 选择活动地址：地区与详细地址都在页面内选择填写
 */
public interface ChooseActivitiesAddressContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBaseTouristPresenter {
    }
}
