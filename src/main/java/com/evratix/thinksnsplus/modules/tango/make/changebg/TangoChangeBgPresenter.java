/*
 * Fetches award data through mSystemRepository and hands the outcome to the injected view. Each
 * public method subscribes to one repository call with a BaseSubscribeForV2 and turns its two
 * callbacks into view calls. Success passes the bean or list straight through. Failure takes the
 * same path in both methods: the base handler runs, then the view gets onErrors and a snack error
 * message with the same text.
 */
package com.evratix.thinksnsplus.modules.tango.make.changebg;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class TangoChangeBgPresenter extends AppBasePresenter<TangoChangeBgContract.View>
        implements TangoChangeBgContract.Presenter {

    @Inject
    public TangoChangeBgPresenter(TangoChangeBgContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getAwardsConfig() {
        mSystemRepository.getAwardsConfig().subscribe(new BaseSubscribeForV2<AwardRecordBean>() {
            @Override
            public void onFailure(String message, int code) {
                // The base failure handling runs first. After that the view is told twice:
                // onErrors for its own state, then a visible snack message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(AwardRecordBean data) {
                mRootView.onSucessAwardsConfig(data);
            }
        });
    }

    @Override
    public void netWork(String task_id,String token) {
        // task_id and token are passed to getAwardRecord as given, with no checks here.
        mSystemRepository.getAwardRecord(task_id,token).subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
                mRootView.showSnackErrorMessage(message);
            }

            @Override
            public void onSuccess(List<AwardRecordBean> data) {
                // The whole list goes to onSucess as received, even when it is empty.
                mRootView.onSucess(data);
            }

        });
    }
}
