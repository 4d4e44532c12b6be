/*
 * Defers a fragment's view and data setup until it has both a created view and a visible user
 * hint, whichever of onCreateView or setUserVisibleHint happens last. Both paths call lazyLoad,
 * which marks dataLoaded before running the subclass initView and initData, so they run once per
 * fragment instance.
 */
package app.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.base.LazyLoadable;

/**
 * 懒加载
 */
public abstract class LazyFragment extends Fragment implements LazyLoadable {
    public View rootView;
    public Bundle savedState;
    public Activity activity;

    public boolean dataLoaded = false;

    private boolean viewCreated = false;

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused, so a later onCreateView returns the same rootView
        // without loading again.
        if (rootView == null) {
            rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), container, false);
            activity = getActivity();
            viewCreated = true;
            if (getUserVisibleHint() && !dataLoaded) {
                lazyLoad();
            }
        }
        // Updated on every call, even when the cached view is returned.
        savedState = savedInstanceState;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //View已经创建好了才能调用lazyLoad()
        if (viewCreated) {
            if (isVisibleToUser && !dataLoaded) {
                lazyLoad();
            }
        }
    }

    public void lazyLoad(){
        // Set before initView and initData run, so any visibility change from then on sees the
        // load as done.
        dataLoaded = true;
        initView();
        initData();
    }

    /**
     * Fragment数据的初始化
     */
    public abstract void initData();

    /**
     * Fragment View 初始化
     */
    public abstract void initView();
}
