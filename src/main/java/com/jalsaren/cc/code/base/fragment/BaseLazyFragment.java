/*
 * Defers a subclass's data load until the fragment is both visible to the user and has its view
 * created, whichever comes last, and then calls loadData once.
 */
package com.jalsaren.cc.code.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jalsaren.cc.code.base.viewmodel.BaseViewModel;

public abstract class BaseLazyFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB, VM> {

    public boolean viewCreated;
    public boolean userVisible;
    public boolean dataLoaded;

    private void lazyLoadIfReady() {
        if (userVisible && viewCreated && !dataLoaded) {
            // Set before loadData so a call made from inside loadData cannot load again; nothing
            // here clears it, so a recreated view does not trigger a second load.
            dataLoaded = true;
            loadData();
        }
    }

    public abstract void loadData();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoadIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        lazyLoadIfReady();
    }
}
