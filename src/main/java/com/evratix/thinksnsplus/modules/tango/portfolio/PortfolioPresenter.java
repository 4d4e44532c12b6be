/*
 * Connects the portfolio screen to the repository for drafts: listing them, deleting, copying and
 * renaming one, and fetching one draft's detail. Each method starts a repository call and
 * subscribes with a BaseSubscribeForV2. The subscriber passes the result to the view held in
 * mRootView. A success goes to a callback for that operation, and failures and errors go to
 * onErrors with a message. The view comes in through the constructor, while mSystemRepository
 * comes from the base class.
 */
package com.evratix.thinksnsplus.modules.tango.portfolio;

import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.tango.TangoDetailBean;

import java.util.List;

import javax.inject.Inject;

public class PortfolioPresenter extends AppBasePresenter<PortfolioContract.View> implements PortfolioContract.Presenter {

    @Inject
    public PortfolioPresenter(PortfolioContract.View rootView) {
        // The view given here becomes mRootView in the base class, and every callback below
        // reports to it.
        super(rootView);
    }

    @Override
    public void getTangoDraftList(String scene, String limit, String offset) {

        // scene, limit and offset go to the repository unchanged as strings; the returned list
        // reaches the view as-is through onSucess.
        mSystemRepository.getTangoDraftList(scene, limit, offset).subscribe(new BaseSubscribeForV2<List<TangoDetailBean>>() {
            @Override
            public void onSuccess(List<TangoDetailBean> data) {
                mRootView.onSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                // super runs first, so the base class handles the failure before the view is given
                // the message.
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                // Throwable.getMessage() may return null, so onErrors can receive null here and in
                // the other error callbacks.
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });

    }

    @Override
    public void deleteTangoDraft(String uuid) {
        // The reply is untyped (Object) and is passed straight to onDeleteSucess.
        mSystemRepository.deleteTangoDraft(uuid).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onDeleteSucess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void tangoDraftCopy(String oldUUID) {
        // Copies the draft named by oldUUID; onCopySuccess receives the raw reply.
        mSystemRepository.copyTangoDraft(oldUUID).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onCopySuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void tangoDraftRename(String oldUUID, String name) {
        // The new name is sent together with the draft's oldUUID; onRenmaeSuccess receives the raw
        // reply.
        mSystemRepository.renameTangoDraft(oldUUID, name).subscribe(new BaseSubscribeForV2<Object>() {
            @Override
            public void onSuccess(Object data) {
                mRootView.onRenmaeSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }
        });
    }

    @Override
    public void getDetail(String uuid) {

        // Fetches one draft by uuid; unlike getTangoDraftList, the view gets a single bean through
        // onDeatilSuccess.
        mSystemRepository.getTangoDetail(uuid).subscribe(new BaseSubscribeForV2<TangoDetailBean>() {

            @Override
            public void onSuccess(TangoDetailBean data) {
                mRootView.onDeatilSuccess(data);
            }

            @Override
            public void onFailure(String message, int code) {
                super.onFailure(message, code);
                mRootView.onErrors(message);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                mRootView.onErrors(throwable.getMessage());
            }

        });

    }
}
