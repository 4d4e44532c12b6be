/*
 * Fetches award records through the inherited system repository and hands the result or the error
 * message back to the view.
 */
package com.evratix.thinksnsplus.modules.home.message.likeandvideo;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class LikeAndVideoPresenter extends AppBasePresenter<LikeAndVideoContract.View>
        implements LikeAndVideoContract.Presenter {

    /**
     * The view arrives through injection, typically supplied by LikeAndVideoPresenterModule.
     */
    @Inject
        public LikeAndVideoPresenter(LikeAndVideoContract.View mRootView) {
        super(mRootView);
    }

    /**
     * Passes both strings unchanged to getAwardRecord. On failure it runs the base handling, then
     * calls onErrors, then shows a snackbar with the same message.
     */
    @Override
    public void netWork(String sum, String likeanvideo) {

        mSystemRepository.getAwardRecord(sum, likeanvideo)

                .subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
                    @Override
                    public void onSuccess(List<AwardRecordBean> data) {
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
}
