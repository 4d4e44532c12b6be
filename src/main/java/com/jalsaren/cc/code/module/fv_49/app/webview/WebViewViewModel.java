/*
 * Sets the inherited loadState to one of three values, used by the web page screen for loading,
 * finished content, and a failed load.
 */
package com.jalsaren.cc.code.module.fv_49.app.webview;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.enums.LoadState;

public class WebViewViewModel extends BaseViewModel {

    public void showContent() {
        loadState.set(LoadState.SUCCESS);
    }

    public void showLoading() {
        loadState.set(LoadState.LOADING);
    }

    public void showEmpty() {
        loadState.set(LoadState.NO_DATA);
    }
}
