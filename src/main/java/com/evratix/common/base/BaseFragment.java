package com.evratix.common.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.evratix.common.mvp.i.IBasePresenter;

import java.lang.reflect.Constructor;

import butterknife.Unbinder;
import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Base of all fragments: builds the view from getContentView(), binds the ButterKnife fields of
 * the generated XX_ViewBinding class, then calls initView and initData. Streams composed with
 * bindToLifecycle() end when the view is destroyed.
 */
public abstract class BaseFragment<P extends IBasePresenter> extends Fragment {

    protected final String TAG = getClass().getSimpleName();
    protected View mRootView;
    public Activity mActivity;
    protected LayoutInflater mLayoutInflater;
    public P mPresenter;

    private Unbinder mUnbinder;
    private final PublishSubject<Object> mViewDestroyed = PublishSubject.create();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mLayoutInflater = inflater;
        mRootView = getContentView();
        mUnbinder = bindViews(mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // once getView() gives the view: the Kotlin screens reach their views through it in initView
        initView(mRootView);
        if (autoLoadInitData()) {
            initData();
        }
    }

    /**
     * @return false when the subclass calls initData itself later (e.g. after an async inject)
     */
    public boolean autoLoadInitData() {
        return true;
    }

    @Override
    public void onDestroyView() {
        mViewDestroyed.onNext(this);
        if (mUnbinder != null) {
            try {
                mUnbinder.unbind();
            } catch (IllegalStateException ignored) {
                // already unbound
            }
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mViewDestroyed.onNext(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Ends the stream it is composed into when this fragment's view is destroyed.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(mViewDestroyed);
    }

    /**
     * Runs the generated XX_ViewBinding of this class (or of the nearest superclass that has one).
     */
    private Unbinder bindViews(View source) {
        for (Class<?> cls = getClass(); cls != null && cls != BaseFragment.class; cls = cls.getSuperclass()) {
            try {
                Class<?> binding = Class.forName(cls.getName() + "_ViewBinding", true, cls.getClassLoader());
                Constructor<?> constructor = binding.getConstructor(cls, View.class);
                return (Unbinder) constructor.newInstance(this, source);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // no binding for this class: try its superclass
            } catch (Exception e) {
                throw new RuntimeException("Unable to bind views for " + cls.getName(), e);
            }
        }
        return null;
    }

    public abstract View getContentView();

    public abstract void initView(View rootView);

    public abstract void initData();
}
