/*
 * Empty MVP pairing for the horizontal screen; the view and presenter add nothing beyond the base
 * interfaces.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.detail.horizontal;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface SheetMusicHorizontalContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {

    }
}
