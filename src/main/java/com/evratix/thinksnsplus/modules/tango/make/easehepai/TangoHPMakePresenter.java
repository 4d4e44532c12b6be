/*
 * Fetches a tango detail or a tango music detail by id through mSystemRepository and forwards the
 * TangoDetailBean or the error message to the view. Each request subscribes a BaseSubscribeForV2
 * whose onSuccess and onFailure call back into mRootView. The class declares no fields of its own,
 * so calls do not share state here.
 */
package com.evratix.thinksnsplus.modules.tango.make.easehepai;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import javax.inject.Inject;

public class TangoHPMakePresenter extends AppBasePresenter<TangoHPMakeContract.View>
        implements TangoHPMakeContract.Presenter {
    @Inject
    public TangoHPMakePresenter(TangoHPMakeContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getTangoDetail(String id) {      //  查询探戈详情
        mSystemRepository.getTangoDetail(id).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
            @Override
            public void onSuccess(TangoDetailBean data) {
                mRootView.onSucessTangoDetail(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs first, then the view gets the message through
                // onErrors.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }
        });
    }
    @Override
    public void getTangoMusicDetail(String id) {      //  查询探戈音乐详情
        mSystemRepository.getTangoMusicDetail(id)
                .subscribe(new BaseSubscribeForV2<TangoDetailBean>() {
                    @Override
                    public void onSuccess(TangoDetailBean data) {
                        mRootView.onSucess(data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        // Unlike getTangoDetail, a music-detail failure also calls showMessage
                        // with the same text after onErrors.
                        mRootView.onErrors(message);
                        mRootView.showMessage(message);
                    }
                });
    }
}
