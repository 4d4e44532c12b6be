/*
 * Loads one info by id from InfoRepository and passes it to updateInfoDetail. Both kinds of error
 * leave the view in onResponseError.
 */
package com.evratix.thinksnsplus.modules.infomation.detail;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.infomation.InfoBean;
import com.evratix.thinksnsplus.data.source.repository.InfoRepository;

import javax.inject.Inject;

/**
 * 资讯详情
 */
public class InfoDetailPresenter extends AppBasePresenter<InfoDetailContract.View>
        implements InfoDetailContract.Presenter {

    @Inject
    public InfoRepository mInfoRepository;

    @Inject
    public InfoDetailPresenter(InfoDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getInfoDetail(long infoId) {
        addSubscrebe(mInfoRepository.getInfoDetail(infoId).subscribe(new BaseSubscribeForV2<InfoBean>() {
            @Override
            public void onSuccess(InfoBean data) {
                mRootView.updateInfoDetail(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // A server-side failure first shows its message, then is wrapped in an
                // IllegalStateException so that the view gets a Throwable on both error paths.
                mRootView.showSnackErrorMessage(message);
                mRootView.onResponseError(new IllegalStateException(message));
            }

            @Override
            public void onException(Throwable throwable) {
                // Errors thrown along the stream go through the base class tip instead of a raw
                // message.
                showErrorTip(throwable);
                mRootView.onResponseError(throwable);
            }
        }));
    }
}
