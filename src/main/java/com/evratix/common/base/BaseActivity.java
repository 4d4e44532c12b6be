package com.evratix.common.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.common.mvp.i.IBasePresenter;

import javax.inject.Inject;

/**
 * Base of all activities: lays out getLayoutId(), builds the views, injects the presenter, then
 * loads the data.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Views (and a screen's fragment) first, so the Dagger module can take them.
        initView(savedInstanceState);
        componentInject();
        initData();
    }

    /**
     * @return the layout of this activity
     */
    protected abstract int getLayoutId();

    /**
     * Builds this screen's Dagger component and injects mPresenter.
     */
    protected abstract void componentInject();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();
}
