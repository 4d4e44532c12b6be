/*
 * Loads practice lists through ToolsRepository for the detail fragment and hands each result to
 * the view. The view and repository arrive through the constructor. The base presenter members are
 * set by KnowmusicDetailPresenter_MembersInjector right after construction, by the presenter
 * factory.
 */
package com.evratix.thinksnsplus.modules.tool.knowmusic_practice.detail.vertival;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.KnowMusicPracticeListBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import java.util.List;

import javax.inject.Inject;

public class KnowmusicDetailPresenter extends AppBasePresenter<KnowmusicDetailContract.View>
        implements KnowmusicDetailContract.Presenter {
    public ToolsRepository toolsRepository;

    @Inject
    public KnowmusicDetailPresenter(KnowmusicDetailContract.View rootView, ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository = toolsRepository;
    }

    /**
     * keyword must not be null, since isEmpty is called on it when the result arrives. A null
     * keyword would therefore fail only inside onSuccess, after the request succeeded.
     */
    @Override
    public void getKnowmusicPracticeList(int type, String keyword) {
        // The subscription is registered with the base presenter through addSubscrebe instead of
        // being dropped.
        addSubscrebe(toolsRepository.getKnowmusicPracticeList(type, keyword)
                .subscribe(new BaseSubscribeForV2<List<KnowMusicPracticeListBean>>() {
                    @Override
                    public void onSuccess(List<KnowMusicPracticeListBean> data) {
                        // an empty keyword loads the full list, otherwise these are search results
                        if (keyword.isEmpty()) {
                            mRootView.setMusicBean(data);
                        } else {
                            mRootView.setSerachData(data);
                        }


                    }

                    // Errors and failures go straight to the handling in BaseSubscribeForV2. In
                    // those cases the view gets neither setMusicBean nor setSerachData.
                    @Override
                    public void onException(Throwable e) {
                        super.onException(e);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                    }
                }));
    }
}
