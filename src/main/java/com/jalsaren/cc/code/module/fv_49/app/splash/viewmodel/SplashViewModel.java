/*
 * Holds the splash delay. startSplashTimer emits once after 2000 ms and then calls the navigator.
 * The subscription is passed to the base class's addDisposable.
 */
package com.jalsaren.cc.code.module.fv_49.app.splash.viewmodel;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.module.fv_49.navigator.MainNavigator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplashViewModel extends BaseViewModel {

    private MainNavigator navigator;

    public SplashViewModel(MainNavigator navigator) {

        this.navigator = navigator;
    }

    public void startSplashTimer() {

        addDisposable(Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {

                        navigator.navigateToMain();
                    }
                }));
    }
}
