/*
 * Pairs an empty view interface and an empty presenter interface for the tab screen's MVP wiring.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.selecet_tab;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

public interface KnowmusicPractiveTabContract {

    interface View extends IBaseView<Presenter> {
    
    }
    interface Presenter extends IBasePresenter {

    }

}
