package com.evratix.baseproject.base;

import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.R;
import com.evratix.common.base.BaseActivity;
import com.evratix.common.mvp.i.IBasePresenter;

/**
 * Activity that hosts one fragment (the screen's view). The fragment is made and added in
 * initView, before componentInject, so subclasses can hand mContanierFragment to their presenter
 * module.
 */
public abstract class TSActivity<P extends IBasePresenter, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (useWindowFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (useViewFullScreen() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // content is laid out under a transparent status bar
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ts_activity_container;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initView(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mContanierFragment = (F) getSupportFragmentManager().findFragmentById(R.id.ts_fl_fragment_container);
        }
        if (mContanierFragment == null) {
            mContanierFragment = getFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.ts_fl_fragment_container, mContanierFragment)
                    .commit();
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * @return true to hide the status bar (window full screen)
     */
    public boolean useWindowFullScreen() {
        return false;
    }

    /**
     * @return true to lay the content out under the status bar
     */
    public boolean useViewFullScreen() {
        return false;
    }

    /**
     * Passes touch events on to the shown screen first when it accepts them
     * (TSFragment#userActivityDispatchTouchEvent).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mContanierFragment instanceof TSFragment && ((TSFragment) mContanierFragment).userActivityDispatchTouchEvent()
                && ((TSFragment) mContanierFragment).dispatchTouchEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * @return the fragment this activity shows
     */
    public abstract F getFragment();
}
