/*
 * Loads the music knowledge type list from ToolsRepository and reports the outcome to the view.
 * Construction takes the view and the repository; the inherited fields are filled afterwards by
 * the members injector. Success hands the list to the view, an exception calls onError, and a
 * server failure shows its message first and then calls onError.
 */
package com.evratix.thinksnsplus.modules.tool.music_knowledge.base;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.MusicKnowledgeTypeBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.List;

import javax.inject.Inject;

public class MusicKnowledgePresenter extends AppBasePresenter<MusicKnowledgeContract.View> implements MusicKnowledgeContract.Presenter {

    public ToolsRepository toolsRepository;

    @Inject
    public MusicKnowledgePresenter(MusicKnowledgeContract.View rootView, ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository = toolsRepository;
    }

    @Override
    public void getMusicKuowledgeType() {
        // The subscription is registered with the base presenter through addSubscrebe rather than
        // kept here.
        addSubscrebe(toolsRepository.getMusicKuowledge().subscribe(new BaseSubscribeForV2<List<MusicKnowledgeTypeBean>>() {
            @Override
            public void onSuccess(List<MusicKnowledgeTypeBean> data) {
                mRootView.setMusicKuowledgeType(data);
            }

            @Override
            public void onException(Throwable throwable) {
                // Each super call runs first, so the base subscriber's own handling happens before
                // the view is told.
                super.onException(throwable);
                mRootView.onError();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.showSnackErrorMessage(message);
                mRootView.onError();
            }
        }));
    }
}
