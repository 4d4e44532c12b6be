/*
 * Sends a comment charge for a dynamic through the inherited mBaseDynamicRepository and reports
 * the result. Success closes the view via setDynamicCommentTollSuccess, a server failure shows its
 * message, and any other exception shows the network error string.
 */
package com.evratix.thinksnsplus.modules.dynamic.tollcomment;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;

import javax.inject.Inject;

/**
 * 动态评论收费：把选定的金额发给服务器
 */
public class DynamicCommentTollPresenter extends AppBasePresenter<DynamicCommentTollContract.View>
        implements DynamicCommentTollContract.Presenter {

    @Inject
    public DynamicCommentTollPresenter(DynamicCommentTollContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setDynamicCommentToll(Long feedId, double amount) {
        // feedId and amount go to the repository unchanged, including a null id or a zero amount;
        // nothing is checked here.
        addSubscrebe(mBaseDynamicRepository.setDynamicCommentToll(feedId, amount)
                .subscribe(new BaseSubscribeForV2<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.setDynamicCommentTollSuccess();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work));
                    }
                }));
    }
}
