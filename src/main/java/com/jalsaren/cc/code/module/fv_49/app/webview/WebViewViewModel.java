package com.jalsaren.cc.code.module.fv_49.app.webview;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.enums.LoadState;

/**
 * Maps the page lifecycle to LoadState values: loading, success, no data.
 */
public class WebViewViewModel extends BaseViewModel {

    public void showContent() {
        loadState.i(LoadState.SUCCESS);
    }

    public void showLoading() {
        loadState.i(LoadState.LOADING);
    }

    public void showEmpty() {
        loadState.i(LoadState.NO_DATA);
    }
}
