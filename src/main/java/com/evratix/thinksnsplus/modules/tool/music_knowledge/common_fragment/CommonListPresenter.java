/*
 * Loads pages of music knowledge items for the fragment. Each request subscribes to the
 * repository's stream for the category and offset and registers the subscription through
 * addSubscrebe. A successful result is passed unchanged to the view's setMusicKuowledgeList.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.common_fragment;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeListBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.List;

import javax.inject.Inject;

public class CommonListPresenter extends AppBasePresenter<CommonListContract.View> implements CommonListContract.Presenter {

    public ToolsRepository toolsRepository;
    @Inject
    public CommonListPresenter(CommonListContract.View rootView,ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository = toolsRepository;
    }

    @Override
    public void getMusicKuowledgeList(int category_id,int offset) {
        addSubscrebe(toolsRepository.getMusicKuowledgeList(category_id,offset).subscribe(new BaseSubscribeForV2<List<MusicKnowledgeListBean>>() {
            @Override
            public void onSuccess(List<MusicKnowledgeListBean> data) {
                // The view decides whether the page replaces or extends the list, so the same call
                // serves both refresh and load-more.
                mRootView.setMusicKuowledgeList(data);
            }
        }));
    }
}
