/*
 * Loads the music tool's categories for its view. newWork passes the type to
 * getTangoCategoriesList on the inherited mSystemRepository, subscribes, and routes the outcome
 * back to the view given to the constructor.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

/**
 * 音乐工具
 */
public class TangoMusicPresenter extends AppBasePresenter<TangoMusicContract.View> implements TangoMusicContract.Presenter {

    @Inject
    public TangoMusicPresenter(TangoMusicContract.View rootView) {
        super(rootView);
    }

    @Override
    public void newWork(String type) {
        mSystemRepository.getTangoCategoriesList(type).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onFailure(String message, int code) {
                // super.onFailure runs first. The view is then told twice: through onErrors for
                // its own handling and through showMessage for display.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showMessage(message);
            }

            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSucess(data);
            }
        });
    }
}
