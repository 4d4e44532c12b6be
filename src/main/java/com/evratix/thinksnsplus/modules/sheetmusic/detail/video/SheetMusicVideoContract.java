/*
 * Pairs the video screen's view and presenter interfaces. Neither adds anything to its base
 * interface, and the view is typed to this presenter.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.video;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface SheetMusicVideoContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {
    }
}
