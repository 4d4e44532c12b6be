/*
 * Sends the list screen's requests to mSystemRepository and forwards each result to the view. Page
 * loads report to onSuccess or onErrors, detail loads to onSucessDetail or onErrorDetail, and both
 * shouCang calls to onSuccessShoucang or onErrors. Each method subscribes at once and declares no
 * fields, so the view given to the constructor receives every callback.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilistsc;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoMusicListScPresenter extends AppBasePresenter<TangoMusicListScContract.View>
        implements TangoMusicListScContract.Presenter{
    @Inject
    public TangoMusicListScPresenter(TangoMusicListScContract.View rootView) {
        super(rootView);
    }
    @Override
    public void getTangoMusicScore(String order, String category_id, String limit, String offset)
    {
        // order and category_id pass through as given, null included. The third argument is always
        // "1", whatever the caller passes.
        mSystemRepository.getTangoMusicScore(order,category_id,"1",limit,offset).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSuccess(data);

            }

            @Override
            public void onFailure(String message, int code) {
                // super runs first. The view is then told twice: onErrors closes its indicators
                // and may roll back its offset, and a snack bar shows the same text.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            // A thrown exception is reported like a failure, using the throwable's message, which
            // can be null.
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
                mRootView.showSnackErrorMessage(throwable.getMessage());
            }
        });
    }

    @Override
    public void getTangoMusicDetail(String tangoMusicid)
    {
        mSystemRepository.getTangoMusicDetail(tangoMusicid).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
            @Override
            public void onSuccess(TangoDetailBean data) {
                mRootView.onSucessDetail(data);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrorDetail(message);
                mRootView.showMessage(message);

            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrorDetail(throwable.getMessage());

            }

            // Unlike the other requests, the detail load also overrides onError and reports it
            // through onErrorDetail.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mRootView.onErrorDetail(e.getMessage());
      }
        });
    }
    @Override
    public void shouCangTangoMusic(String tangoMusicid)
    {
        mSystemRepository.shouCangTangoMusic(tangoMusicid).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessShoucang(data);

            }

            // Failures reuse onErrors, so the fragment's offset rollback only runs if the fragment
            // is in its loading state.
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }
    @Override
    public void cancelShouCangTangoMusic(String tangoMusicid)
    {
        mSystemRepository.cancelShouCangTangoMusic(tangoMusicid).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSuccessShoucang(data);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }
}
