/*
 * Wraps each screen's data-bound layout inside a shared root container and can overlay loading,
 * no-network, no-data and error views driven by the view model's loadState. onCreate fixes the
 * order: intent handling, inflation, then initView and initData, then state observation, then
 * initListener, then lifecycle registration of viewModel.
 */
package com.jalsaren.cc.code.base.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.databinding.ActivityBaseBinding;
import com.jalsaren.cc.code.databinding.ViewLoadErrorBinding;
import com.jalsaren.cc.code.databinding.ViewLoadingBinding;
import com.jalsaren.cc.code.databinding.ViewNoDataBinding;
import com.jalsaren.cc.code.databinding.ViewNoNetworkBinding;
import com.jalsaren.cc.code.enums.LoadState;

/**
 * Subclasses must assign viewModel in initView or initData at the latest. State observation and
 * lifecycle registration run after those hooks and skip everything while viewModel is null.
 */
public abstract class BaseActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public DB binding;
    public VM viewModel;
    private ActivityBaseBinding rootBinding;
    private ViewLoadingBinding loadingBinding;
    private ViewLoadErrorBinding loadErrorBinding;
    private ViewNoNetworkBinding noNetworkBinding;
    private ViewNoDataBinding noDataBinding;
    private Observable.OnPropertyChangedCallback propertyChangedCallback;

    public void handleIntent(Intent intent) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        // The root layout must be the content view first, because the subclass layout is inflated
        // straight into its container and so becomes child 0.
        rootBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        binding = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), rootBinding.container, true);
        initView();
        initData();
        observeLoadState();
        initListener();
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same callback under the same two conditions used when adding it, so the view
        // model's observable drops this anonymous callback, which captures the activity.
        if (viewModel != null && useLoadState())
            viewModel.loadState.removeOnPropertyChangedCallback(propertyChangedCallback);
    }


    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public abstract void initListener();

    /**
     * Subclasses return true to let loadState drive the overlays. It must return the same value at
     * creation and destruction so that adding and removing the callback match.
     */
    public boolean useLoadState() {
        return false;
    }

    public static void showLoadState(BaseActivity baseActivity, LoadState loadState) {
        baseActivity.showState(loadState);
    }

    private void observeLoadState() {
        if (viewModel == null || !useLoadState()) {
            return;
        }
        propertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showLoadState(BaseActivity.this, viewModel.getLoadState());
            }
        };
        viewModel.loadState.addOnPropertyChangedCallback(propertyChangedCallback);
    }

    /**
     * Keeps child 0, the subclass content, and removes every overlay after it. For example,
     * content plus a loading view gives a count of 2, so removeViews(1, 1) drops the loading view;
     * a count of 0 or 1 removes nothing.
     */
    private void clearStateViews() {
        int count = rootBinding.container.getChildCount();
        if (count > 1) {
            rootBinding.container.removeViews(1, count - 1);
        }
    }

    private void showState(LoadState loadState) {
        // Clearing first shows at most one overlay and detaches any cached view before it is
        // re-added, since a view may have only one parent.
        clearStateViews();
        switch (loadState) {
            case LOADING:
                if (loadingBinding == null) {
                    // Inflated once, not attached, and then cached, so later switches reuse the
                    // same view.
                    loadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_loading, rootBinding.container, false);
                }
                rootBinding.container.addView(loadingBinding.getRoot());
                break;
            case NO_NETWORK:
                if (noNetworkBinding == null) {
                    noNetworkBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_network, rootBinding.container, false);
                    // Only the no-network view is bound to viewModel, once, at first inflation.
                    noNetworkBinding.setViewModel(viewModel);
                }
                rootBinding.container.addView(noNetworkBinding.getRoot());
                break;
            case NO_DATA:
                if (noDataBinding == null) {
                    noDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_data, rootBinding.container, false);
                }
                rootBinding.container.addView(noDataBinding.getRoot());
                break;
            case ERROR:
                if (loadErrorBinding == null) {
                    loadErrorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_load_error, rootBinding.container, false);
                }
                rootBinding.container.addView(loadErrorBinding.getRoot());
                break;
        }
    }
}
