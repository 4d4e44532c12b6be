/*
 * Pairs the view and presenter interfaces for this screen, adding nothing beyond the base MVP
 * types.
 */
package com.evratix.thinksnsplus.modules.memberPoints.pointscenter.usePoints;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface UsePointsContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter extends IBasePresenter {

    }
}
