/*
 * Pairs the list screen with its presenter: the presenter fetches knowledge items for a category
 * starting at an offset, and the view receives each resulting page as a list.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import com.evratix.baseproject.base.IBaseTouristPresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeListBean;

import java.util.List;

public interface CommonListContract {

    interface View extends IBaseView<Presenter> {
        void setMusicKuowledgeList(List<MusicKnowledgeListBean> knowledgeList);
    }

    interface Presenter extends IBaseTouristPresenter {
        void getMusicKuowledgeList(int category_id,int offset);
    }
}
