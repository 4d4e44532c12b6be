/*
 * Sends a stick-top request for the content the view names and reports the outcome on the view as
 * a snackbar. The type and parent id come from the view at call time, while the amount and day
 * count come from the fragment's button handler. Success shows a fixed string, a server refusal
 * shows the server's message, and an exception goes to the base showErrorTip. The subscription is
 * registered through addSubscrebe.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.source.local.DynamicCommentBeanGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.StickTopRepsotory;

import javax.inject.Inject;

/**
 * 置顶申请
 */
public class StickTopPresenter extends AppBasePresenter<StickTopContract.View> implements StickTopContract.Presenter {

    @Inject
    CommentRepository mCommentRepository;
    @Inject
    StickTopRepsotory mStickTopRepsotory;
    @Inject
    DynamicCommentBeanGreenDaoImpl mDynamicCommentBeanGreenDao;

    @Inject
    public StickTopPresenter(StickTopContract.View rootView) {
        super(rootView);
    }

    /**
     * 成功时提示置顶成功，服务器拒绝时显示它的信息
     */
    @Override
    public void stickTop(long amount, int day) {
        // getType and getParentId are read at the moment of each tap, so they reflect the
        // fragment's arguments at that time.
        addSubscrebe(mStickTopRepsotory.stickTop(mRootView.getType(), mRootView.getParentId(), amount, day)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.stick_top_success));
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }
}
