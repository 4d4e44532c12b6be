/*
 * Empty contract that pairs the screen's view with its presenter type.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.horizontal;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface KnowmusicPracticeHorizontalContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {
    }
}
