/*
 * Pairs the common chords presenter with its view; neither adds methods beyond its base interface.
 */
package com.evratix.thinksnsplus.modules.tool.common_chords;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface CommonChordsContract {
    interface Presenter extends IBasePresenter {
        
    }

    interface View extends IBaseView<Presenter> {
       
    }
}
