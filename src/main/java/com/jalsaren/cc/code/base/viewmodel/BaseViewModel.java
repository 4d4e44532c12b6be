/*
 * Observable view model base that acts as a lifecycle observer, logs its class name on create and
 * destroy, and collects Rx subscriptions that are cleared when the owner is destroyed. It also
 * holds the loadState field that BaseFragment watches to pick an overlay.
 */
package com.jalsaren.cc.code.base.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalsaren.cc.code.enums.LoadState;
import com.orhanobut.logger.Logger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel extends BaseObservable implements DefaultLifecycleObserver {
    private CompositeDisposable disposables;
    /**
     * Starts empty, so getLoadState returns null until a subclass sets a value.
     */
    public final ObservableField<LoadState> loadState = new ObservableField<>();

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Logger.d(getClass().getSimpleName());
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Logger.d(getClass().getSimpleName());
        if (disposables != null) {
            // clear disposes the held subscriptions but leaves the composite usable for later
            // addDisposable calls.
            disposables.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public LoadState getLoadState() {
        return loadState.get();
    }

    public void reload() {
    }
}
