/*
 * Fetches award data through the system repository and passes the result back through the view
 * callbacks. Each request subscribes once. Success goes to onSucess or onSucessAwardsConfig;
 * failure runs the base subscriber's handling, then onErrors, then a snack error message.
 */
package com.evratix.thinksnsplus.modules.tango.make.chord.changehorizontal;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.member.AwardRecordBean;

import java.util.List;

import javax.inject.Inject;

public class ChordChangeHorizontalPresenter extends AppBasePresenter<ChordChangeHorizontalContract.View>
        implements ChordChangeHorizontalContract.Presenter {

    @Inject
    public ChordChangeHorizontalPresenter(ChordChangeHorizontalContract.View rootView) {
        super(rootView);
    }




    @Override
    public void getAwardsConfig(){
        mSystemRepository.getAwardsConfig()
                .subscribe(new BaseSubscribeForV2<AwardRecordBean>() {
                    @Override
                    public void onSuccess(AwardRecordBean data) {
                        mRootView.onSucessAwardsConfig(data);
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
    public void netWork(String maxid,String limit) {
        mSystemRepository.getAwardRecord(maxid, limit)
                .subscribe(new BaseSubscribeForV2<List<AwardRecordBean>>() {
                    @Override
                    public void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.onErrors(message);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onSuccess(List<AwardRecordBean> data) {
                        mRootView.onSucess(data);
                    }
                });

    }
}
