/*
 * Loads data for the hot sheet music page and hands each result to a matching view method. The
 * requests cover banners, collections, six single-music list calls and a single detail lookup; the
 * six list calls differ only in which onSuccessHotSingle method receives the list. Each request
 * subscribes to an mSystemRepository call through BaseSubscribeForV2 and reports back through
 * mRootView. invokeState is a one-shot flag armed by setInvokeState. The first timeout failure
 * among the six list calls uses it up to show a single toast.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.hot;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.sheetmusic.hot.SheetMusicListBean;
import com.evratix.thinksnsplus.data.beans.sheetmusic.newsheetmusic.MusicScoreBannerBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class MusicScorHotPresenter extends AppBasePresenter<MusicScoreHotContract.View>
        implements MusicScoreHotContract.Presenter {

    /**
     * Starts false, so timeouts show no toast until setInvokeState(true) is called. Example: once
     * armed, if three list calls then time out, the first shows the toast and sets this false, so
     * the other two only call onError.
     */
    private boolean invokeState = false;

    @Inject
    public MusicScorHotPresenter(MusicScoreHotContract.View rootView) {
        super(rootView);
    }

    /**
     * On failure the base handling runs first, and then the view gets the message through onError.
     */
    @Override
    public void getHotBanners(String type, String page) {

        mSystemRepository.getBanners(type, page)
                .subscribe(new BaseSubscribeForV2<MusicScoreBannerBean>() {
                    @Override
                    public void onSuccess(MusicScoreBannerBean data) {
                        mRootView.onSuccessBanner(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onError(message);
                    }
                });
    }

    /**
     * Null is passed as the repository's third argument. Only onSuccess is overridden, so failures
     * get just the base class handling and the view gets no onError from this call.
     */
    @Override
    public void getHotCollections(String type, String categoryId, String order_by, String page) {
        mSystemRepository.getHotCollections(type, categoryId, null, order_by, page)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotCollections(data);
                    }
                });
    }

    /**
     * The type parameter is not forwarded: null fills the repository's first and third arguments.
     * Only categoryId, order_by, page, limit and version reach the request.
     */
    @Override
    public void getHotSingleMusic(String type, String categoryId, String order_by, String page, String limit, String version) {
        mSystemRepository.getHotSingleMusic(null, categoryId, null, order_by, page, limit, version)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        super.onFailure(errorMessage, errorCode);
                        mRootView.onError(errorMessage);
                        // The null-or-empty check guards the contains call. The match is a
                        // case-sensitive substring, so "Read timeout" counts but "Timeout" does
                        // not.
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("timeout")) {
                            if (invokeState) {
                                ToastUtil.showToast("网络出错了");
                                invokeState = false;
                            }
                        }
                    }
                });

    }

    /**
     * Same request and error handling as getHotSingleMusic; only the success goes to
     * onSuccessHotSingle1, so the view can tell which of its lists the data belongs to.
     */
    @Override
    public void getHotSingleMusic1(String type, String categoryId, String order_by, String page, String limit, String version) {
        mSystemRepository.getHotSingleMusic(null, categoryId, null, order_by, page, limit, version)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle1(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        super.onFailure(errorMessage, errorCode);
                        mRootView.onError(errorMessage);
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("timeout")) {
                            if (invokeState) {
                                ToastUtil.showToast("网络出错了");
                                invokeState = false;
                            }
                        }
                    }
                });
    }

    /**
     * Copy of the request above; only the success callback differs, here onSuccessHotSingle2. All
     * six list calls share invokeState, so only the first armed timeout among them toasts.
     */
    @Override
    public void getHotSingleMusic2(String type, String categoryId, String order_by, String page, String limit, String version) {
        mSystemRepository.getHotSingleMusic(null, categoryId, null, order_by, page, limit, version)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle2(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        super.onFailure(errorMessage, errorCode);
                        mRootView.onError(errorMessage);
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("timeout")) {
                            if (invokeState) {
                                ToastUtil.showToast("网络出错了");
                                invokeState = false;
                            }
                        }
                    }
                });
    }

    /**
     * Same request, delivered to onSuccessHotSingle3. A timeout shows the toast only if no other
     * list call has used up the flag first.
     */
    @Override
    public void getHotSingleMusic3(String type, String categoryId, String order_by, String page, String limit, String version) {
        mSystemRepository.getHotSingleMusic(null, categoryId, null, order_by, page, limit, version)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle3(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        super.onFailure(errorMessage, errorCode);
                        mRootView.onError(errorMessage);
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("timeout")) {
                            if (invokeState) {
                                ToastUtil.showToast("网络出错了");
                                invokeState = false;
                            }
                        }
                    }
                });
    }

    /**
     * Same request, delivered to onSuccessHotSingle4. Its errors go to the same onError as the
     * other list calls.
     */
    @Override
    public void getHotSingleMusic4(String type, String categoryId, String order_by, String page, String limit, String version) {
        mSystemRepository.getHotSingleMusic(null, categoryId, null, order_by, page, limit, version)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle4(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        super.onFailure(errorMessage, errorCode);
                        mRootView.onError(errorMessage);
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("timeout")) {
                            if (invokeState) {
                                ToastUtil.showToast("网络出错了");
                                invokeState = false;
                            }
                        }
                    }
                });
    }

    /**
     * Same request, delivered to onSuccessHotSingle5, with the same exception and timeout
     * handling.
     */
    @Override
    public void getHotSingleMusic5(String type, String categoryId, String order_by, String page, String limit, String version) {
        mSystemRepository.getHotSingleMusic(null, categoryId, null, order_by, page, limit, version)
                .subscribe(new BaseSubscribeForV2<List<SheetMusicListBean>>() {
                    @Override
                    public void onSuccess(List<SheetMusicListBean> data) {
                        mRootView.onSuccessHotSingle5(data);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        super.onException(throwable);
                        mRootView.onError(null);
                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {
                        super.onFailure(errorMessage, errorCode);
                        mRootView.onError(errorMessage);
                        if (!TextUtils.isEmpty(errorMessage) && errorMessage.contains("timeout")) {
                            if (invokeState) {
                                ToastUtil.showToast("网络出错了");
                                invokeState = false;
                            }
                        }
                    }
                });
    }

    /**
     * Only success is handled here: the view gets onSuccessDetail, and failures stay with the base
     * subscriber.
     */
    @Override
    public void getMusicDetail(String musicId) {
        mSystemRepository.getSigleSheetMuisc(musicId).subscribe(new BaseSubscribeForV2<SheetMusicListBean>() {
            @Override
            public void onSuccess(SheetMusicListBean data) {
                mRootView.onSuccessDetail(data);
            }
        });
    }

    @Override
    public void newWork() {

    }

    /**
     * Arms or disarms the single timeout toast shared by the six list calls. A failure that shows
     * the toast resets this to false.
     */
    @Override
    public void setInvokeState(boolean state) {
        this.invokeState = state;
    }


}
