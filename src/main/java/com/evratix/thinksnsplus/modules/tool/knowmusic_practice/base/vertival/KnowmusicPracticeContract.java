/*
 * Pairs the practice screen's view and presenter. The presenter loads music knowledge tabs; the
 * view receives them through setTab or is told through onError.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;

import java.util.List;

public interface KnowmusicPracticeContract {
    interface View extends IBaseView<Presenter> {
        /**
         * Receives the loaded tab list; an empty list is a valid result.
         */
        void setTab(List<MusicknowledgerTabbean> flags);

        void onError();
    }

    interface Presenter extends IBasePresenter {
        void getMusicKuowledgeTab();
    }


}
