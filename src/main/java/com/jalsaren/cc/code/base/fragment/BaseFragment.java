/*
 * Wraps each subclass layout in a shared container and lays loading, no-network, no-data and error
 * views over it as the view model's loadState changes. onCreate reads the arguments and asks the
 * subclass for its view model, which it registers as a lifecycle observer. onCreateView inflates
 * the wrapper, attaches the subclass layout into its container, then calls initView,
 * observeViewModel and initData in that order. State tracking is opt-in through isStateObservable,
 * and onDestroyView detaches the callback and drops the cached overlay bindings.
 */
package com.jalsaren.cc.code.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.jalsaren.cc.code.R;
import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;
import com.jalsaren.cc.code.databinding.FragmentBaseBinding;
import com.jalsaren.cc.code.databinding.ViewLoadErrorBinding;
import com.jalsaren.cc.code.databinding.ViewLoadingBinding;
import com.jalsaren.cc.code.databinding.ViewNoDataBinding;
import com.jalsaren.cc.code.databinding.ViewNoNetworkBinding;
import com.jalsaren.cc.code.enums.LoadState;

public abstract class BaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Set by the subclass in initViewModel; if it stays null, both lifecycle registration and
     * state observation are skipped.
     */
    public VM viewModel;
    /**
     * Null until onCreateView inflates the subclass layout into the wrapper container.
     */
    public DB binding;
    private FragmentBaseBinding baseBinding;
    private ViewLoadingBinding loadingBinding;

    private ViewLoadErrorBinding loadErrorBinding;
    private ViewNoNetworkBinding noNetworkBinding;
    private ViewNoDataBinding noDataBinding;
    /**
     * Kept so that onDestroyView removes the same instance it registered.
     */
    private Observable.OnPropertyChangedCallback propertyCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            handleArguments(bundle);
        }
        // Runs after handleArguments, so initViewModel can use values read from the arguments.
        initViewModel();
        if (viewModel != null) {
            getLifecycle().addObserver(viewModel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        // attachToParent is true, so the subclass layout becomes a child of the wrapper container
        // and the overlays added later come after it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), baseBinding.container, true);
        initView();
        // Registered before initData so that a state change made while loading the first data
        // already shows its overlay; a state set before this point is only shown on its next
        // change.
        observeViewModel();
        initData();
        return baseBinding.getRoot();
    }

    private void observeViewModel() {
        if (viewModel == null || !isStateObservable()) return;
        propertyCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Fires on any change to loadState and re-reads the current value instead of using
                // propertyId.
                showState(viewModel.getLoadState());
            }
        };
        viewModel.loadState.addOnPropertyChangedCallback(propertyCallback);
    }

    private void clearStateViews() {
        // Removes every child after the first, so the view at index 0 stays (the subclass layout,
        // when the container starts empty) and the previous overlay goes.
        int childCount = baseBinding.container.getChildCount();
        if (childCount > 1) {
            baseBinding.container.removeViews(1, childCount - 1);
        }
    }

    /**
     * Each overlay is inflated once per view and reused. Any enum value not listed leaves only the content
     * layout visible.
     */
    private void showState(LoadState state) {
        // Clearing first lets a cached overlay be added again without still having a parent; state
        // must be non-null, because a switch on a null enum throws NullPointerException.
        clearStateViews();
        switch (state) {
            case LOADING:
                if (loadingBinding == null) {
                    loadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_loading, baseBinding.container, false);
                }
                baseBinding.container.addView(loadingBinding.getRoot());
                break;
            case NO_NETWORK:
                if (noNetworkBinding == null) {
                    noNetworkBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_network, baseBinding.container, false);
                    // Only this overlay gets the view model, and only once, at first inflation.
                    noNetworkBinding.setViewModel(viewModel);
                }
                baseBinding.container.addView(noNetworkBinding.getRoot());
                break;
            case NO_DATA:
                if (noDataBinding == null) {
                    noDataBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_no_data, baseBinding.container, false);
                }
                baseBinding.container.addView(noDataBinding.getRoot());
                break;
            case ERROR:
                if (loadErrorBinding == null) {
                    loadErrorBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_load_error, baseBinding.container, false);
                }
                baseBinding.container.addView(loadErrorBinding.getRoot());
                break;
            default:
                break;
        }


    }

    /**
     * Returns false by default; a subclass overrides it to return true to get the overlays.
     */
    public boolean isStateObservable() {
        return false;
    }

    /**
     * Called from onCreate only when the fragment has arguments.
     */
    public void handleArguments(Bundle bundle) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Same condition as observeViewModel, so the callback removed is the one that was added.
        if (viewModel != null && isStateObservable()) {
            viewModel.loadState.removeOnPropertyChangedCallback(propertyCallback);
        }
        // These overlays were inflated against the old view's container, so they are dropped and
        // inflated again for the next view.
        loadingBinding = null;
        loadErrorBinding = null;
        noNetworkBinding = null;
        noDataBinding = null;
    }

    public abstract void initView();

    public abstract int getLayoutId();

    public abstract void initData();

    public abstract void initViewModel();
}
