/*
 * Asks the tools repository for the music-knowledge tab list and passes the outcome to the view.
 * The view and repository come in through the injected constructor. getMusicKuowledgeTab
 * subscribes with a BaseSubscribeForV2 and sends each outcome to one view call: an exception goes
 * to onError, a server failure shows its message in a snackbar, and success hands the list to
 * setTab. The subscription is registered with the base class through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.base.vertival;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.MusicknowledgerTabbean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.List;

import javax.inject.Inject;

public class KnowmusicPracticePresenter extends AppBasePresenter<KnowmusicPracticeContract.View>
        implements KnowmusicPracticeContract.Presenter {

    public ToolsRepository toolsRepository;

    @Inject
    public KnowmusicPracticePresenter(KnowmusicPracticeContract.View rootView
            ,ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository = toolsRepository;
    }


    @Override
    public void getMusicKuowledgeTab() {
        addSubscrebe(toolsRepository.getKuowledgeMusicTab()
                .subscribe(new BaseSubscribeForV2<List<MusicknowledgerTabbean>>() {
                    @Override
                    public void onException(Throwable e) {
                        // The base handling runs first, then the view is told; the same order
                        // holds in onFailure.
                        super.onException(e);
                        mRootView.onError();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(List<MusicknowledgerTabbean> data) {
                        // The list goes to the view as received, with no check here for null or
                        // empty data, and super is not called on this path.
                        mRootView.setTab(data);
                    }
                }));
    }
}
