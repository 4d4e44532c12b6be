/*
 * Asks the system repository for the showcase list of a category and group and relays the outcome
 * to the view. On success the list goes to onSucess. Exceptions and failures both go to onErrors
 * with a message. A failure whose message contains "timeout" also shows a toast, but only when
 * isHint is true, which lets callers run quiet loads.
 */
package com.evratix.thinksnsplus.modules.showcase;

import android.text.TextUtils;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.ShowCaseListBean;
import com.evratix.thinksnsplus.modules.tango.cutaudio.util.ToastUtil;

import java.util.List;

import javax.inject.Inject;

public class ShowCasePresenter extends AppBasePresenter<ShowCaseContract.View> implements ShowCaseContract.Presenter {

    @Inject
    public ShowCasePresenter(ShowCaseContract.View rootView) {
        super(rootView);
    }


    @Override
    public void getShowCaseList(String category_id, String group_id, boolean isHint) {
        mSystemRepository.getShowCaseList(category_id, group_id).subscribe(new BaseSubscribeForV2<List<ShowCaseListBean>>() {
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // getMessage can return null for some throwables, so onErrors may receive null on
                // this path.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);

                // The empty check keeps contains from running on a null message. Any other failure
                // message reaches onErrors and shows no toast.
                if (!TextUtils.isEmpty(message) && message.contains("timeout")) {
                    if (isHint)
                    ToastUtil.showToast("网络出错了");
                }
            }

            @Override
            public void onSuccess(List<ShowCaseListBean> data) {
                mRootView.onSucess(data);
            }


        });
    }
}
