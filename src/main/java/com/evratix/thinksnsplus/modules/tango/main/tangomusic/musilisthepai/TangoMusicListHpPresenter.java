/*
 * Runs the music list screen's four network requests through the inherited mSystemRepository and
 * forwards each outcome to mRootView. Each request subscribes with a BaseSubscribeForV2 whose
 * overrides call the base handler first and then the matching view callback. Detail results go to
 * onSucessDetail or onErrorDetail, and list results go to onSuccess or onErrors. Both favourite
 * requests report success through onSuccessShoucang and failure through onErrors.
 */
package com.evratix.thinksnsplus.modules.tango.main.tangomusic.musilisthepai;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class TangoMusicListHpPresenter extends AppBasePresenter<TangoMusicListHpContract.View> implements TangoMusicListHpContract.Presenter {

    /**
     * The view comes from TangoMusicListHpPresenterModule through the component and is handed to
     * the base constructor.
     */
    @Inject
    public TangoMusicListHpPresenter(TangoMusicListHpContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getTangoMusicDetail(String id) {
        // Three failure paths (server failure, exception and error) all end in onErrorDetail,
        // which the fragment shows as a toast.
        mSystemRepository.getTangoMusicDetail(id)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSucessDetail(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrorDetail(message);
                        // Only server failures also go to showMessage; exceptions and errors reach
                        // the view through onErrorDetail alone.
                        mRootView.showMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onErrorDetail(throwable.getMessage());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        mRootView.onErrorDetail(throwable.getMessage());
                    }
                });
    }

    @Override
    public void getTangoMusicScore(String order, String category_id, String type, String limit, String offset) {
        // Arguments pass straight through: the fragment supplies null for type and sends limit and
        // offset as text.
        mSystemRepository.getTangoMusicScore(order, category_id, type, limit, offset)
                .subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
                    @Override
                    public void onSuccess(List<TangoDetailBean> data) {
                        mRootView.onSuccess(data);
                    }

                    // Server failures and exceptions both reach the view here.
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // onErrors runs before the snackbar, so the fragment's offset rollback and
                        // finish calls happen first.
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        // The exception path calls onErrors without showing a snackbar message.
                        mRootView.onErrors(throwable.getMessage());
                    }
                });
    }

    @Override
    public void shouCangTangoMusic(String tango_id) {
        // Success goes to onSuccessShoucang, which the fragment turns into a list reload.
        mSystemRepository.shouCangTangoMusic(tango_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.onSuccessShoucang(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Because onErrors is reused here, a favourite failure also triggers the
                        // fragment's finishRefresh and finishLoadMore calls.
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }
                });
    }

    @Override
    public void cancelShouCangTangoMusic(String tango_id) {
        // Works like shouCangTangoMusic but uses the cancel request. Both report success through
        // the same callback, so the view cannot tell them apart by the callback alone.
        mSystemRepository.cancelShouCangTangoMusic(tango_id)
                .subscribe(new BaseSubscribeForV2<Object>() {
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
