/*
 * Defines the two sides of the screen: the presenter loads the list of music knowledge types, and
 * the view either receives that list or is told through onError that the load failed.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeTypeBean;

import java.util.List;

public interface MusicKnowledgeContract {
    interface View extends IBaseView<Presenter> {
        void onError();

        void setMusicKuowledgeType(List<MusicKnowledgeTypeBean> musicKuowledgeTypeBeanList);
    }

    interface Presenter extends IBasePresenter {
        void getMusicKuowledgeType();

    }
}
