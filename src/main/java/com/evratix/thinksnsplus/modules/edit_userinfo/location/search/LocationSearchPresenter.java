/*
 * Looks up locations by name through SystemRepository and passes the results to the view.
 * mSearchSubscription holds the current request. searchLocation first unsubscribes a request that
 * is still running, then subscribes the new one and stores it. That keeps a slow earlier reply
 * from overwriting newer results. A server failure shows its message in a snackbar, and an
 * exception goes to the base presenter's error tip.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo.location.search;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscribeForV2;
import com.evratix.thinksnsplus.data.beans.LocationBean;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Subscription;

/**
 * 搜索地点；新的搜索开始时取消上一次的
 */
@FragmentScoped
public class LocationSearchPresenter extends AppBasePresenter<LocationSearchContract.View> implements LocationSearchContract.Presenter {

    /**
     * Field-injected after the constructor runs, so it is only usable once injection has finished.
     */
    @Inject
    public SystemRepository mSystemRepository;

    /**
     * Null until the first search. Afterwards it holds only the most recent request.
     */
    private Subscription mSearchSubscription;

    @Inject
    public LocationSearchPresenter(LocationSearchContract.View rootView) {
        super(rootView);
    }

    @Override
    public void searchLocation(String name) {
        // The isUnsubscribed check skips unsubscribing a request that has already completed or
        // been cancelled.
        if (mSearchSubscription != null && !mSearchSubscription.isUnsubscribed()) {
            mSearchSubscription.unsubscribe();
        }
        mSearchSubscription = mSystemRepository.searchLocation(name)
                .subscribe(new BaseSubscribeForV2<List<LocationBean>>() {
                    @Override
                    public void onSuccess(List<LocationBean> data) {
                        // A null result becomes an empty list, so the view always receives a list
                        // to render.
                        mRootView.updateSearchResult(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                });
        // Besides being kept in mSearchSubscription for the next search to cancel, the request is
        // also registered with the base presenter through addSubscrebe.
        addSubscrebe(mSearchSubscription);
    }
}
