/*
 * Pairs a view interface and a presenter interface that add nothing to the shared MVP bases.
 */
package com.evratix.thinksnsplus.modules.tool.metronome;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface MetronomeContract {

    interface View extends IBaseView<Presenter> {

    }

    interface Presenter extends IBasePresenter {
    }
}
