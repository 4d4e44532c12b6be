/*
 * Runs the music-video screen's server requests. Each public method passes its arguments to a
 * repository call, subscribes, and hands the result or error back to the bound view. Success goes
 * to a view callback. Each failure path runs the base handler, then onErrors, then a snackbar
 * message, in that order. The feed request, the two zan calls and the name search share no state
 * here except the view and the repository.
 */
package com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.sheetmusic.newsheetmusic.video.bean.SearchNameBean;

import java.util.List;

import javax.inject.Inject;

public class MusicVideoPresenter extends AppBasePresenter<MusicVideoContract.View>
        implements MusicVideoContract.Presenter {

    @Override
    public void netWork(
            String hasMusicScore,
            String order,
            String instrumentId,
            String search,
            String limit,
            String offset
    ){
        // All six values are passed through unchanged as strings and in this order; no paging
        // arithmetic is done here, so the caller supplies limit and offset.
        mSystemRepository.getMusicScoreVideo(
                hasMusicScore,
                order,
                instrumentId,
                search,
                limit,
                offset
        ).subscribe(new BaseSubscribeForV2<List<DynamicDetailBean>>() {
            @Override
            public void onSuccess(List<DynamicDetailBean> data) {
                // The feed list, zanVideo and cancelZanVideo all report through the same onSucess
                // callback, so the view must tell them apart by the payload it receives.
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base handler runs before the view is told, so whatever it does with the
                // message and code happens first.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void zanVideo(String id){
        mSystemRepository.zanVideo(
                id
        ).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }


    @Override
    public void cancelZanVideo(String id){
        mSystemRepository.cancelZanVideo(
                id
        ).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Override
    public void getSearchNmae(String key){
        mSystemRepository.getSearchName(
                key
        ).subscribe(new BaseSubscribeForV2<List<SearchNameBean>>() {
            @Override
            public void onSuccess(List<SearchNameBean> data) {
                // Search results go to their own callback, unlike the other three requests.
                mRootView.onSuccessSearchName(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }
        });
    }

    @Inject
    public MusicVideoPresenter(MusicVideoContract.View rootView) {
        super(rootView);
    }
}
