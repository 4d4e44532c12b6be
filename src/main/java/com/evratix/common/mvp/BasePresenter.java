package com.evratix.common.mvp;

import android.app.Application;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import org.simple.eventbus.EventBus;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Base of all presenters: holds the view and the application, keeps the subscriptions made for
 * the view and ends them in onDestroy.
 */
public class BasePresenter<V extends IBaseView> implements IBasePresenter {

    protected final String TAG = getClass().getSimpleName();
    protected V mRootView;

    @Inject
    protected Application mContext;

    protected CompositeSubscription mCompositeSubscription;

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Run by the members injector once the presenter is built: hands the presenter to its view.
     */
    @SuppressWarnings("unchecked")
    @Inject
    void setupListeners() {
        if (mRootView != null) {
            mRootView.setPresenter(this);
        }
    }

    /**
     * Whether this presenter receives EventBus events; subclasses with @Subscriber methods return
     * true.
     */
    protected boolean useEventBus() {
        return false;
    }

    protected void addSubscrebe(Subscription subscription) {
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeSubscription();
        }
        mCompositeSubscription.add(subscription);
    }

    protected void unsubscribe() {
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        unsubscribe();
    }
}
