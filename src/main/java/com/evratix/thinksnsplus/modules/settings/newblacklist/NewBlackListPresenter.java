/*
 * Loads and edits the block list through the injected UserInfoRepository and pushes the outcomes
 * to the view. getBlackList forwards the loaded list to onSuccess. removeBlackList sends a removal
 * by id and calls removeSuccess, which makes the fragment run getBlackList again. Failures show a
 * snackbar and call onErrors, so the view can close its loading indicator.
 */
package com.evratix.thinksnsplus.modules.settings.newblacklist;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.NewBlackListBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.List;

import javax.inject.Inject;

public class NewBlackListPresenter extends AppBasePresenter<NewBlackListContract.View> implements NewBlackListContract.Presenter {

    @Inject
    public UserInfoRepository mUserInfoRepository;

    @Inject
    public NewBlackListPresenter(NewBlackListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getBlackList() {
        // Always passes the fixed argument 0. The data goes to the view unchanged, even when null
        // or empty; the fragment treats both as an empty list.
        mUserInfoRepository.getUserNewBlackList(0).subscribe(new BaseSubscribeForV2<List<NewBlackListBean>>() {
            @Override
            public void onSuccess(List<NewBlackListBean> data) {
                mRootView.onSuccess(data);

            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                // The view calls are wrapped so that an exception thrown by the view is printed
                // rather than leaving the subscriber.
                try {
                    mRootView.showSnackErrorMessage(message);
                    mRootView.onErrors(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void removeBlackList(int targetId) {
        mUserInfoRepository.removeUserFromBlackList(targetId).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.removeSuccess();
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                try {
                    mRootView.showSnackErrorMessage(message);
                    mRootView.onErrors(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only the removal request overrides onException here. Thrown errors during removal
            // get an error tip plus onErrors, so the loading view still closes.
            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                try {
                    showErrorTip(throwable);
                    // getMessage may be null; the fragment's onErrors ignores the text.
                    mRootView.onErrors(throwable.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
