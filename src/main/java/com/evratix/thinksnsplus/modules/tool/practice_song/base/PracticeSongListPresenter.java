/*
 * Loads the practice music categories from the tools repository and forwards the outcome to the
 * view.
 */
package com.evratix.thinksnsplus.modules.tool.practice_song.base;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tools.PracticeMusicBean;
import com.evratix.thinksnsplus.data.source.repository.ToolsRepository;

import javax.inject.Inject;

public class PracticeSongListPresenter extends AppBasePresenter<PracticeSongListContract.View> implements PracticeSongListContract.Presenter {

    public ToolsRepository toolsRepository;

    @Inject
    public PracticeSongListPresenter(PracticeSongListContract.View rootView, ToolsRepository toolsRepository) {
        super(rootView);
        this.toolsRepository = toolsRepository;
    }

    @Override
    public void getPracticeMusicCategorie() {
        // The subscription is handed to addSubscrebe in the base presenter. The success path
        // passes data on unchecked, since the fragment itself treats null or empty data as an
        // error.
        addSubscrebe(toolsRepository.getPracticeMusicCategorie()
                .subscribe(new BaseSubscribeForV2<PracticeMusicBean>() {
                    @Override
                    public void onSuccess(PracticeMusicBean data) {
                        mRootView.setPracticeMusicCategorie(data);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs first; then onError ends the view's loading
                        // and refresh.
                        super.onError(throwable);
                        mRootView.onError();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // A failure reported with a message and code shows that message before the
                        // same error state as onError.
                        mRootView.showMessage(message);
                        mRootView.onError();

                    }
                }));
    }
}
