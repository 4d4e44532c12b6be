/*
 * Requests a page of music-author entries from the repository and hands the outcome to the bound
 * view: the list on success, or the failure message on error.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.musicauthorgroup;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;

import java.util.List;

import javax.inject.Inject;

public class MusicAuthorGroupPresenter extends AppBasePresenter<MusicAuthorGroupContract.View>
      implements MusicAuthorGroupContract.Presenter {

    @Inject
    public MusicAuthorGroupPresenter(MusicAuthorGroupContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getMusicAuthorList(String category, String type, String page, String limit) {
        // The four string arguments go to the repository unchanged, and the subscription is made
        // at once, so each call issues its own request.
        mSystemRepository.getMusicAuthorList(category, type, page, limit).subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
            @Override
            public void onSuccess(List<SheetMusicListBean> data) {
                mRootView.onSuccesMusicAuthor(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs first; then the view gets the same message twice,
                // once through onErrors and once through showMessage.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }
        });
    }
}
